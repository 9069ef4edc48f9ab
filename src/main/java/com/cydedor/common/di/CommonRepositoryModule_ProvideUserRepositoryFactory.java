/*
 * Builds a UserRepository on request by resolving three providers (user data, market configuration
 * and transaction data) and passing them to the module's provideUserRepository through a static
 * helper that rejects a null result. Each get() call repeats both the resolution and the module
 * call, since the factory keeps no built instance.
 */
package com.cydedor.common.di;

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

@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final CommonRepositoryModule module;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  /**
   * Despite its generic name, this provider supplies the TransactionsDataProvider, the third
   * argument of the module method.
   */
  private final Provider<TransactionsDataProvider> dataProvider;

  public CommonRepositoryModule_ProvideUserRepositoryFactory(CommonRepositoryModule module,
      Provider<UserDataProvider> userDataProvider, Provider<MarketConfig> marketConfigProvider,
      Provider<TransactionsDataProvider> dataProvider) {
    this.module = module;
    this.userDataProvider = userDataProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public UserRepository get() {
    // Providers are asked in argument order, user data first; an exception from any of them stops
    // the call before the module runs.
    return provideUserRepository(module, userDataProvider.get(), marketConfigProvider.get(), dataProvider.get());
  }

  public static CommonRepositoryModule_ProvideUserRepositoryFactory create(
      CommonRepositoryModule module, Provider<UserDataProvider> userDataProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<TransactionsDataProvider> dataProvider) {
    return new CommonRepositoryModule_ProvideUserRepositoryFactory(module, userDataProvider, marketConfigProvider, dataProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here instead of a null repository.
   */
  public static UserRepository provideUserRepository(CommonRepositoryModule instance,
      UserDataProvider userDataProvider, MarketConfig marketConfig,
      TransactionsDataProvider dataProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userDataProvider, marketConfig, dataProvider));
  }
}
