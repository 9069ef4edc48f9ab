/*
 * Creates GetOmegaRecommendedGamesUseCase objects directly from an ICasinoRepository, a
 * GetLocaleCodeUseCase and a MarketConfig. Unlike GetCasinoRecommendedGamesUseCase_Factory, it
 * does not go through a page-games use case. get reads the three stored providers once per call
 * and hands the values to newInstance, which calls the use case constructor.
 */
package com.cydedor.data.usecase.casino;

import com.cydedor.data.repository.casino.ICasinoRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;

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
public final class GetOmegaRecommendedGamesUseCase_Factory implements Factory<GetOmegaRecommendedGamesUseCase> {
  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  // Keeps the three providers as given. A null provider would only surface as an exception when
  // get runs.
  public GetOmegaRecommendedGamesUseCase_Factory(
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetOmegaRecommendedGamesUseCase get() {
    // Repository, locale and config are resolved in that order, and each call returns a separate
    // use case instance.
    return newInstance(casinoRepositoryProvider.get(), getLocaleCodeUseCaseProvider.get(), marketConfigProvider.get());
  }

  public static GetOmegaRecommendedGamesUseCase_Factory create(
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetOmegaRecommendedGamesUseCase_Factory(casinoRepositoryProvider, getLocaleCodeUseCaseProvider, marketConfigProvider);
  }

  // Usable without the factory when all three dependencies are already available.
  public static GetOmegaRecommendedGamesUseCase newInstance(ICasinoRepository casinoRepository,
      GetLocaleCodeUseCase getLocaleCodeUseCase, MarketConfig marketConfig) {
    return new GetOmegaRecommendedGamesUseCase(casinoRepository, getLocaleCodeUseCase, marketConfig);
  }
}
