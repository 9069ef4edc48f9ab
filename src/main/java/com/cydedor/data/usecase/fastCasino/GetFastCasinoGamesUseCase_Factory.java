/*
 * Builds GetFastCasinoGamesUseCase instances from a fast casino repository provider and a
 * MarketConfig provider. Both are resolved only when get() is called, and construction is handed
 * to newInstance.
 */
package com.cydedor.data.usecase.fastCasino;

import com.cydedor.data.repository.fastCasino.IFastCasinoRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope is recorded for the injection graph, but this class keeps no built instance between get()
 * calls.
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
public final class GetFastCasinoGamesUseCase_Factory implements Factory<GetFastCasinoGamesUseCase> {
  private final Provider<IFastCasinoRepository> fastCasinoRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetFastCasinoGamesUseCase_Factory(
      Provider<IFastCasinoRepository> fastCasinoRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.fastCasinoRepositoryProvider = fastCasinoRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetFastCasinoGamesUseCase get() {
    // Lookups follow the argument list, repository then config, so two calls make four lookups and
    // two use case objects.
    return newInstance(fastCasinoRepositoryProvider.get(), marketConfigProvider.get());
  }

  public static GetFastCasinoGamesUseCase_Factory create(
      Provider<IFastCasinoRepository> fastCasinoRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetFastCasinoGamesUseCase_Factory(fastCasinoRepositoryProvider, marketConfigProvider);
  }

  // Static builder for callers that already hold both dependencies and need no providers.
  public static GetFastCasinoGamesUseCase newInstance(
      IFastCasinoRepository fastCasinoRepository, MarketConfig marketConfig) {
    return new GetFastCasinoGamesUseCase(fastCasinoRepository, marketConfig);
  }
}
