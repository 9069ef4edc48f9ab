/*
 * Builds LiveBetJackpotProducer from a jackpot repository and the application settings, both read
 * from providers when get() runs. The producer turns them into its own jackpot HTTP client, and
 * the LiveBetScope metadata lets the component share one producer per scope.
 */
package com.cydedor.livebet.offer.producers;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.LiveBetJackpotRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cydedor.scopes.LiveBetScope")
@QualifierMetadata
@DaggerGenerated
public final class LiveBetJackpotProducer_Factory implements Factory<LiveBetJackpotProducer> {
  /**
   * Holds the provider for the jackpot repository, which the producer hands to the HTTP client it
   * creates.
   */
  private final Provider<LiveBetJackpotRepository> repositoryProvider;

  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  public LiveBetJackpotProducer_Factory(Provider<LiveBetJackpotRepository> repositoryProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
  }

  @Override
  public LiveBetJackpotProducer get() {
    // Resolves the repository first and the settings second, matching the producer's constructor.
    return newInstance(repositoryProvider.get(), applicationSettingsFeatureProvider.get());
  }

  public static LiveBetJackpotProducer_Factory create(
      Provider<LiveBetJackpotRepository> repositoryProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider) {
    return new LiveBetJackpotProducer_Factory(repositoryProvider, applicationSettingsFeatureProvider);
  }

  /**
   * Building the producer also builds its HTTP client, because the producer creates the client in
   * its constructor.
   */
  public static LiveBetJackpotProducer newInstance(LiveBetJackpotRepository repository,
      ApplicationSettingsFeature applicationSettingsFeature) {
    return new LiveBetJackpotProducer(repository, applicationSettingsFeature);
  }
}
