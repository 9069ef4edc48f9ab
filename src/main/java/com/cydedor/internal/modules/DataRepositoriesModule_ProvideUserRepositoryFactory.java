/*
 * Builds a UserRepository from a user data provider, a transactions provider and a MarketConfig.
 * It does this by pulling one value from each stored provider on every get() and passing them,
 * with the module, to the static provideUserRepository. That static method calls the module and
 * refuses a null result.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.repository.sources.entities.TransactionsDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. Nothing in this class caches the repository, so
 * repeated get() calls each reach the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoriesModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final DataRepositoriesModule module;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<TransactionsDataProvider> transactionsDataProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public DataRepositoriesModule_ProvideUserRepositoryFactory(DataRepositoriesModule module,
      Provider<UserDataProvider> userDataProvider,
      Provider<TransactionsDataProvider> transactionsDataProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.module = module;
    this.userDataProvider = userDataProvider;
    this.transactionsDataProvider = transactionsDataProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public UserRepository get() {
    // Providers are queried in argument order: user data, then transactions, then market config.
    // Changing the order of the parameters would hand the module the wrong values only if their
    // types allowed it, and here all three types differ.
    return provideUserRepository(module, userDataProvider.get(), transactionsDataProvider.get(), marketConfigProvider.get());
  }

  public static DataRepositoriesModule_ProvideUserRepositoryFactory create(DataRepositoriesModule module,
      Provider<UserDataProvider> userDataProvider,
      Provider<TransactionsDataProvider> transactionsDataProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new DataRepositoriesModule_ProvideUserRepositoryFactory(module, userDataProvider, transactionsDataProvider, marketConfigProvider);
  }

  public static UserRepository provideUserRepository(DataRepositoriesModule instance,
      UserDataProvider userDataProvider, TransactionsDataProvider transactionsDataProvider,
      MarketConfig marketConfig) {
    // A null return from the module ends in a NullPointerException instead of a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userDataProvider, transactionsDataProvider, marketConfig));
  }
}
