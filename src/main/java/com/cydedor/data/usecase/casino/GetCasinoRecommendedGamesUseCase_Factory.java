/*
 * Builds GetCasinoRecommendedGamesUseCase objects from a GetCasinoPageGamesUseCase and a
 * MarketConfig. The recommended-games use case therefore receives another use case rather than the
 * repository itself. get queries both stored providers and passes the values to newInstance.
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
    "rawtypes"
})
public final class GetCasinoRecommendedGamesUseCase_Factory implements Factory<GetCasinoRecommendedGamesUseCase> {
  // Whether get receives a shared or a fresh GetCasinoPageGamesUseCase depends on the provider
  // passed in, not on this class.
  private final Provider<GetCasinoPageGamesUseCase> getCasinoPageGamesUseCaseProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetCasinoRecommendedGamesUseCase_Factory(
      Provider<GetCasinoPageGamesUseCase> getCasinoPageGamesUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.getCasinoPageGamesUseCaseProvider = getCasinoPageGamesUseCaseProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetCasinoRecommendedGamesUseCase get() {
    // The page-games provider runs before the config provider. A failure in either leaves nothing
    // built.
    return newInstance(getCasinoPageGamesUseCaseProvider.get(), marketConfigProvider.get());
  }

  public static GetCasinoRecommendedGamesUseCase_Factory create(
      Provider<GetCasinoPageGamesUseCase> getCasinoPageGamesUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetCasinoRecommendedGamesUseCase_Factory(getCasinoPageGamesUseCaseProvider, marketConfigProvider);
  }

  public static GetCasinoRecommendedGamesUseCase newInstance(
      GetCasinoPageGamesUseCase getCasinoPageGamesUseCase, MarketConfig marketConfig) {
    return new GetCasinoRecommendedGamesUseCase(getCasinoPageGamesUseCase, marketConfig);
  }
}
