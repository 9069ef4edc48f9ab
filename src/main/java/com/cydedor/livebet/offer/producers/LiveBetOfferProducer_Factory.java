/*
 * Builds LiveBetOfferProducer instances for Dagger from three providers. get() asks each provider
 * for a value and calls the constructor, so every call returns a new producer. Any sharing under
 * the scope named in @ScopeMetadata is left to the component that holds this factory. The static
 * create and newInstance methods build the factory, or a producer, without a component.
 */
package com.cydedor.livebet.offer.producers;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.LiveMatchRepository;
import com.cydedor.livebet.offer.clients.LiveBetSourceMerger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cydedor.scopes.LiveBetScope")
@QualifierMetadata
@DaggerGenerated
public final class LiveBetOfferProducer_Factory implements Factory<LiveBetOfferProducer> {
  private final Provider<LiveMatchRepository> matchRepositoryProvider;

  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  private final Provider<LiveBetSourceMerger> liveBetSourceMergerProvider;

  public LiveBetOfferProducer_Factory(Provider<LiveMatchRepository> matchRepositoryProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<LiveBetSourceMerger> liveBetSourceMergerProvider) {
    this.matchRepositoryProvider = matchRepositoryProvider;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
    this.liveBetSourceMergerProvider = liveBetSourceMergerProvider;
  }

  @Override
  public LiveBetOfferProducer get() {
    // The providers are queried in constructor order on each call: repository, then settings, then
    // merger.
    return newInstance(matchRepositoryProvider.get(), applicationSettingsFeatureProvider.get(), liveBetSourceMergerProvider.get());
  }

  public static LiveBetOfferProducer_Factory create(
      Provider<LiveMatchRepository> matchRepositoryProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<LiveBetSourceMerger> liveBetSourceMergerProvider) {
    return new LiveBetOfferProducer_Factory(matchRepositoryProvider, applicationSettingsFeatureProvider, liveBetSourceMergerProvider);
  }

  public static LiveBetOfferProducer newInstance(LiveMatchRepository matchRepository,
      ApplicationSettingsFeature applicationSettingsFeature,
      LiveBetSourceMerger liveBetSourceMerger) {
    return new LiveBetOfferProducer(matchRepository, applicationSettingsFeature, liveBetSourceMerger);
  }
}
