/*
 * Builds GameConfigRepository objects for Dagger from four providers: a network data source, a
 * local data source, a response-to-entity mapper and an entity-to-data mapper. The constructor, or
 * create(), only stores the providers. get() then pulls one value from each provider and passes
 * them to newInstance(), which calls the repository constructor in that same order. The Singleton
 * scope is only recorded as annotation metadata, and this class itself makes a new repository on
 * every get().
 */
package com.cydedor.data.repository.sport.gameConfig;

import com.cydedor.data.datasource.sport.gameConfig.local.GameConfigLocalDataSource;
import com.cydedor.data.datasource.sport.gameConfig.local.mapper.GameConfigEntityToDataMapper;
import com.cydedor.data.datasource.sport.gameConfig.network.GameConfigNetworkDataSource;
import com.cydedor.data.datasource.sport.gameConfig.network.mapper.GameConfigResponseToEntityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GameConfigRepository_Factory implements Factory<GameConfigRepository> {
  /**
   * Providers are stored rather than values, so each dependency is resolved only when get() runs
   * and not when the factory is built.
   */
  private final Provider<GameConfigNetworkDataSource> remoteDataSourceProvider;

  private final Provider<GameConfigLocalDataSource> localDataSourceProvider;

  private final Provider<GameConfigResponseToEntityMapper> responseToEntityMapperProvider;

  private final Provider<GameConfigEntityToDataMapper> entityToDataMapperProvider;

  public GameConfigRepository_Factory(
      Provider<GameConfigNetworkDataSource> remoteDataSourceProvider,
      Provider<GameConfigLocalDataSource> localDataSourceProvider,
      Provider<GameConfigResponseToEntityMapper> responseToEntityMapperProvider,
      Provider<GameConfigEntityToDataMapper> entityToDataMapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.responseToEntityMapperProvider = responseToEntityMapperProvider;
    this.entityToDataMapperProvider = entityToDataMapperProvider;
  }

  @Override
  public GameConfigRepository get() {
    // Arguments are fetched in the fixed order remote, local, response-to-entity mapper,
    // entity-to-data mapper, which matches the parameter lists of newInstance() and the repository
    // constructor. Any exception thrown by a provider propagates out of get().
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), responseToEntityMapperProvider.get(), entityToDataMapperProvider.get());
  }

  public static GameConfigRepository_Factory create(
      Provider<GameConfigNetworkDataSource> remoteDataSourceProvider,
      Provider<GameConfigLocalDataSource> localDataSourceProvider,
      Provider<GameConfigResponseToEntityMapper> responseToEntityMapperProvider,
      Provider<GameConfigEntityToDataMapper> entityToDataMapperProvider) {
    return new GameConfigRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, responseToEntityMapperProvider, entityToDataMapperProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold all four dependencies.
   */
  public static GameConfigRepository newInstance(GameConfigNetworkDataSource remoteDataSource,
      GameConfigLocalDataSource localDataSource,
      GameConfigResponseToEntityMapper responseToEntityMapper,
      GameConfigEntityToDataMapper entityToDataMapper) {
    return new GameConfigRepository(remoteDataSource, localDataSource, responseToEntityMapper, entityToDataMapper);
  }
}
