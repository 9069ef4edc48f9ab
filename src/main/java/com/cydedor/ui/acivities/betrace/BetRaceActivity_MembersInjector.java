/*
 * Fills the five @Inject fields of BetRaceActivity from providers. The constructor, or the
 * equivalent create factory, stores one provider per field. injectMembers then takes a value from
 * each provider and writes it through the matching static injectX method. These methods assign the
 * fields directly, which works because the fields are package-private and this class sits in the
 * same package.
 */
package com.cydedor.ui.acivities.betrace;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BetRaceActivity_MembersInjector implements MembersInjector<BetRaceActivity> {
  // Providers are stored instead of values, so each injectMembers call asks every provider again.
  // Whether that yields a new object depends on how the provider is set up.
  private final Provider<BetRacePresenter> presenterProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<BetRaceDialogs> betRaceDialogsProvider;

  public BetRaceActivity_MembersInjector(Provider<BetRacePresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<BetRaceDialogs> betRaceDialogsProvider) {
    this.presenterProvider = presenterProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.betRaceDialogsProvider = betRaceDialogsProvider;
  }

  // A static factory with the same parameters and effect as the constructor.
  public static MembersInjector<BetRaceActivity> create(Provider<BetRacePresenter> presenterProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<BetRaceDialogs> betRaceDialogsProvider) {
    return new BetRaceActivity_MembersInjector(presenterProvider, moneyInputFormatProvider, settingsFeatureProvider, marketConfigProvider, betRaceDialogsProvider);
  }

  // Injects in this order: presenter, money format, settings, market config, dialogs. Each
  // provider's get runs exactly once per call.
  @Override
  public void injectMembers(BetRaceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMoneyInputFormat(instance, moneyInputFormatProvider.get());
    injectSettingsFeature(instance, settingsFeatureProvider.get());
    injectMarketConfig(instance, marketConfigProvider.get());
    injectBetRaceDialogs(instance, betRaceDialogsProvider.get());
  }

  // The annotation string names the fully qualified field that this method writes. It must match
  // the field's name in BetRaceActivity.
  @InjectedFieldSignature("com.cydedor.ui.acivities.betrace.BetRaceActivity.presenter")
  public static void injectPresenter(BetRaceActivity instance, BetRacePresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.betrace.BetRaceActivity.moneyInputFormat")
  public static void injectMoneyInputFormat(BetRaceActivity instance,
      MoneyInputFormat moneyInputFormat) {
    instance.moneyInputFormat = moneyInputFormat;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.betrace.BetRaceActivity.settingsFeature")
  public static void injectSettingsFeature(BetRaceActivity instance,
      ApplicationSettingsFeature settingsFeature) {
    instance.settingsFeature = settingsFeature;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.betrace.BetRaceActivity.marketConfig")
  public static void injectMarketConfig(BetRaceActivity instance, MarketConfig marketConfig) {
    instance.marketConfig = marketConfig;
  }

  @InjectedFieldSignature("com.cydedor.ui.acivities.betrace.BetRaceActivity.betRaceDialogs")
  public static void injectBetRaceDialogs(BetRaceActivity instance,
      BetRaceDialogs betRaceDialogs) {
    instance.betRaceDialogs = betRaceDialogs;
  }
}
