/*
 * Builds a MoneyRepository by feeding money data, user data and a MarketConfig into
 * DataRepositoriesModule.provideMoneyRepository. The factory stores the module and one Provider
 * per dependency. get() resolves all three in that order and passes the values through the static
 * method, which calls the module and refuses a null result. The static method can also be called
 * directly by code that already holds the three values.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.repository.sources.entities.MoneyDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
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
public final class DataRepositoriesModule_ProvideMoneyRepositoryFactory implements Factory<MoneyRepository> {
  private final DataRepositoriesModule module;

  private final Provider<MoneyDataProvider> moneyDataProvider;

  private final Provider<UserDataProvider> userDataProvider;

  // Supplies the MarketConfig handed to the module as its third argument.
  private final Provider<MarketConfig> marketConfigProvider;

  public DataRepositoriesModule_ProvideMoneyRepositoryFactory(DataRepositoriesModule module,
      Provider<MoneyDataProvider> moneyDataProvider,
      Provider<UserDataProvider> userDataProvider, Provider<MarketConfig> marketConfigProvider) {
    this.module = module;
    this.moneyDataProvider = moneyDataProvider;
    this.userDataProvider = userDataProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public MoneyRepository get() {
    // Java evaluates arguments left to right, so money data is resolved first and the market
    // config last. A failure in one Provider stops the later ones and the module call. A new
    // repository is requested on each call.
    return provideMoneyRepository(module, moneyDataProvider.get(), userDataProvider.get(), marketConfigProvider.get());
  }

  public static DataRepositoriesModule_ProvideMoneyRepositoryFactory create(
      DataRepositoriesModule module, Provider<MoneyDataProvider> moneyDataProvider,
      Provider<UserDataProvider> userDataProvider, Provider<MarketConfig> marketConfigProvider) {
    return new DataRepositoriesModule_ProvideMoneyRepositoryFactory(module, moneyDataProvider, userDataProvider, marketConfigProvider);
  }

  public static MoneyRepository provideMoneyRepository(DataRepositoriesModule module,
      MoneyDataProvider moneyDataProvider, UserDataProvider userDataProvider,
      MarketConfig marketConfig) {
    // A null returned by the module is turned into a NullPointerException instead of being handed
    // to callers.
    return Preconditions.checkNotNullFromProvides(module.provideMoneyRepository(moneyDataProvider, userDataProvider, marketConfig));
  }
}
