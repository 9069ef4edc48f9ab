/*
 * Assembles the ticket status repository from four inputs: a TicketStatusDao, a network data
 * source, a local details source and the market config. The factory keeps the four providers and
 * resolves them only inside get(), then passes the values to the static provide method. That
 * method delegates to RepositoryProvidesModule and throws if the module returns null. No instance
 * is cached in this class, so each get() builds a separate repository even though its annotations
 * record the singleton scope.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.ticketStatus.local.TicketStatusDetailsLocalSource;
import com.cydedor.data.datasource.ticketStatus.network.GetTicketStatusNetworkDataSource;
import com.cydedor.data.db.daos.TicketStatusDao;
import com.cydedor.data.repository.ticketStatus.ITicketStatusRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideGetTicketStatusRepository$data_bosnaReleaseFactory implements Factory<ITicketStatusRepository> {
  /**
   * Provider fields defer creating the DAO and the data sources until a repository is actually
   * requested.
   */
  private final Provider<TicketStatusDao> ticketStatusDaoProvider;

  private final Provider<GetTicketStatusNetworkDataSource> networkDataSourceProvider;

  private final Provider<TicketStatusDetailsLocalSource> ticketStatusDetailsLocalSourceProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public RepositoryProvidesModule_ProvideGetTicketStatusRepository$data_bosnaReleaseFactory(
      Provider<TicketStatusDao> ticketStatusDaoProvider,
      Provider<GetTicketStatusNetworkDataSource> networkDataSourceProvider,
      Provider<TicketStatusDetailsLocalSource> ticketStatusDetailsLocalSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.ticketStatusDaoProvider = ticketStatusDaoProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.ticketStatusDetailsLocalSourceProvider = ticketStatusDetailsLocalSourceProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public ITicketStatusRepository get() {
    // Arguments are resolved left to right: DAO, network source, details source, then market
    // config. If the network provider throws, for example, the details-source and market-config
    // providers are never called.
    return provideGetTicketStatusRepository$data_bosnaRelease(ticketStatusDaoProvider.get(), networkDataSourceProvider.get(), ticketStatusDetailsLocalSourceProvider.get(), marketConfigProvider.get());
  }

  public static RepositoryProvidesModule_ProvideGetTicketStatusRepository$data_bosnaReleaseFactory create(
      Provider<TicketStatusDao> ticketStatusDaoProvider,
      Provider<GetTicketStatusNetworkDataSource> networkDataSourceProvider,
      Provider<TicketStatusDetailsLocalSource> ticketStatusDetailsLocalSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new RepositoryProvidesModule_ProvideGetTicketStatusRepository$data_bosnaReleaseFactory(ticketStatusDaoProvider, networkDataSourceProvider, ticketStatusDetailsLocalSourceProvider, marketConfigProvider);
  }

  /**
   * Callers that already hold the four dependencies can use this static method directly and skip
   * the providers. The null check still applies.
   */
  public static ITicketStatusRepository provideGetTicketStatusRepository$data_bosnaRelease(
      TicketStatusDao ticketStatusDao, GetTicketStatusNetworkDataSource networkDataSource,
      TicketStatusDetailsLocalSource ticketStatusDetailsLocalSource, MarketConfig marketConfig) {
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideGetTicketStatusRepository$data_bosnaRelease(ticketStatusDao, networkDataSource, ticketStatusDetailsLocalSource, marketConfig));
  }
}
