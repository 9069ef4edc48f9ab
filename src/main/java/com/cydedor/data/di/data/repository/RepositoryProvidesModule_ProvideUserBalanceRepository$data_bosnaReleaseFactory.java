/*
 * Supplies the singleton-scoped IUserBalanceRepository. It combines the market config, a balance
 * network data source and two SharedPreferences-backed local balance sources, one for regular
 * balance and one for casino balance. The four providers are held unresolved; get() resolves them
 * and hands the values to the static provide method. That method delegates to
 * RepositoryProvidesModule and rejects a null result, and it can also be used directly when the
 * dependencies are already at hand.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.balance.local.casino.UserCasinoBalanceSharedPreferencesDataSource;
import com.cydedor.data.datasource.balance.local.regular.UserRegularBalanceSharedPreferencesDataSource;
import com.cydedor.data.datasource.balance.network.UserBalanceNetworkDataSource;
import com.cydedor.data.repository.balance.IUserBalanceRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No qualifiers apply. The Singleton scope is recorded only as metadata, and get() itself creates
 * a new repository on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RepositoryProvidesModule_ProvideUserBalanceRepository$data_bosnaReleaseFactory implements Factory<IUserBalanceRepository> {
  // Market config comes first in both the constructor and get(), unlike the sport results
  // factories, where it follows the data sources.
  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<UserBalanceNetworkDataSource> userBalanceNetworkDataSourceProvider;

  // The regular and casino local sources have distinct types, so no qualifier is needed to keep
  // them apart. Swapping them in a call would fail to compile rather than silently mix the two
  // balances.
  private final Provider<UserRegularBalanceSharedPreferencesDataSource> userRegularBalanceSharedPreferencesDataSourceProvider;

  private final Provider<UserCasinoBalanceSharedPreferencesDataSource> userCasinoBalanceSharedPreferencesDataSourceProvider;

  public RepositoryProvidesModule_ProvideUserBalanceRepository$data_bosnaReleaseFactory(
      Provider<MarketConfig> marketConfigProvider,
      Provider<UserBalanceNetworkDataSource> userBalanceNetworkDataSourceProvider,
      Provider<UserRegularBalanceSharedPreferencesDataSource> userRegularBalanceSharedPreferencesDataSourceProvider,
      Provider<UserCasinoBalanceSharedPreferencesDataSource> userCasinoBalanceSharedPreferencesDataSourceProvider) {
    this.marketConfigProvider = marketConfigProvider;
    this.userBalanceNetworkDataSourceProvider = userBalanceNetworkDataSourceProvider;
    this.userRegularBalanceSharedPreferencesDataSourceProvider = userRegularBalanceSharedPreferencesDataSourceProvider;
    this.userCasinoBalanceSharedPreferencesDataSourceProvider = userCasinoBalanceSharedPreferencesDataSourceProvider;
  }

  @Override
  public IUserBalanceRepository get() {
    // Resolution order is market config, network source, regular local source, then casino local
    // source, matching the static method's parameters. A provider that throws stops get() before
    // the repository is built.
    return provideUserBalanceRepository$data_bosnaRelease(marketConfigProvider.get(), userBalanceNetworkDataSourceProvider.get(), userRegularBalanceSharedPreferencesDataSourceProvider.get(), userCasinoBalanceSharedPreferencesDataSourceProvider.get());
  }

  public static RepositoryProvidesModule_ProvideUserBalanceRepository$data_bosnaReleaseFactory create(
      Provider<MarketConfig> marketConfigProvider,
      Provider<UserBalanceNetworkDataSource> userBalanceNetworkDataSourceProvider,
      Provider<UserRegularBalanceSharedPreferencesDataSource> userRegularBalanceSharedPreferencesDataSourceProvider,
      Provider<UserCasinoBalanceSharedPreferencesDataSource> userCasinoBalanceSharedPreferencesDataSourceProvider) {
    return new RepositoryProvidesModule_ProvideUserBalanceRepository$data_bosnaReleaseFactory(marketConfigProvider, userBalanceNetworkDataSourceProvider, userRegularBalanceSharedPreferencesDataSourceProvider, userCasinoBalanceSharedPreferencesDataSourceProvider);
  }

  public static IUserBalanceRepository provideUserBalanceRepository$data_bosnaRelease(
      MarketConfig marketConfig, UserBalanceNetworkDataSource userBalanceNetworkDataSource,
      UserRegularBalanceSharedPreferencesDataSource regularBalanceSharedPreferencesDataSource,
      UserCasinoBalanceSharedPreferencesDataSource casinoBalanceSharedPreferencesDataSource) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideUserBalanceRepository$data_bosnaRelease(marketConfig, userBalanceNetworkDataSource, regularBalanceSharedPreferencesDataSource, casinoBalanceSharedPreferencesDataSource));
  }
}
