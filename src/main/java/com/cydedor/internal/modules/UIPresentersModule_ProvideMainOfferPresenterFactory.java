/*
 * Supplies MainOfferPresenter instances as a Dagger Factory over the module and eight providers.
 * Each get() fetches a login feature, a sport betting offer feature, a ticket feature, a
 * SportOfferFeature, a MoneyInputFormat, a MarketConfig, application settings and a start
 * application feature. They are fetched in that order and forwarded to the module's
 * provideMainOfferPresenter. The field order, the constructor parameters, the create parameters
 * and the module call all use that same sequence, and the static helper throws if the module
 * returns null.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.SportBettingOfferFeature;
import com.cydedor.ui.features.SportOfferFeature;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.presenters.MainOfferPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so the factory keeps no instance and each get() delegates to the
 * module anew.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UIPresentersModule_ProvideMainOfferPresenterFactory implements Factory<MainOfferPresenter> {
  // This final module reference does the actual construction; the factory itself only collects the
  // arguments.
  private final UIPresentersModule module;

  private final Provider<LoginFeature> loginFeatureProvider;

  // This provider yields the SportBettingOfferFeature passed second, after the LoginFeature.
  private final Provider<SportBettingOfferFeature> offerFeatureProvider;

  private final Provider<SportTicketFeature> ticketFeatureProvider;

  // This provider yields the SportOfferFeature passed fourth; it is a separate dependency from the
  // SportBettingOfferFeature above, and both are fetched on every call.
  private final Provider<SportOfferFeature> oldSportOfferFeatureProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  // This provider yields the StartApplicationFeature passed last to the module method.
  private final Provider<StartApplicationFeature> startApplicationFeatureProvider;

  // The parameters arrive in the same order that get() later uses when calling the module, and
  // each is stored without a check.
  public UIPresentersModule_ProvideMainOfferPresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<SportBettingOfferFeature> offerFeatureProvider,
      Provider<SportTicketFeature> ticketFeatureProvider,
      Provider<SportOfferFeature> oldSportOfferFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<StartApplicationFeature> startApplicationFeatureProvider) {
    this.module = module;
    this.loginFeatureProvider = loginFeatureProvider;
    this.offerFeatureProvider = offerFeatureProvider;
    this.ticketFeatureProvider = ticketFeatureProvider;
    this.oldSportOfferFeatureProvider = oldSportOfferFeatureProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.startApplicationFeatureProvider = startApplicationFeatureProvider;
  }

  @Override
  public MainOfferPresenter get() {
    // All eight providers are queried left to right on every call, so a provider that fails stops
    // the presenter from being built, and the providers after it are never reached.
    return provideMainOfferPresenter(module, loginFeatureProvider.get(), offerFeatureProvider.get(), ticketFeatureProvider.get(), oldSportOfferFeatureProvider.get(), moneyInputFormatProvider.get(), marketConfigProvider.get(), settingsFeatureProvider.get(), startApplicationFeatureProvider.get());
  }

  // This mirrors the constructor and checks no arguments, so a null provider shows up only when
  // get() calls it.
  public static UIPresentersModule_ProvideMainOfferPresenterFactory create(UIPresentersModule module,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<SportBettingOfferFeature> offerFeatureProvider,
      Provider<SportTicketFeature> ticketFeatureProvider,
      Provider<SportOfferFeature> oldSportOfferFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<StartApplicationFeature> startApplicationFeatureProvider) {
    return new UIPresentersModule_ProvideMainOfferPresenterFactory(module, loginFeatureProvider, offerFeatureProvider, ticketFeatureProvider, oldSportOfferFeatureProvider, moneyInputFormatProvider, marketConfigProvider, settingsFeatureProvider, startApplicationFeatureProvider);
  }

  // The method is static, so code that already holds all eight dependencies can build the
  // presenter without a factory instance.
  public static MainOfferPresenter provideMainOfferPresenter(UIPresentersModule instance,
      LoginFeature loginFeature, SportBettingOfferFeature offerFeature,
      SportTicketFeature ticketFeature, SportOfferFeature oldSportOfferFeature,
      MoneyInputFormat moneyInputFormat, MarketConfig marketConfig,
      ApplicationSettingsFeature settingsFeature,
      StartApplicationFeature startApplicationFeature) {
    // checkNotNullFromProvides throws NullPointerException if provideMainOfferPresenter returns
    // null, so get() never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainOfferPresenter(loginFeature, offerFeature, ticketFeature, oldSportOfferFeature, moneyInputFormat, marketConfig, settingsFeature, startApplicationFeature));
  }
}
