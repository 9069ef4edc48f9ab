/*
 * Supplies a MoneyRepository that CommonRepositoryModule.provideMoneyRepository assembles from
 * three inputs: a MoneyDataProvider, a UserDataProvider and a MarketConfig. Each get() resolves
 * all three Providers in that order and forwards them to the static helper, which refuses a null
 * result. The factory holds only the module and the Providers, so nothing in it changes between
 * calls. CommonScope appears in ScopeMetadata but is not acted on here.
 */
package com.cydedor.common.di;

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

@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRepositoryModule_ProvideMoneyRepositoryFactory implements Factory<MoneyRepository> {
  private final CommonRepositoryModule module;

  private final Provider<MoneyDataProvider> moneyDataProvider;

  private final Provider<UserDataProvider> userDataProvider;

  // Provider of the market configuration. Its type is a plain config class rather than a data
  // provider interface, yet it is resolved the same way as the other two.
  private final Provider<MarketConfig> marketConfigProvider;

  public CommonRepositoryModule_ProvideMoneyRepositoryFactory(CommonRepositoryModule module,
      Provider<MoneyDataProvider> moneyDataProvider, Provider<UserDataProvider> userDataProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.module = module;
    this.moneyDataProvider = moneyDataProvider;
    this.userDataProvider = userDataProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public MoneyRepository get() {
    return provideMoneyRepository(module, moneyDataProvider.get(), userDataProvider.get(), marketConfigProvider.get());
  }

  public static CommonRepositoryModule_ProvideMoneyRepositoryFactory create(
      CommonRepositoryModule module, Provider<MoneyDataProvider> moneyDataProvider,
      Provider<UserDataProvider> userDataProvider, Provider<MarketConfig> marketConfigProvider) {
    return new CommonRepositoryModule_ProvideMoneyRepositoryFactory(module, moneyDataProvider, userDataProvider, marketConfigProvider);
  }

  public static MoneyRepository provideMoneyRepository(CommonRepositoryModule instance,
      MoneyDataProvider moneyDataProvider, UserDataProvider userDataProvider,
      MarketConfig marketConfig) {
    // Arguments reach the module in the same order as this method's parameters, and a null return
    // raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMoneyRepository(moneyDataProvider, userDataProvider, marketConfig));
  }
}
