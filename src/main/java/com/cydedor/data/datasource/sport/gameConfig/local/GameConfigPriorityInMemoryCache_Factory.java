/*
 * Supplies GameConfigPriorityInMemoryCache objects through one shared, stateless factory, since
 * the cache constructor needs no arguments.
 */
package com.cydedor.data.datasource.sport.gameConfig.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GameConfigPriorityInMemoryCache_Factory implements Factory<GameConfigPriorityInMemoryCache> {
  @Override
  public GameConfigPriorityInMemoryCache get() {
    return newInstance();
  }

  public static GameConfigPriorityInMemoryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameConfigPriorityInMemoryCache newInstance() {
    return new GameConfigPriorityInMemoryCache();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create() first touches InstanceHolder, and the JVM runs this initializer a
     * single time even under concurrent calls.
     */
    private static final GameConfigPriorityInMemoryCache_Factory INSTANCE = new GameConfigPriorityInMemoryCache_Factory();
  }
}
