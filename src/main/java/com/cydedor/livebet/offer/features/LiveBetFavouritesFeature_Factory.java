package com.cydedor.livebet.offer.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for LiveBetFavouritesFeature, which has no dependencies, so a single shared factory
 * instance is enough.
 */
@ScopeMetadata("com.cydedor.scopes.LiveBetScope")
@QualifierMetadata
@DaggerGenerated
public final class LiveBetFavouritesFeature_Factory implements Factory<LiveBetFavouritesFeature> {
  @Override
  public LiveBetFavouritesFeature get() {
    return newInstance();
  }

  public static LiveBetFavouritesFeature_Factory create() {
    // Lazily created holder singleton; every create() call returns the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static LiveBetFavouritesFeature newInstance() {
    return new LiveBetFavouritesFeature();
  }

  private static final class InstanceHolder {
    private static final LiveBetFavouritesFeature_Factory INSTANCE = new LiveBetFavouritesFeature_Factory();
  }
}
