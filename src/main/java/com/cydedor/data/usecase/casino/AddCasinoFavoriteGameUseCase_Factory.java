/*
 * Supplies AddCasinoFavoriteGameUseCase objects to Dagger by taking a LoginOmegaUseCase, an
 * ICasinoRepository and a MarketConfig from three stored providers and passing them to the use
 * case's constructor. The providers are fixed when the factory is built, either directly or
 * through create. get reads all three afresh on every call and sends them through newInstance, the
 * single point where the use case is actually constructed.
 */
package com.cydedor.data.usecase.casino;

import com.cydedor.data.repository.casino.ICasinoRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata here; nothing in this class caches, so every
 * get call builds a new use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddCasinoFavoriteGameUseCase_Factory implements Factory<AddCasinoFavoriteGameUseCase> {
  private final Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider;

  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public AddCasinoFavoriteGameUseCase_Factory(
      Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.loginOmegaUseCaseProvider = loginOmegaUseCaseProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public AddCasinoFavoriteGameUseCase get() {
    // Java evaluates arguments left to right, so the login use case is resolved first, then the
    // repository, then the market config; a null provider field surfaces here as a
    // NullPointerException, not at construction.
    return newInstance(loginOmegaUseCaseProvider.get(), casinoRepositoryProvider.get(), marketConfigProvider.get());
  }

  public static AddCasinoFavoriteGameUseCase_Factory create(
      Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new AddCasinoFavoriteGameUseCase_Factory(loginOmegaUseCaseProvider, casinoRepositoryProvider, marketConfigProvider);
  }

  // Lets code that already holds all three dependencies build the use case directly, without any
  // provider lookup.
  public static AddCasinoFavoriteGameUseCase newInstance(LoginOmegaUseCase loginOmegaUseCase,
      ICasinoRepository casinoRepository, MarketConfig marketConfig) {
    return new AddCasinoFavoriteGameUseCase(loginOmegaUseCase, casinoRepository, marketConfig);
  }
}
