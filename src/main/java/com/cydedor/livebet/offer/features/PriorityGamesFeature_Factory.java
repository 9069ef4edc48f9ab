/*
 * Builds PriorityGamesFeature from a live match repository and locale settings, both read from
 * providers when get() is called. The LiveBetScope scope metadata is what lets the component hold
 * one priority feature per scope, which LiveBetValuesDiffFeature then receives.
 */
package com.cydedor.livebet.offer.features;

import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.data.repository.entities.LiveMatchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is declared by name here and applied by the component; this class itself keeps no
 * instance.
 */
@ScopeMetadata("com.cydedor.scopes.LiveBetScope")
@QualifierMetadata
@DaggerGenerated
public final class PriorityGamesFeature_Factory implements Factory<PriorityGamesFeature> {
  private final Provider<LiveMatchRepository> liveMatchRepositoryProvider;

  private final Provider<LocaleSettings> localeSettingsProvider;

  public PriorityGamesFeature_Factory(Provider<LiveMatchRepository> liveMatchRepositoryProvider,
      Provider<LocaleSettings> localeSettingsProvider) {
    this.liveMatchRepositoryProvider = liveMatchRepositoryProvider;
    this.localeSettingsProvider = localeSettingsProvider;
  }

  @Override
  public PriorityGamesFeature get() {
    // Each call builds a new feature from freshly provided dependencies; any reuse of that feature
    // comes from the scope, not from this method.
    return newInstance(liveMatchRepositoryProvider.get(), localeSettingsProvider.get());
  }

  public static PriorityGamesFeature_Factory create(
      Provider<LiveMatchRepository> liveMatchRepositoryProvider,
      Provider<LocaleSettings> localeSettingsProvider) {
    return new PriorityGamesFeature_Factory(liveMatchRepositoryProvider, localeSettingsProvider);
  }

  public static PriorityGamesFeature newInstance(LiveMatchRepository liveMatchRepository,
      LocaleSettings localeSettings) {
    return new PriorityGamesFeature(liveMatchRepository, localeSettings);
  }
}
