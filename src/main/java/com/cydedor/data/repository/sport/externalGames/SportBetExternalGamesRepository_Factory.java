/*
 * Dagger Factory that builds SportBetExternalGamesRepository from seven dependencies: a network
 * data source, an in-memory ticket cache, four mappers and a local data source. Each dependency is
 * held as a Provider. get() pulls one value from every provider and hands them to newInstance,
 * which calls the repository constructor. create wraps a set of providers in a new factory, and
 * newInstance can be called directly when the dependencies are already at hand.
 */
package com.cydedor.data.repository.sport.externalGames;

import com.cydedor.data.datasource.sport.externalGames.local.SimulateLocalDataSource;
import com.cydedor.data.datasource.sport.externalGames.local.SimulateTicketInMemoryCache;
import com.cydedor.data.datasource.sport.externalGames.network.SportBetExternalGamesNetworkDataSource;
import com.cydedor.data.repository.sport.externalGames.mappers.SimulateFetchParamsToRequestMapper;
import com.cydedor.data.repository.sport.externalGames.mappers.SimulateTicketEntityToDataMapper;
import com.cydedor.data.repository.sport.externalGames.mappers.SimulateTicketResponseToDataMapper;
import com.cydedor.data.repository.sport.externalGames.mappers.SimulateTicketResponseToEntityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SportBetExternalGamesRepository_Factory implements Factory<SportBetExternalGamesRepository> {
  /**
   * One provider per constructor parameter of the repository. The factory keeps them and asks them
   * for values only inside get().
   */
  private final Provider<SportBetExternalGamesNetworkDataSource> networkDataSourceProvider;

  private final Provider<SimulateTicketInMemoryCache> simulateTicketInMemoryCacheProvider;

  private final Provider<SimulateFetchParamsToRequestMapper> simulateFetchParamsToRequestMapperProvider;

  private final Provider<SimulateTicketResponseToEntityMapper> simulateTicketResponseToEntityMapperProvider;

  private final Provider<SimulateTicketResponseToDataMapper> simulateResponseToDataMapperProvider;

  private final Provider<SimulateTicketEntityToDataMapper> entityToDataMapperProvider;

  private final Provider<SimulateLocalDataSource> simulateLocalDataSourceProvider;

  /**
   * Stores the providers without calling them, so building the factory does not build any
   * dependency.
   */
  public SportBetExternalGamesRepository_Factory(
      Provider<SportBetExternalGamesNetworkDataSource> networkDataSourceProvider,
      Provider<SimulateTicketInMemoryCache> simulateTicketInMemoryCacheProvider,
      Provider<SimulateFetchParamsToRequestMapper> simulateFetchParamsToRequestMapperProvider,
      Provider<SimulateTicketResponseToEntityMapper> simulateTicketResponseToEntityMapperProvider,
      Provider<SimulateTicketResponseToDataMapper> simulateResponseToDataMapperProvider,
      Provider<SimulateTicketEntityToDataMapper> entityToDataMapperProvider,
      Provider<SimulateLocalDataSource> simulateLocalDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.simulateTicketInMemoryCacheProvider = simulateTicketInMemoryCacheProvider;
    this.simulateFetchParamsToRequestMapperProvider = simulateFetchParamsToRequestMapperProvider;
    this.simulateTicketResponseToEntityMapperProvider = simulateTicketResponseToEntityMapperProvider;
    this.simulateResponseToDataMapperProvider = simulateResponseToDataMapperProvider;
    this.entityToDataMapperProvider = entityToDataMapperProvider;
    this.simulateLocalDataSourceProvider = simulateLocalDataSourceProvider;
  }

  /**
   * Each call asks every provider again, in constructor order, and returns a new repository.
   * Whether dependencies are shared between calls depends only on what the providers return.
   */
  @Override
  public SportBetExternalGamesRepository get() {
    return newInstance(networkDataSourceProvider.get(), simulateTicketInMemoryCacheProvider.get(), simulateFetchParamsToRequestMapperProvider.get(), simulateTicketResponseToEntityMapperProvider.get(), simulateResponseToDataMapperProvider.get(), entityToDataMapperProvider.get(), simulateLocalDataSourceProvider.get());
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same providers.
   */
  public static SportBetExternalGamesRepository_Factory create(
      Provider<SportBetExternalGamesNetworkDataSource> networkDataSourceProvider,
      Provider<SimulateTicketInMemoryCache> simulateTicketInMemoryCacheProvider,
      Provider<SimulateFetchParamsToRequestMapper> simulateFetchParamsToRequestMapperProvider,
      Provider<SimulateTicketResponseToEntityMapper> simulateTicketResponseToEntityMapperProvider,
      Provider<SimulateTicketResponseToDataMapper> simulateResponseToDataMapperProvider,
      Provider<SimulateTicketEntityToDataMapper> entityToDataMapperProvider,
      Provider<SimulateLocalDataSource> simulateLocalDataSourceProvider) {
    return new SportBetExternalGamesRepository_Factory(networkDataSourceProvider, simulateTicketInMemoryCacheProvider, simulateFetchParamsToRequestMapperProvider, simulateTicketResponseToEntityMapperProvider, simulateResponseToDataMapperProvider, entityToDataMapperProvider, simulateLocalDataSourceProvider);
  }

  /**
   * Builds the repository straight from ready dependencies, in the order the repository
   * constructor takes them. get() routes through here, so a change to that constructor's
   * parameters has to be mirrored in this method, in get(), in create and in the factory's fields.
   */
  public static SportBetExternalGamesRepository newInstance(
      SportBetExternalGamesNetworkDataSource networkDataSource,
      SimulateTicketInMemoryCache simulateTicketInMemoryCache,
      SimulateFetchParamsToRequestMapper simulateFetchParamsToRequestMapper,
      SimulateTicketResponseToEntityMapper simulateTicketResponseToEntityMapper,
      SimulateTicketResponseToDataMapper simulateResponseToDataMapper,
      SimulateTicketEntityToDataMapper entityToDataMapper,
      SimulateLocalDataSource simulateLocalDataSource) {
    return new SportBetExternalGamesRepository(networkDataSource, simulateTicketInMemoryCache, simulateFetchParamsToRequestMapper, simulateTicketResponseToEntityMapper, simulateResponseToDataMapper, entityToDataMapper, simulateLocalDataSource);
  }
}
