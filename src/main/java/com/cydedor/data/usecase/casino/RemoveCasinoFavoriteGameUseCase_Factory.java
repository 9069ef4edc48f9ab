/*
 * Creates RemoveCasinoFavoriteGameUseCase objects for Dagger, wiring in a LoginOmegaUseCase, an
 * ICasinoRepository and a MarketConfig. The constructor and create store the three providers
 * without calling them. Each get() resolves all three in field order and builds the use case
 * through newInstance. This use case receives a LoginOmegaUseCase, not the GetUserDataUseCase that
 * the login factories take.
 */
package com.cydedor.data.usecase.casino;

import com.cydedor.data.repository.casino.ICasinoRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemoveCasinoFavoriteGameUseCase_Factory implements Factory<RemoveCasinoFavoriteGameUseCase> {
  private final Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider;

  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public RemoveCasinoFavoriteGameUseCase_Factory(
      Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.loginOmegaUseCaseProvider = loginOmegaUseCaseProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public RemoveCasinoFavoriteGameUseCase get() {
    return newInstance(loginOmegaUseCaseProvider.get(), casinoRepositoryProvider.get(), marketConfigProvider.get());
  }

  public static RemoveCasinoFavoriteGameUseCase_Factory create(
      Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new RemoveCasinoFavoriteGameUseCase_Factory(loginOmegaUseCaseProvider, casinoRepositoryProvider, marketConfigProvider);
  }

  /**
   * Builds the use case straight from dependencies that are already resolved, skipping the
   * providers. Callers that already hold all three objects can use it without a factory instance.
   */
  public static RemoveCasinoFavoriteGameUseCase newInstance(
      LoginOmegaUseCase loginOmegaUseCase, ICasinoRepository casinoRepository,
      MarketConfig marketConfig) {
    return new RemoveCasinoFavoriteGameUseCase(loginOmegaUseCase, casinoRepository, marketConfig);
  }
}
