package com.cydedor.ui.acivities;

import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.ui.common.AuthUIComponent;
import com.cydedor.ui.presenters.LiveCasinoPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveCasinoLobyActivity_MembersInjector implements MembersInjector<LiveCasinoLobyActivity> {
  private final Provider<LiveCasinoPresenter> presenterProvider;

  private final Provider<AuthUIComponent> authUIComponentProvider;

  private final Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider;

  /**
   * The providers are only stored here. Nothing is created until injectMembers calls get().
   */
  public LiveCasinoLobyActivity_MembersInjector(Provider<LiveCasinoPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider,
      Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider) {
    this.presenterProvider = presenterProvider;
    this.authUIComponentProvider = authUIComponentProvider;
    this.bonusJackpotScreenInterfaceProvider = bonusJackpotScreenInterfaceProvider;
  }

  public static MembersInjector<LiveCasinoLobyActivity> create(Provider<LiveCasinoPresenter> presenterProvider,
      Provider<AuthUIComponent> authUIComponentProvider,
      Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider) {
    return new LiveCasinoLobyActivity_MembersInjector(presenterProvider, authUIComponentProvider, bonusJackpotScreenInterfaceProvider);
  }

  @Override
  public void injectMembers(LiveCasinoLobyActivity instance) {
    // Each get() is passed straight to its own field write, so the order of these calls does not
    // matter.
    injectPresenter(instance, presenterProvider.get());
    injectAuthUIComponent(instance, authUIComponentProvider.get());
    injectBonusJackpotScreenInterface(instance, bonusJackpotScreenInterfaceProvider.get());
  }

  /**
   * Static so a generated component can write this one field directly. The annotation's value must
   * name the written field.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.LiveCasinoLobyActivity.presenter")
  public static void injectPresenter(LiveCasinoLobyActivity instance, LiveCasinoPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.LiveCasinoLobyActivity.authUIComponent")
  public static void injectAuthUIComponent(LiveCasinoLobyActivity instance, AuthUIComponent authUIComponent) {
    instance.authUIComponent = authUIComponent;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.LiveCasinoLobyActivity.bonusJackpotScreenInterface")
  public static void injectBonusJackpotScreenInterface(LiveCasinoLobyActivity instance, BonusJackpotScreenInterface bonusJackpotScreenInterface) {
    instance.bonusJackpotScreenInterface = bonusJackpotScreenInterface;
  }
}
