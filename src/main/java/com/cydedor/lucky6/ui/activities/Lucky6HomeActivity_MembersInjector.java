package com.cydedor.lucky6.ui.activities;

import com.cydedor.common.notifications.jackpot.BonusJackpotScreenInterface;
import com.cydedor.common.screens.lotto.FavoriteBallsScreen;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.lucky6.ui.presenters.Lucky6HomePresenter;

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
public final class Lucky6HomeActivity_MembersInjector implements MembersInjector<Lucky6HomeActivity> {
  private final Provider<Lucky6HomePresenter> presenterProvider;

  private final Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<FavoriteBallsScreen> favoriteBallsScreenProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  // Providers are only held here; nothing is obtained until injectMembers runs.
  public Lucky6HomeActivity_MembersInjector(Provider<Lucky6HomePresenter> presenterProvider,
      Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<FavoriteBallsScreen> favoriteBallsScreenProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.presenterProvider = presenterProvider;
    this.bonusJackpotScreenInterfaceProvider = bonusJackpotScreenInterfaceProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.favoriteBallsScreenProvider = favoriteBallsScreenProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  public static MembersInjector<Lucky6HomeActivity> create(Provider<Lucky6HomePresenter> presenterProvider,
      Provider<BonusJackpotScreenInterface> bonusJackpotScreenInterfaceProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<FavoriteBallsScreen> favoriteBallsScreenProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new Lucky6HomeActivity_MembersInjector(presenterProvider, bonusJackpotScreenInterfaceProvider, moneyInputFormatProvider, favoriteBallsScreenProvider, settingsFeatureProvider);
  }

  @Override
  public void injectMembers(Lucky6HomeActivity instance) {
    // Fields are set in declaration order with one get() each per call, so each injection can
    // receive fresh instances unless a binding is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectBonusJackpotScreenInterface(instance, bonusJackpotScreenInterfaceProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
    injectFavoriteBallsScreen(instance, favoriteBallsScreenProvider.get());
    injectSettingsFeature(instance, settingsFeatureProvider.get());
  }

  // Static setters let a single field be filled without an injector instance; each writes the
  // activity field directly.
  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6HomeActivity.presenter")
  public static void injectPresenter(Lucky6HomeActivity instance, Lucky6HomePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6HomeActivity.bonusJackpotScreenInterface")
  public static void injectBonusJackpotScreenInterface(Lucky6HomeActivity instance, BonusJackpotScreenInterface bonusJackpotScreenInterface) {
    instance.bonusJackpotScreenInterface = bonusJackpotScreenInterface;
  }

  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6HomeActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(Lucky6HomeActivity instance, MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }

  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6HomeActivity.favoriteBallsScreen")
  public static void injectFavoriteBallsScreen(Lucky6HomeActivity instance, FavoriteBallsScreen favoriteBallsScreen) {
    instance.favoriteBallsScreen = favoriteBallsScreen;
  }

  @InjectedFieldSignature("com.cydedor.lucky6.ui.activities.Lucky6HomeActivity.settingsFeature")
  public static void injectSettingsFeature(Lucky6HomeActivity instance, ApplicationSettingsFeature settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }
}
