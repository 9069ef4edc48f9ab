/*
 * Supplies the registration repository for injection. get() resolves a registration network data
 * source and a market config, then passes them to RepositoryProvidesModule.INSTANCE. If the module
 * returns null, an exception is thrown instead. create and the constructor only store the two
 * providers.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.registration.network.RegistrationNetworkDataSource;
import com.cydedor.data.repository.registration.IRegistrationRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is scope metadata. This class itself builds anew through the module on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideRegistrationRepository$data_bosnaReleaseFactory implements Factory<IRegistrationRepository> {
  /**
   * Provider of the registration network data source, the first argument passed to the module.
   */
  private final Provider<RegistrationNetworkDataSource> dataSourceProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public RepositoryProvidesModule_ProvideRegistrationRepository$data_bosnaReleaseFactory(
      Provider<RegistrationNetworkDataSource> dataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public IRegistrationRepository get() {
    // Resolves the data source first and the market config second, on every call.
    return provideRegistrationRepository$data_bosnaRelease(dataSourceProvider.get(), marketConfigProvider.get());
  }

  public static RepositoryProvidesModule_ProvideRegistrationRepository$data_bosnaReleaseFactory create(
      Provider<RegistrationNetworkDataSource> dataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new RepositoryProvidesModule_ProvideRegistrationRepository$data_bosnaReleaseFactory(dataSourceProvider, marketConfigProvider);
  }

  public static IRegistrationRepository provideRegistrationRepository$data_bosnaRelease(
      RegistrationNetworkDataSource dataSource, MarketConfig marketConfig) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideRegistrationRepository$data_bosnaRelease(dataSource, marketConfig));
  }
}
