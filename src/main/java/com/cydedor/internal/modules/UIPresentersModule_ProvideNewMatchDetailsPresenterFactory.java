/*
 * Builds NewMatchDetailsPresenter objects for a Dagger graph by fetching eight dependencies from
 * stored providers and passing them, in a fixed order, to
 * UIPresentersModule.provideNewMatchDetailsPresenter. The providers include two separate offer
 * dependencies, a SportBettingOfferFeature and a SportOfferFeature, along with login, ticket,
 * market configuration, money input format and application settings. A factory instance is made
 * once through create. After that, every get call pulls a fresh value from each provider and
 * invokes the module again. The static provide method holds the shared call and the null check, so
 * get and direct callers behave the same.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.SportBettingOfferFeature;
import com.cydedor.ui.features.SportOfferFeature;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.presenters.NewMatchDetailsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Without a scope, this class keeps no instance between calls, so the number of presenters created
 * equals the number of get calls unless the module itself reuses one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideNewMatchDetailsPresenterFactory implements Factory<NewMatchDetailsPresenter> {
  private final UIPresentersModule module;

  private final Provider<SportBettingOfferFeature> offerFeatureProvider;

  private final Provider<SportOfferFeature> oldSportOfferFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<SportTicketFeature> ticketFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  /**
   * The constructor only stores the module and the seven providers; it neither resolves them nor
   * checks them for null, so a missing dependency surfaces only when get is first called.
   */
  public UIPresentersModule_ProvideNewMatchDetailsPresenterFactory(UIPresentersModule module,
      Provider<SportBettingOfferFeature> offerFeatureProvider,
      Provider<SportOfferFeature> oldSportOfferFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<SportTicketFeature> ticketFeatureProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.offerFeatureProvider = offerFeatureProvider;
    this.oldSportOfferFeatureProvider = oldSportOfferFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.ticketFeatureProvider = ticketFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public NewMatchDetailsPresenter get() {
    // Arguments are resolved left to right: betting offer, sport offer, login, ticket, market
    // config, money format, then settings. An exception from one provider leaves the later ones
    // uncalled and the module untouched.
    return provideNewMatchDetailsPresenter(module, offerFeatureProvider.get(), oldSportOfferFeatureProvider.get(), loginFeatureProvider.get(), ticketFeatureProvider.get(), marketConfigProvider.get(), moneyInputFormatProvider.get(), settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideNewMatchDetailsPresenterFactory create(
      UIPresentersModule module,
      Provider<SportBettingOfferFeature> offerFeatureProvider,
      Provider<SportOfferFeature> oldSportOfferFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<SportTicketFeature> ticketFeatureProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    // This passes the arguments straight through in constructor order; the graph relies on this
    // order when it wires the eight dependencies.
    return new UIPresentersModule_ProvideNewMatchDetailsPresenterFactory(module, offerFeatureProvider, oldSportOfferFeatureProvider, loginFeatureProvider, ticketFeatureProvider, marketConfigProvider, moneyInputFormatProvider, settingsFeatureProvider);
  }

  public static NewMatchDetailsPresenter provideNewMatchDetailsPresenter(UIPresentersModule instance,
      SportBettingOfferFeature offerFeature, SportOfferFeature oldSportOfferFeature,
      LoginFeature loginFeature, SportTicketFeature ticketFeature, MarketConfig marketConfig,
      MoneyInputFormat moneyInputFormat, ApplicationSettingsFeature settingsFeature) {
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException if provideNewMatchDetailsPresenter returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewMatchDetailsPresenter(offerFeature, oldSportOfferFeature, loginFeature, ticketFeature, marketConfig, moneyInputFormat, settingsFeature));
  }
}
