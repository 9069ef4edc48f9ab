package com.cydedor.livebet.offer.clients;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.LiveMatchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope recorded here is LiveBetScope. A component of that scope keeps one merger, while get()
 * on this factory builds a new one each call.
 */
@ScopeMetadata("com.cydedor.scopes.LiveBetScope")
@QualifierMetadata
@DaggerGenerated
public final class LiveBetSourceMerger_Factory implements Factory<LiveBetSourceMerger> {
  private final Provider<LiveMatchRepository> liveMatchRepositoryProvider;

  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  public LiveBetSourceMerger_Factory(Provider<LiveMatchRepository> liveMatchRepositoryProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider) {
    this.liveMatchRepositoryProvider = liveMatchRepositoryProvider;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
  }

  @Override
  public LiveBetSourceMerger get() {
    // Both providers are asked on every get. Their own scopes decide whether the instances are
    // shared.
    return newInstance(liveMatchRepositoryProvider.get(), applicationSettingsFeatureProvider.get());
  }

  public static LiveBetSourceMerger_Factory create(
      Provider<LiveMatchRepository> liveMatchRepositoryProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider) {
    return new LiveBetSourceMerger_Factory(liveMatchRepositoryProvider, applicationSettingsFeatureProvider);
  }

  /**
   * newInstance is for callers that already hold both dependencies.
   */
  public static LiveBetSourceMerger newInstance(LiveMatchRepository liveMatchRepository,
      ApplicationSettingsFeature applicationSettingsFeature) {
    return new LiveBetSourceMerger(liveMatchRepository, applicationSettingsFeature);
  }
}
