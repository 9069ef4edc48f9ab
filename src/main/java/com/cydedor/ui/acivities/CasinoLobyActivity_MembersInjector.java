package com.cydedor.ui.acivities;

import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.CasinoLobyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CasinoLobyActivity_MembersInjector implements MembersInjector<CasinoLobyActivity> {
  private final Provider<CasinoLobyPresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  private final Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider;

  public CasinoLobyActivity_MembersInjector(Provider<CasinoLobyPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider,
      Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
    this.bonusJackpotScreenInterfaceProvider = bonusJackpotScreenInterfaceProvider;
  }

  public static MembersInjector<CasinoLobyActivity> create(Provider<CasinoLobyPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider,
      Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider) {
    return new CasinoLobyActivity_MembersInjector(presenterProvider, authUIComponentProvider, bonusJackpotScreenInterfaceProvider);
  }

  @Override
  public void injectMembers(CasinoLobyActivity instance) {
    // Fields are set in declaration order, each from a fresh get() on its provider. All three are
    // set before injectMembers returns, and onCreate uses the presenter right after its inject
    // call.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
    injectBonusJackpotScreenInterface(instance, bonusJackpotScreenInterfaceProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.CasinoLobyActivity.presenter")
  public static void injectPresenter(CasinoLobyActivity instance, CasinoLobyPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.CasinoLobyActivity.authUIComponent")
  public static void injectAuthUIComponent(CasinoLobyActivity instance, AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }

  /**
   * The signature string must match the field's full name; renaming the field needs the injector
   * regenerated.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.CasinoLobyActivity.bonusJackpotScreenInterface")
  public static void injectBonusJackpotScreenInterface(CasinoLobyActivity instance, BonusJackpotScreenInterface bonusJackpotScreenInterface) {
    instance.bonusJackpotScreenInterface = bonusJackpotScreenInterface;
  }
}
