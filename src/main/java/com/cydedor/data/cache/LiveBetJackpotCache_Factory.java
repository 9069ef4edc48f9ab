/*
 * Dagger factory for LiveBetJackpotCache, which has no dependencies. create hands out one shared
 * factory from a lazily loaded holder class. get and newInstance build a new cache on every call,
 * so any scoping is applied outside this factory.
 */
package com.cydedor.data.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for binding {@link LiveBetJackpotCache}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.cydedor.scopes.CommonScope")
public final class LiveBetJackpotCache_Factory implements Factory<LiveBetJackpotCache> {
  @Override
  public LiveBetJackpotCache get() {
    return newInstance();
  }

  public static LiveBetJackpotCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveBetJackpotCache newInstance() {
    return new LiveBetJackpotCache();
  }

  private static final class InstanceHolder {
    private static final LiveBetJackpotCache_Factory INSTANCE = new LiveBetJackpotCache_Factory();
  }
}
