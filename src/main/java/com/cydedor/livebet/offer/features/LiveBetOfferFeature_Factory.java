/*
 * Dagger factory that builds LiveBetOfferFeature from seven providers, one for each constructor
 * parameter. get() asks every provider for a value and passes the values in the constructor's
 * parameter order. create() wraps a set of providers, and newInstance() builds the feature
 * directly from ready values without providers. No scope is recorded, so each get() call returns a
 * new feature.
 */
package com.cydedor.livebet.offer.features;

import com.cydedor.common_data.settings.ApplicationSettingsLoader;
import com.cydedor.common_data.settings.LocaleSettings;
import com.cydedor.data.repository.entities.LiveBetJackpotRepository;
import com.cydedor.data.repository.entities.LiveMatchRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.livebet.offer.clients.LiveBetClient;
import com.cydedor.livebet.offer.producers.OfferProducerBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger generated class for injecting dependencies in LiveBetOfferFeature.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveBetOfferFeature_Factory implements Factory<LiveBetOfferFeature> {
  /**
   * Each provider field is read only in get(), which calls it once per built instance.
   */
  private final Provider<OfferProducerBase> offerProducerProvider;

  private final Provider<LiveMatchRepository> liveMatchRepositoryProvider;

  private final Provider<LiveBetJackpotRepository> liveBetJackpotRepositoryProvider;

  private final Provider<ApplicationSettingsLoader> applicationSettingsFeatureProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LiveBetClient> liveBetSourceMergerProvider;

  private final Provider<LocaleSettings> localeSettingsProvider;

  public LiveBetOfferFeature_Factory(
      Provider<OfferProducerBase> offerProducerProvider,
      Provider<LiveMatchRepository> liveMatchRepositoryProvider,
      Provider<LiveBetJackpotRepository> liveBetJackpotRepositoryProvider,
      Provider<ApplicationSettingsLoader> applicationSettingsFeatureProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LiveBetClient> liveBetSourceMergerProvider,
      Provider<LocaleSettings> localeSettingsProvider) {
    this.offerProducerProvider = offerProducerProvider;
    this.liveMatchRepositoryProvider = liveMatchRepositoryProvider;
    this.liveBetJackpotRepositoryProvider = liveBetJackpotRepositoryProvider;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.liveBetSourceMergerProvider = liveBetSourceMergerProvider;
    this.localeSettingsProvider = localeSettingsProvider;
  }

  /**
   * Resolves every provider again on each call, so the feature and any unscoped dependencies are
   * new each time.
   */
  @Override
  public LiveBetOfferFeature get() {
    // The arguments follow the order of the LiveBetOfferFeature constructor; swapping two
    // providers of the same type would pass the wrong value without any error.
    return newInstance(
        offerProducerProvider.get(),
        liveMatchRepositoryProvider.get(),
        liveBetJackpotRepositoryProvider.get(),
        applicationSettingsFeatureProvider.get(),
        userRepositoryProvider.get(),
        liveBetSourceMergerProvider.get(),
        localeSettingsProvider.get());
  }

  /**
   * Static entry point used by generated components; it only stores the providers and resolves
   * none of them.
   */
  public static LiveBetOfferFeature_Factory create(
      Provider<OfferProducerBase> offerProducerProvider,
      Provider<LiveMatchRepository> liveMatchRepositoryProvider,
      Provider<LiveBetJackpotRepository> liveBetJackpotRepositoryProvider,
      Provider<ApplicationSettingsLoader> applicationSettingsFeatureProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LiveBetClient> liveBetSourceMergerProvider,
      Provider<LocaleSettings> localeSettingsProvider) {
    return new LiveBetOfferFeature_Factory(
        offerProducerProvider,
        liveMatchRepositoryProvider,
        liveBetJackpotRepositoryProvider,
        applicationSettingsFeatureProvider,
        userRepositoryProvider,
        liveBetSourceMergerProvider,
        localeSettingsProvider);
  }

  /**
   * Builds the feature straight from the given values. The injected constructor there fixes the
   * locale on the shared match criteria at build time.
   */
  public static LiveBetOfferFeature newInstance(OfferProducerBase offerProducerBase,
      LiveMatchRepository liveMatchRepository,
      LiveBetJackpotRepository liveBetJackpotRepository,
      ApplicationSettingsLoader applicationSettingsFeature, UserRepository userRepositroy,
      LiveBetClient liveBetClient, LocaleSettings localeSettings) {
    return new LiveBetOfferFeature(offerProducerBase, liveMatchRepository, liveBetJackpotRepository, applicationSettingsFeature, userRepositroy, liveBetClient, localeSettings);
  }
}
