/*
 * Supplies the cashout repository to the dependency graph. Eight dependencies are gathered for it:
 * market config, the cashout network source, two in-memory caches, a mapper from ticket status
 * data to my-bets items, an IO dispatcher, an application coroutine scope and the local remote
 * config source. The constructor and create() store one provider per dependency. get() then asks
 * each provider in turn and passes the eight values through the static method to the module's
 * single instance, which builds the repository. A null result is rejected. The factory itself
 * never caches, so each get() yields a new repository unless the caller applies the singleton
 * scope.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.cashout.local.CashoutDetailsInMemoryCache;
import com.cydedor.data.datasource.cashout.local.CashoutInMemoryCache;
import com.cydedor.data.datasource.cashout.network.CashoutNetworkDataSource;
import com.cydedor.data.datasource.remoteConfig.local.RemoteConfigLocalDataSource;
import com.cydedor.data.repository.cashout.ICashoutRepository;
import com.cydedor.data.repository.mybets.mapper.TicketStatusDataToMyBetsItemMapper;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.cydedor.data.di.coroutine.IoDispatcher",
    "com.cydedor.data.di.coroutine.ApplicationScope"
})
@DaggerGenerated
public final class RepositoryProvidesModule_CashoutRepository$data_bosnaReleaseFactory implements Factory<ICashoutRepository> {
  // Every field is final and set only in the constructor, so the set of providers cannot change
  // after wiring.
  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<CashoutNetworkDataSource> cashoutNetworkDataSourceProvider;

  private final Provider<CashoutInMemoryCache> cashoutInMemoryCacheProvider;

  private final Provider<TicketStatusDataToMyBetsItemMapper> ticketStatusDataToMyBetsItemMapperProvider;

  private final Provider<CashoutDetailsInMemoryCache> cashoutDetailsInMemoryCacheProvider;

  // The dispatcher bound under the IoDispatcher qualifier, not an unqualified one.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // The coroutine scope bound under the ApplicationScope qualifier; the repository's launched work
  // is tied to that scope rather than to a caller's lifetime.
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<RemoteConfigLocalDataSource> remoteConfigLocalDataSourceProvider;

  // The eight parameter types are all distinct, so passing providers in the wrong order fails to
  // compile rather than silently mixing dependencies.
  public RepositoryProvidesModule_CashoutRepository$data_bosnaReleaseFactory(
      Provider<MarketConfig> marketConfigProvider,
      Provider<CashoutNetworkDataSource> cashoutNetworkDataSourceProvider,
      Provider<CashoutInMemoryCache> cashoutInMemoryCacheProvider,
      Provider<TicketStatusDataToMyBetsItemMapper> ticketStatusDataToMyBetsItemMapperProvider,
      Provider<CashoutDetailsInMemoryCache> cashoutDetailsInMemoryCacheProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineScope> applicationScopeProvider,
      Provider<RemoteConfigLocalDataSource> remoteConfigLocalDataSourceProvider) {
    this.marketConfigProvider = marketConfigProvider;
    this.cashoutNetworkDataSourceProvider = cashoutNetworkDataSourceProvider;
    this.cashoutInMemoryCacheProvider = cashoutInMemoryCacheProvider;
    this.ticketStatusDataToMyBetsItemMapperProvider = ticketStatusDataToMyBetsItemMapperProvider;
    this.cashoutDetailsInMemoryCacheProvider = cashoutDetailsInMemoryCacheProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.remoteConfigLocalDataSourceProvider = remoteConfigLocalDataSourceProvider;
  }

  @Override
  public ICashoutRepository get() {
    // Each provider is queried exactly once per call, in parameter order from market config
    // through remote config, because Java evaluates arguments left to right.
    return cashoutRepository$data_bosnaRelease(marketConfigProvider.get(), cashoutNetworkDataSourceProvider.get(), cashoutInMemoryCacheProvider.get(), ticketStatusDataToMyBetsItemMapperProvider.get(), cashoutDetailsInMemoryCacheProvider.get(), ioDispatcherProvider.get(), applicationScopeProvider.get(), remoteConfigLocalDataSourceProvider.get());
  }

  public static RepositoryProvidesModule_CashoutRepository$data_bosnaReleaseFactory create(
      Provider<MarketConfig> marketConfigProvider,
      Provider<CashoutNetworkDataSource> cashoutNetworkDataSourceProvider,
      Provider<CashoutInMemoryCache> cashoutInMemoryCacheProvider,
      Provider<TicketStatusDataToMyBetsItemMapper> ticketStatusDataToMyBetsItemMapperProvider,
      Provider<CashoutDetailsInMemoryCache> cashoutDetailsInMemoryCacheProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CoroutineScope> applicationScopeProvider,
      Provider<RemoteConfigLocalDataSource> remoteConfigLocalDataSourceProvider) {
    return new RepositoryProvidesModule_CashoutRepository$data_bosnaReleaseFactory(marketConfigProvider, cashoutNetworkDataSourceProvider, cashoutInMemoryCacheProvider, ticketStatusDataToMyBetsItemMapperProvider, cashoutDetailsInMemoryCacheProvider, ioDispatcherProvider, applicationScopeProvider, remoteConfigLocalDataSourceProvider);
  }

  public static ICashoutRepository cashoutRepository$data_bosnaRelease(
      MarketConfig marketConfig, CashoutNetworkDataSource cashoutNetworkDataSource,
      CashoutInMemoryCache cashoutInMemoryCache,
      TicketStatusDataToMyBetsItemMapper ticketStatusDataToMyBetsItemMapper,
      CashoutDetailsInMemoryCache cashoutDetailsInMemoryCache, CoroutineDispatcher ioDispatcher,
      CoroutineScope applicationScope, RemoteConfigLocalDataSource remoteConfigLocalDataSource) {
    // checkNotNullFromProvides throws if the module returns null, so a failed build surfaces here
    // instead of as a later null dereference.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.cashoutRepository$data_bosnaRelease(marketConfig, cashoutNetworkDataSource, cashoutInMemoryCache, ticketStatusDataToMyBetsItemMapper, cashoutDetailsInMemoryCache, ioDispatcher, applicationScope, remoteConfigLocalDataSource));
  }
}
