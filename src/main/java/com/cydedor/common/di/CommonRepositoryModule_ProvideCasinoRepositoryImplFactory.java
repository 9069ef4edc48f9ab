/*
 * Produces the CasinoRepository through CommonRepositoryModule's provideCasinoRepositoryImpl,
 * which takes a casino data source, a transactions data source and a MarketConfig. get() resolves
 * all three from their providers and hands them, with the module, to the static helper. create()
 * builds the factory from the same four arguments as the constructor. The static helper can be
 * called directly when the three values are already at hand, and it still enforces a non-null
 * result.
 */
package com.cydedor.common.di;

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

/**
 * CommonScope is recorded here only as metadata; this factory holds no instance, so repeated get()
 * calls rebuild the repository unless an outer wrapper caches it.
 */
@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryModule_ProvideCasinoRepositoryImplFactory implements Factory<CasinoRepository> {
  private final CommonRepositoryModule module;

  private final Provider<CasinoDataProvider> dataProvider;

  private final Provider<TransactionsDataProvider> transactionsDataProvider;

  private final Provider<MarketConfig> configProvider;

  public CommonRepositoryModule_ProvideCasinoRepositoryImplFactory(CommonRepositoryModule module,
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
    // Dependencies are fetched in argument order: data, then transactions, then config. An
    // exception from one stops the rest and skips the module call.
    return provideCasinoRepositoryImpl(module, dataProvider.get(), transactionsDataProvider.get(), configProvider.get());
  }

  public static CommonRepositoryModule_ProvideCasinoRepositoryImplFactory create(
      CommonRepositoryModule module, Provider<CasinoDataProvider> dataProvider,
      Provider<TransactionsDataProvider> transactionsDataProvider,
      Provider<MarketConfig> configProvider) {
    return new CommonRepositoryModule_ProvideCasinoRepositoryImplFactory(module, dataProvider, transactionsDataProvider, configProvider);
  }

  public static CasinoRepository provideCasinoRepositoryImpl(CommonRepositoryModule instance,
      CasinoDataProvider dataProvider, TransactionsDataProvider transactionsDataProvider,
      MarketConfig config) {
    // The module's result must be non-null, or a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideCasinoRepositoryImpl(dataProvider, transactionsDataProvider, config));
  }
}
