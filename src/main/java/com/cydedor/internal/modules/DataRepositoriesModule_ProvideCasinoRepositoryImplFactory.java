/*
 * Dagger factory for the CasinoRepository binding, the one Singleton-scoped method in
 * DataRepositoriesModule. It stores the module and three providers. Each get() resolves the casino
 * data, transactions and config providers in that order and passes them to the static helper,
 * which calls the module method and throws NullPointerException on a null result. The factory
 * builds a new repository on every get(), so keeping one instance for Singleton, as ScopeMetadata
 * records, is up to whatever holds the factory.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.repository.entities.CasinoRepository;
import com.cydedor.data.repository.sources.entities.CasinoDataProvider;
import com.cydedor.data.repository.sources.entities.TransactionsDataProvider;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataRepositoriesModule_ProvideCasinoRepositoryImplFactory implements Factory<CasinoRepository> {
  private final DataRepositoriesModule module;

  private final Provider<CasinoDataProvider> dataProvider;

  private final Provider<TransactionsDataProvider> transactionsDataProvider;

  private final Provider<MarketConfig> configProvider;

  public DataRepositoriesModule_ProvideCasinoRepositoryImplFactory(
      DataRepositoriesModule module,
      Provider<CasinoDataProvider> dataProvider,
      Provider<TransactionsDataProvider> transactionsDataProvider,
      Provider<MarketConfig> configProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.transactionsDataProvider = transactionsDataProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CasinoRepository get() {
    // Dependencies are fetched here rather than at construction, so an unscoped provider can
    // return a fresh object on each call.
    return provideCasinoRepositoryImpl(module, dataProvider.get(), transactionsDataProvider.get(), configProvider.get());
  }

  // Static entry point equivalent to the constructor.
  public static DataRepositoriesModule_ProvideCasinoRepositoryImplFactory create(
      DataRepositoriesModule module,
      Provider<CasinoDataProvider> dataProvider,
      Provider<TransactionsDataProvider> transactionsDataProvider,
      Provider<MarketConfig> configProvider) {
    return new DataRepositoriesModule_ProvideCasinoRepositoryImplFactory(module, dataProvider, transactionsDataProvider, configProvider);
  }

  public static CasinoRepository provideCasinoRepositoryImpl(DataRepositoriesModule instance,
      CasinoDataProvider casinoDataProvider, TransactionsDataProvider transactionsDataProvider,
      MarketConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideCasinoRepositoryImpl(casinoDataProvider, transactionsDataProvider, config));
  }
}
