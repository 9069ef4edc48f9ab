/*
 * Builds GetCasinoRecommendedPaginatedGamesUseCase objects from a
 * GetCasinoPagePaginatedGamesUseCase and a MarketConfig. It mirrors the non-paginated recommended
 * factory, with the paginated page use case in place of the plain one. The providers are stored on
 * creation and resolved in get, and the two values are forwarded to newInstance.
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
public final class GetCasinoRecommendedPaginatedGamesUseCase_Factory implements Factory<GetCasinoRecommendedPaginatedGamesUseCase> {
  private final Provider<GetCasinoPagePaginatedGamesUseCase> getCasinoPagePaginatedGamesUseCaseProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  // Stores both providers untouched; neither is asked for a value until get is called.
  public GetCasinoRecommendedPaginatedGamesUseCase_Factory(
      Provider<GetCasinoPagePaginatedGamesUseCase> getCasinoPagePaginatedGamesUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.getCasinoPagePaginatedGamesUseCaseProvider = getCasinoPagePaginatedGamesUseCaseProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetCasinoRecommendedPaginatedGamesUseCase get() {
    // Each call asks both providers once, the paginated use case first and then the config, and
    // returns a new object.
    return newInstance(getCasinoPagePaginatedGamesUseCaseProvider.get(), marketConfigProvider.get());
  }

  public static GetCasinoRecommendedPaginatedGamesUseCase_Factory create(
      Provider<GetCasinoPagePaginatedGamesUseCase> getCasinoPagePaginatedGamesUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetCasinoRecommendedPaginatedGamesUseCase_Factory(getCasinoPagePaginatedGamesUseCaseProvider, marketConfigProvider);
  }

  // Direct construction path for callers that already hold both dependencies.
  public static GetCasinoRecommendedPaginatedGamesUseCase newInstance(
      GetCasinoPagePaginatedGamesUseCase getCasinoPagePaginatedGamesUseCase,
      MarketConfig marketConfig) {
    return new GetCasinoRecommendedPaginatedGamesUseCase(getCasinoPagePaginatedGamesUseCase, marketConfig);
  }
}
