/*
 * Builds GetCasinoAllGamesUseCase objects for Dagger. Its dependencies are another use case,
 * GetCasinoPageGamesUseCase, plus a MarketConfig, so the repository is reached only indirectly
 * through that page-games use case. get resolves both providers per call and routes them through
 * newInstance.
 */
package com.cydedor.data.usecase.casino;

import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCasinoAllGamesUseCase_Factory implements Factory<GetCasinoAllGamesUseCase> {
  private final Provider<GetCasinoPageGamesUseCase> getCasinoPageGamesUseCaseProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetCasinoAllGamesUseCase_Factory(
      Provider<GetCasinoPageGamesUseCase> getCasinoPageGamesUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.getCasinoPageGamesUseCaseProvider = getCasinoPageGamesUseCaseProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetCasinoAllGamesUseCase get() {
    // The page-games use case is obtained before the market config; whatever that provider
    // returns, whether shared or new, is what this use case receives.
    return newInstance(getCasinoPageGamesUseCaseProvider.get(), marketConfigProvider.get());
  }

  public static GetCasinoAllGamesUseCase_Factory create(
      Provider<GetCasinoPageGamesUseCase> getCasinoPageGamesUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetCasinoAllGamesUseCase_Factory(getCasinoPageGamesUseCaseProvider, marketConfigProvider);
  }

  // Argument order must follow the use case constructor: page-games use case first, market config
  // second.
  public static GetCasinoAllGamesUseCase newInstance(
      GetCasinoPageGamesUseCase getCasinoPageGamesUseCase, MarketConfig marketConfig) {
    return new GetCasinoAllGamesUseCase(getCasinoPageGamesUseCase, marketConfig);
  }
}
