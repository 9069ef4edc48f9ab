/*
 * Supplies MainMatchesOfferPresenter instances as a Dagger Factory that gathers five dependencies.
 * Each get() reads a SportBettingOfferFeature, a SportOfferFeature, a LoginFeature, a
 * SportTicketFeature and a MarketConfig from its providers, in that order. It forwards them to the
 * module's provideMainMatchesOfferPresenter, and the result is checked to be non-null before it is
 * returned.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.SportBettingOfferFeature;
import com.cydedor.ui.features.SportOfferFeature;
import com.cydedor.ui.features.SportTicketFeature;
import com.cydedor.ui.presenters.MainMatchesOfferPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so each get() reaches the module method again and this class never
 * stores a presenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UIPresentersModule_ProvideMainMatchesOfferPresenterFactory implements Factory<MainMatchesOfferPresenter> {
  private final UIPresentersModule module;

  // This provider supplies the SportBettingOfferFeature that becomes the module's first argument.
  private final Provider<SportBettingOfferFeature> offerFeatureProvider;

  // This provider supplies the SportOfferFeature that the module takes as a separate second
  // argument beside the SportBettingOfferFeature; both providers are called on every get().
  private final Provider<SportOfferFeature> oldSportOfferFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<SportTicketFeature> ticketFeatureProvider;

  // This provider supplies the MarketConfig passed last to the module method.
  private final Provider<MarketConfig> marketConfigProvider;

  public UIPresentersModule_ProvideMainMatchesOfferPresenterFactory(UIPresentersModule module,
      Provider<SportBettingOfferFeature> offerFeatureProvider,
      Provider<SportOfferFeature> oldSportOfferFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<SportTicketFeature> ticketFeatureProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.module = module;
    this.offerFeatureProvider = offerFeatureProvider;
    this.oldSportOfferFeatureProvider = oldSportOfferFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.ticketFeatureProvider = ticketFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public MainMatchesOfferPresenter get() {
    // The providers are queried left to right in the module method's parameter order; because all
    // five types differ, passing them out of order would not compile.
    return provideMainMatchesOfferPresenter(module, offerFeatureProvider.get(), oldSportOfferFeatureProvider.get(), loginFeatureProvider.get(), ticketFeatureProvider.get(), marketConfigProvider.get());
  }

  // This is the same as the constructor and checks no arguments; any null provider fails only when
  // get() first calls it.
  public static UIPresentersModule_ProvideMainMatchesOfferPresenterFactory create(
      UIPresentersModule module, Provider<SportBettingOfferFeature> offerFeatureProvider,
      Provider<SportOfferFeature> oldSportOfferFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<SportTicketFeature> ticketFeatureProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new UIPresentersModule_ProvideMainMatchesOfferPresenterFactory(module, offerFeatureProvider, oldSportOfferFeatureProvider, loginFeatureProvider, ticketFeatureProvider, marketConfigProvider);
  }

  public static MainMatchesOfferPresenter provideMainMatchesOfferPresenter(UIPresentersModule instance,
      SportBettingOfferFeature offerFeature, SportOfferFeature oldSportOfferFeature,
      LoginFeature loginFeature, SportTicketFeature ticketFeature, MarketConfig marketConfig) {
    // The method is static, so a component holding the five dependencies can call it directly; a
    // null from the module turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMainMatchesOfferPresenter(offerFeature, oldSportOfferFeature, loginFeature, ticketFeature, marketConfig));
  }
}
