/*
 * Supplies LiveBetFavouritesFeature objects whose only dependency is a PreferenceWrapper. The
 * wrapper is taken from a provider each time get() runs.
 */
package com.cydedor.livebet.offer.features;

import com.cydedor.data.support.PreferenceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for LiveBetFavouritesFeature, which keeps the favourite matches in the preferences.
 */
@ScopeMetadata("com.cydedor.scopes.LiveBetScope")
@QualifierMetadata
@DaggerGenerated
public final class LiveBetFavouritesFeature_Factory implements Factory<LiveBetFavouritesFeature> {
  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  public LiveBetFavouritesFeature_Factory(Provider<PreferenceWrapper> preferenceWrapperProvider) {
    this.preferenceWrapperProvider = preferenceWrapperProvider;
  }

  @Override
  public LiveBetFavouritesFeature get() {
    // Each call fetches the wrapper from the provider again and builds a new feature. The factory
    // caches nothing itself, so any sharing under LiveBetScope has to come from the component's
    // scoping.
    return newInstance(preferenceWrapperProvider.get());
  }

  public static LiveBetFavouritesFeature_Factory create(
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    return new LiveBetFavouritesFeature_Factory(preferenceWrapperProvider);
  }

  /**
   * Needs no provider, so a test or caller can pass a wrapper directly.
   */
  public static LiveBetFavouritesFeature newInstance(PreferenceWrapper preferenceWrapper) {
    return new LiveBetFavouritesFeature(preferenceWrapper);
  }
}
