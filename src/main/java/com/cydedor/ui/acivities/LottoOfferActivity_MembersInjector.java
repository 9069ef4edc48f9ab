package com.cydedor.ui.acivities;

import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.ui.presenters.LottoOfferPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LottoOfferActivity_MembersInjector implements MembersInjector<LottoOfferActivity> {
  private final Provider<LottoOfferPresenter> presenterProvider;

  private final Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider;

  public LottoOfferActivity_MembersInjector(Provider<LottoOfferPresenter> presenterProvider,
      Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider) {
    this.presenterProvider = presenterProvider;
    this.bonusJackpotScreenInterfaceProvider = bonusJackpotScreenInterfaceProvider;
  }

  public static MembersInjector<LottoOfferActivity> create(Provider<LottoOfferPresenter> presenterProvider,
      Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider) {
    return new LottoOfferActivity_MembersInjector(presenterProvider, bonusJackpotScreenInterfaceProvider);
  }

  @Override
  public void injectMembers(LottoOfferActivity instance) {
    // Both fields are set here, each from its own provider. onResume uses both of them, so
    // injection has to finish before it.
    injectPresenter(instance, presenterProvider.get());
    injectBonusJackpotScreenInterface(instance, bonusJackpotScreenInterfaceProvider.get());
  }

  /**
   * The signature string names the field this method writes, so it has to match the field's name
   * in LottoOfferActivity.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.LottoOfferActivity.presenter")
  public static void injectPresenter(LottoOfferActivity instance, LottoOfferPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.LottoOfferActivity.bonusJackpotScreenInterface")
  public static void injectBonusJackpotScreenInterface(LottoOfferActivity instance, BonusJackpotScreenInterface bonusJackpotScreenInterface) {
    // This is a direct field write, so the field has to stay visible to this package and not be
    // private.
    instance.bonusJackpotScreenInterface = bonusJackpotScreenInterface;
  }
}
