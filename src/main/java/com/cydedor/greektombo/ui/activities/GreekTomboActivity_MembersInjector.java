package com.cydedor.greektombo.ui.activities;

import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.screens.lotto.FavoriteBallsScreen;
import com.cydedor.greektombo.ui.presenters.GreekTomboPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GreekTomboActivity_MembersInjector implements MembersInjector<GreekTomboActivity> {
  private final Provider<GreekTomboPresenter> presenterProvider;

  private final Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider;

  private final Provider<FavoriteBallsScreen> favoriteBallsScreenProvider;

  public GreekTomboActivity_MembersInjector(Provider<GreekTomboPresenter> presenterProvider,
      Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider,
      Provider<FavoriteBallsScreen> favoriteBallsScreenProvider) {
    this.presenterProvider = presenterProvider;
    this.bonusJackpotScreenInterfaceProvider = bonusJackpotScreenInterfaceProvider;
    this.favoriteBallsScreenProvider = favoriteBallsScreenProvider;
  }

  // Equivalent to calling the constructor.
  public static MembersInjector<GreekTomboActivity> create(
      Provider<GreekTomboPresenter> presenterProvider,
      Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider,
      Provider<FavoriteBallsScreen> favoriteBallsScreenProvider) {
    return new GreekTomboActivity_MembersInjector(presenterProvider, bonusJackpotScreenInterfaceProvider, favoriteBallsScreenProvider);
  }

  @Override
  public void injectMembers(GreekTomboActivity instance) {
    // Each provider's get() is called once per injection, in this order. Whether it yields a new
    // or a shared instance is up to the provider.
    injectPresenter(instance, presenterProvider.get());
    injectBonusJackpotScreenInterface(instance, bonusJackpotScreenInterfaceProvider.get());
    injectFavoriteBallsScreen(instance, favoriteBallsScreenProvider.get());
  }

  // The signature names the activity field by its full path, so renaming the field means changing
  // it here too.
  @InjectedFieldSignature("com.cydedor.greektombo.ui.activities.GreekTomboActivity.presenter")
  public static void injectPresenter(GreekTomboActivity instance, GreekTomboPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.greektombo.ui.activities.GreekTomboActivity.bonusJackpotScreenInterface")
  public static void injectBonusJackpotScreenInterface(GreekTomboActivity instance,
      BonusJackpotScreenInterface bonusJackpotScreenInterface) {
    instance.bonusJackpotScreenInterface = bonusJackpotScreenInterface;
  }

  @InjectedFieldSignature("com.cydedor.greektombo.ui.activities.GreekTomboActivity.favoriteBallsScreen")
  public static void injectFavoriteBallsScreen(GreekTomboActivity instance,
      FavoriteBallsScreen favoriteBallsScreen) {
    instance.favoriteBallsScreen = favoriteBallsScreen;
  }
}
