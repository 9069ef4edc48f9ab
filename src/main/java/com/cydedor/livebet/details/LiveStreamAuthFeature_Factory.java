/*
 * Supplies LiveStreamAuthFeature instances to a Dagger graph. create wraps two providers, and each
 * get call pulls a LiveMatchRepository and an ApplicationSettingsFeature from them and hands both
 * to newInstance, which calls the constructor. Nothing is cached here, so every get builds a new
 * object, and any scoping is left to whatever wraps this factory.
 */
package com.cydedor.livebet.details;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.LiveMatchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveStreamAuthFeature_Factory implements Factory<LiveStreamAuthFeature> {
  private final Provider<LiveMatchRepository> liveMatchRepositoryProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public LiveStreamAuthFeature_Factory(
      Provider<LiveMatchRepository> liveMatchRepositoryProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.liveMatchRepositoryProvider = liveMatchRepositoryProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public LiveStreamAuthFeature get() {
    // The repository is read first and the settings feature second, matching the constructor's
    // argument order.
    return newInstance(liveMatchRepositoryProvider.get(), settingsFeatureProvider.get());
  }

  public static LiveStreamAuthFeature_Factory create(
      Provider<LiveMatchRepository> liveMatchRepositoryProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new LiveStreamAuthFeature_Factory(liveMatchRepositoryProvider, settingsFeatureProvider);
  }

  // Lets code that already holds both dependencies build the feature directly, without going
  // through providers.
  public static LiveStreamAuthFeature newInstance(LiveMatchRepository liveMatchRepository,
      ApplicationSettingsFeature settingsFeature) {
    return new LiveStreamAuthFeature(liveMatchRepository, settingsFeature);
  }
}
