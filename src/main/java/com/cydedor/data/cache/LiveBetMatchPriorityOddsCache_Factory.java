/*
 * Dagger factory for LiveBetMatchPriorityOddsCache. The shared factory comes from a holder class
 * that is loaded on first use of create. Each get call goes through newInstance and returns a new
 * cache with an empty odds map.
 */
package com.cydedor.data.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for binding {@link LiveBetMatchPriorityOddsCache}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LiveBetMatchPriorityOddsCache_Factory implements Factory<LiveBetMatchPriorityOddsCache> {
  @Override
  public LiveBetMatchPriorityOddsCache get() {
    return newInstance();
  }

  public static LiveBetMatchPriorityOddsCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveBetMatchPriorityOddsCache newInstance() {
    return new LiveBetMatchPriorityOddsCache();
  }

  private static final class InstanceHolder {
    private static final LiveBetMatchPriorityOddsCache_Factory INSTANCE = new LiveBetMatchPriorityOddsCache_Factory();
  }
}
