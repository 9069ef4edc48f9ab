/*
 * Builds an IPredefinedTicketsRepository for a Dagger graph from six collaborators: a network data
 * source, two share-code local stores, a fast-tickets local store, a response-to-data mapper and
 * MarketConfig. The constructor and create() only keep one provider per collaborator. get()
 * resolves all six and passes them to the static provide method, which forwards them to
 * RepositoryProvidesModule.INSTANCE and rejects a null result. The static method can also be
 * called directly with ready instances, which skips the providers.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.sport.predefinedTickets.fastTickets.FastTicketsLocalDataSource;
import com.cydedor.data.datasource.sport.predefinedTickets.sharecode.local.ShareCodeLocalDataSource;
import com.cydedor.data.datasource.sport.predefinedTickets.sharecode.local.ShareCodeTicketsLocalDataSource;
import com.cydedor.data.datasource.sport.predefinedTickets.sharecode.network.PredefinedTicketsNetworkDataSource;
import com.cydedor.data.repository.sport.predefinedTickets.IPredefinedTicketsRepository;
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper.PredefinedTicketResponseToDataMapper;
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
public final class RepositoryProvidesModule_ProvideLocaleTicketHistoryRepository$data_bosnaReleaseFactory implements Factory<IPredefinedTicketsRepository> {
  /**
   * Each provider field is final and set once in the constructor. None is null-checked here, so a
   * null provider only fails when get() dereferences it.
   */
  private final Provider<PredefinedTicketsNetworkDataSource> predefinedTicketsNetworkDataSourceProvider;

  private final Provider<ShareCodeLocalDataSource> shareCodeLocalDataSourceProvider;

  private final Provider<PredefinedTicketResponseToDataMapper> predefinedTicketResponseToDataMapperProvider;

  private final Provider<ShareCodeTicketsLocalDataSource> shareCodeTicketsLocalDataSourceProvider;

  private final Provider<FastTicketsLocalDataSource> fastTicketLocalDataSourceProvider;

  /**
   * This is the same unqualified MarketConfig binding that the lotto and my-bets factories in this
   * package request, so changing that binding affects all three repositories.
   */
  private final Provider<MarketConfig> marketConfigProvider;

  public RepositoryProvidesModule_ProvideLocaleTicketHistoryRepository$data_bosnaReleaseFactory(
      Provider<PredefinedTicketsNetworkDataSource> predefinedTicketsNetworkDataSourceProvider,
      Provider<ShareCodeLocalDataSource> shareCodeLocalDataSourceProvider,
      Provider<PredefinedTicketResponseToDataMapper> predefinedTicketResponseToDataMapperProvider,
      Provider<ShareCodeTicketsLocalDataSource> shareCodeTicketsLocalDataSourceProvider,
      Provider<FastTicketsLocalDataSource> fastTicketLocalDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.predefinedTicketsNetworkDataSourceProvider = predefinedTicketsNetworkDataSourceProvider;
    this.shareCodeLocalDataSourceProvider = shareCodeLocalDataSourceProvider;
    this.predefinedTicketResponseToDataMapperProvider = predefinedTicketResponseToDataMapperProvider;
    this.shareCodeTicketsLocalDataSourceProvider = shareCodeTicketsLocalDataSourceProvider;
    this.fastTicketLocalDataSourceProvider = fastTicketLocalDataSourceProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public IPredefinedTicketsRepository get() {
    // Java evaluates the arguments left to right, so the six providers are resolved in declaration
    // order on every call. If one provider throws, the remaining ones are not queried and no
    // repository is built.
    return provideLocaleTicketHistoryRepository$data_bosnaRelease(predefinedTicketsNetworkDataSourceProvider.get(), shareCodeLocalDataSourceProvider.get(), predefinedTicketResponseToDataMapperProvider.get(), shareCodeTicketsLocalDataSourceProvider.get(), fastTicketLocalDataSourceProvider.get(), marketConfigProvider.get());
  }

  public static RepositoryProvidesModule_ProvideLocaleTicketHistoryRepository$data_bosnaReleaseFactory create(
      Provider<PredefinedTicketsNetworkDataSource> predefinedTicketsNetworkDataSourceProvider,
      Provider<ShareCodeLocalDataSource> shareCodeLocalDataSourceProvider,
      Provider<PredefinedTicketResponseToDataMapper> predefinedTicketResponseToDataMapperProvider,
      Provider<ShareCodeTicketsLocalDataSource> shareCodeTicketsLocalDataSourceProvider,
      Provider<FastTicketsLocalDataSource> fastTicketLocalDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    // The argument order must match the constructor's parameter order. Each provider type is
    // distinct, so swapping two arguments would fail to compile rather than wire the wrong
    // dependency.
    return new RepositoryProvidesModule_ProvideLocaleTicketHistoryRepository$data_bosnaReleaseFactory(predefinedTicketsNetworkDataSourceProvider, shareCodeLocalDataSourceProvider, predefinedTicketResponseToDataMapperProvider, shareCodeTicketsLocalDataSourceProvider, fastTicketLocalDataSourceProvider, marketConfigProvider);
  }

  public static IPredefinedTicketsRepository provideLocaleTicketHistoryRepository$data_bosnaRelease(
      PredefinedTicketsNetworkDataSource predefinedTicketsNetworkDataSource,
      ShareCodeLocalDataSource shareCodeLocalDataSource,
      PredefinedTicketResponseToDataMapper predefinedTicketResponseToDataMapper,
      ShareCodeTicketsLocalDataSource shareCodeTicketsLocalDataSource,
      FastTicketsLocalDataSource fastTicketLocalDataSource, MarketConfig marketConfig) {
    // The module method receives the collaborators in the same order as this method's parameters.
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideLocaleTicketHistoryRepository$data_bosnaRelease(predefinedTicketsNetworkDataSource, shareCodeLocalDataSource, predefinedTicketResponseToDataMapper, shareCodeTicketsLocalDataSource, fastTicketLocalDataSource, marketConfig));
  }
}
