package com.cydedor.ui.acivities;

import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.ui.features.BettingGameComponent;
import com.cydedor.ui.presenters.ContentPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger-generated injector for ContentLandingActivity. It fills presenter, bettingGameComponent
 * and bonusJackpotScreenInterface by direct assignment, so those fields must stay non-private and
 * keep the names in the signatures below.
 */
@QualifierMetadata
@DaggerGenerated
public final class ContentLandingActivity_MembersInjector implements MembersInjector<ContentLandingActivity> {
  private final Provider<ContentPresenter> presenterProvider;

  private final Provider<BettingGameComponent> bettingGameComponentProvider;

  private final Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider;

  public ContentLandingActivity_MembersInjector(Provider<ContentPresenter> presenterProvider,
      Provider<BettingGameComponent> bettingGameComponentProvider,
      Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider) {
    this.presenterProvider = presenterProvider;
    this.bettingGameComponentProvider = bettingGameComponentProvider;
    this.bonusJackpotScreenInterfaceProvider = bonusJackpotScreenInterfaceProvider;
  }

  public static MembersInjector<ContentLandingActivity> create(Provider<ContentPresenter> presenterProvider,
      Provider<BettingGameComponent> bettingGameComponentProvider,
      Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider) {
    return new ContentLandingActivity_MembersInjector(presenterProvider, bettingGameComponentProvider, bonusJackpotScreenInterfaceProvider);
  }

  @Override
  public void injectMembers(ContentLandingActivity instance) {
    // Fields are set in declaration order, each from a fresh get() on its provider; all three are
    // set once this returns.
    injectPresenter(instance, presenterProvider.get());
    injectBettingGameComponent(instance, bettingGameComponentProvider.get());
    injectBonusJackpotScreenInterface(instance, bonusJackpotScreenInterfaceProvider.get());
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.ContentLandingActivity.presenter")
  public static void injectPresenter(ContentLandingActivity instance, ContentPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.ContentLandingActivity.bettingGameComponent")
  public static void injectBettingGameComponent(ContentLandingActivity instance, BettingGameComponent bettingGameComponent) {
    instance.bettingGameComponent = bettingGameComponent;
  }

  /**
   * The signature string names the target field in full; a rename needs the injector regenerated.
   */
  @InjectedFieldSignature("com.cydedor.ui.acivities.ContentLandingActivity.bonusJackpotScreenInterface")
  public static void injectBonusJackpotScreenInterface(ContentLandingActivity instance, BonusJackpotScreenInterface bonusJackpotScreenInterface) {
    instance.bonusJackpotScreenInterface = bonusJackpotScreenInterface;
  }
}
