/*
 * Makes GameConfigInMemoryCache objects through a stateless factory, and the cache constructor
 * takes no arguments, so no providers are held.
 */
package com.cydedor.data.datasource.sport.gameConfig.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GameConfigInMemoryCache_Factory implements Factory<GameConfigInMemoryCache> {
  @Override
  public GameConfigInMemoryCache get() {
    return newInstance();
  }

  public static GameConfigInMemoryCache_Factory create() {
    // Returns the one factory held by InstanceHolder instead of allocating a new one, since it has
    // no state that could differ between callers.
    return InstanceHolder.INSTANCE;
  }

  public static GameConfigInMemoryCache newInstance() {
    return new GameConfigInMemoryCache();
  }

  private static final class InstanceHolder {
    private static final GameConfigInMemoryCache_Factory INSTANCE = new GameConfigInMemoryCache_Factory();
  }
}
