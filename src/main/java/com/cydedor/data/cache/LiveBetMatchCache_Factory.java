/*
 * Dagger factory for LiveBetMatchCache. create returns a single factory kept in a holder class,
 * while get delegates to newInstance and so yields a new, empty cache on each call.
 */
package com.cydedor.data.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for binding {@link LiveBetMatchCache}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LiveBetMatchCache_Factory implements Factory<LiveBetMatchCache> {
  @Override
  public LiveBetMatchCache get() {
    return newInstance();
  }

  public static LiveBetMatchCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveBetMatchCache newInstance() {
    return new LiveBetMatchCache();
  }

  private static final class InstanceHolder {
    private static final LiveBetMatchCache_Factory INSTANCE = new LiveBetMatchCache_Factory();
  }
}
