/*
 * Builds LiveBetContentFeature instances for dependency injection from twelve providers, one per
 * constructor parameter. Each get() resolves every provider and hands the values to the
 * constructor in a fixed order. The factory holds only providers and no built instance, so any
 * sharing of one LiveBetContentFeature under the declared global scope depends on the component
 * that uses this factory. create and newInstance let the component either wrap providers or
 * construct directly from values it already holds.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.repository.entities.MatchRepository;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.internal.WolfgangApplicationComponent;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.service.data.OfferProducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cydedor.scopes.GlobalScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveBetContentFeature_Factory implements Factory<LiveBetContentFeature> {
  // Fields keep the providers in constructor order, and get() follows that order when resolving
  // them.
  private final Provider<OfferProducer> offerProducerProvider;

  private final Provider<MatchRepository> matchRepositoryProvider;

  // FavouriteFeature is requested twice, here and in favFeatureProvider. The two are separate
  // providers whose values go to different constructor positions, so whether they are the same
  // object depends on the binding behind them.
  private final Provider<FavouriteFeature> favRepositoryProvider;

  private final Provider<BettingGameComponent> bettingGameComponentProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<ApplicationExecutor> applicationExecutorProvider;

  // Second FavouriteFeature provider, passed eighth. Because it shares a type with
  // favRepositoryProvider, swapping the two would still compile, so their positions must stay
  // aligned with the constructor.
  private final Provider<FavouriteFeature> favFeatureProvider;

  private final Provider<WolfgangApplicationComponent> wolfgangApplicationComponentProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  // Last provider and last constructor argument; the order of all twelve must match
  // LiveBetContentFeature's constructor.
  private final Provider<MoneyInputFormat> formatProvider;

  public LiveBetContentFeature_Factory(Provider<OfferProducer> offerProducerProvider,
      Provider<MatchRepository> matchRepositoryProvider,
      Provider<FavouriteFeature> favRepositoryProvider,
      Provider<BettingGameComponent> bettingGameComponentProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<FavouriteFeature> favFeatureProvider,
      Provider<WolfgangApplicationComponent> wolfgangApplicationComponentProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MoneyInputFormat> formatProvider) {
    this.offerProducerProvider = offerProducerProvider;
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.favRepositoryProvider = favRepositoryProvider;
    this.bettingGameComponentProvider = bettingGameComponentProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.applicationExecutorProvider = applicationExecutorProvider;
    this.favFeatureProvider = favFeatureProvider;
    this.wolfgangApplicationComponentProvider = wolfgangApplicationComponentProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.formatProvider = formatProvider;
  }

  @Override
  public LiveBetContentFeature get() {
    // Each provider is called exactly once per get(), in parameter order, so every call yields a
    // new LiveBetContentFeature built from whatever instances the providers return at that moment.
    return newInstance(offerProducerProvider.get(), matchRepositoryProvider.get(), favRepositoryProvider.get(), bettingGameComponentProvider.get(), userRepositoryProvider.get(), userDataRepositoryProvider.get(), applicationExecutorProvider.get(), favFeatureProvider.get(), wolfgangApplicationComponentProvider.get(), marketConfigProvider.get(), settingsFeatureProvider.get(), formatProvider.get());
  }

  public static LiveBetContentFeature_Factory create(
      Provider<OfferProducer> offerProducerProvider,
      Provider<MatchRepository> matchRepositoryProvider,
      Provider<FavouriteFeature> favRepositoryProvider,
      Provider<BettingGameComponent> bettingGameComponentProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<FavouriteFeature> favFeatureProvider,
      Provider<WolfgangApplicationComponent> wolfgangApplicationComponentProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MoneyInputFormat> formatProvider) {
    // Stores the providers without resolving any of them.
    return new LiveBetContentFeature_Factory(offerProducerProvider, matchRepositoryProvider, favRepositoryProvider, bettingGameComponentProvider, userRepositoryProvider, userDataRepositoryProvider, applicationExecutorProvider, favFeatureProvider, wolfgangApplicationComponentProvider, marketConfigProvider, settingsFeatureProvider, formatProvider);
  }

  public static LiveBetContentFeature newInstance(OfferProducer offerProducer,
      MatchRepository matchRepository, FavouriteFeature favRepository,
      BettingGameComponent bettingGameComponent, UserRepository userRepository,
      UserDataRepository userDataRepository, ApplicationExecutor applicationExecutor,
      FavouriteFeature favFeature, WolfgangApplicationComponent wolfgangApplicationComponent,
      MarketConfig marketConfig, ApplicationSettingsFeature settingsFeature,
      MoneyInputFormat format) {
    // Plain constructor call; favRepository and favFeature sit at positions three and eight.
    return new LiveBetContentFeature(offerProducer, matchRepository, favRepository, bettingGameComponent, userRepository, userDataRepository, applicationExecutor, favFeature, wolfgangApplicationComponent, marketConfig, settingsFeature, format);
  }
}
