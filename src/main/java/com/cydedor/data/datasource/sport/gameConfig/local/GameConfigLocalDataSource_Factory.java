/*
 * Builds GameConfigLocalDataSource objects from two in-memory caches, a regular one and a priority
 * one, each taken from its own provider. The empty ScopeMetadata leaves the data source itself
 * unscoped, while the factories of both caches carry Singleton metadata. get() resolves both
 * caches and passes them to newInstance.
 */
package com.cydedor.data.datasource.sport.gameConfig.local;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameConfigLocalDataSource_Factory implements Factory<GameConfigLocalDataSource> {
  private final Provider<GameConfigInMemoryCache> cacheProvider;

  private final Provider<GameConfigPriorityInMemoryCache> priorityCacheProvider;

  public GameConfigLocalDataSource_Factory(Provider<GameConfigInMemoryCache> cacheProvider,
      Provider<GameConfigPriorityInMemoryCache> priorityCacheProvider) {
    this.cacheProvider = cacheProvider;
    this.priorityCacheProvider = priorityCacheProvider;
  }

  @Override
  public GameConfigLocalDataSource get() {
    // The regular cache is requested before the priority cache, matching the order of the
    // constructor's parameters.
    return newInstance(cacheProvider.get(), priorityCacheProvider.get());
  }

  public static GameConfigLocalDataSource_Factory create(
      Provider<GameConfigInMemoryCache> cacheProvider,
      Provider<GameConfigPriorityInMemoryCache> priorityCacheProvider) {
    return new GameConfigLocalDataSource_Factory(cacheProvider, priorityCacheProvider);
  }

  public static GameConfigLocalDataSource newInstance(GameConfigInMemoryCache cache,
      GameConfigPriorityInMemoryCache priorityCache) {
    return new GameConfigLocalDataSource(cache, priorityCache);
  }
}
