/*
 * Creates GetCasinoPagePaginatedGamesUseCase objects from the same three kinds of dependency as
 * the page-games factory: casino repository, locale-code use case and market config. Its output
 * type is the dependency that GetCasinoRecommendedPaginatedGamesUseCase_Factory requests. The
 * constructor or create stores the providers, and get resolves them and passes them in declaration
 * order to newInstance. No result is cached between calls.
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

/**
 * Singleton scope is recorded as metadata only; the class itself holds no shared instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCasinoPagePaginatedGamesUseCase_Factory implements Factory<GetCasinoPagePaginatedGamesUseCase> {
  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetCasinoPagePaginatedGamesUseCase_Factory(
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetCasinoPagePaginatedGamesUseCase get() {
    // In one call, the repository, locale and config providers each run once, in that order, and
    // the three values go straight into a new use case.
    return newInstance(casinoRepositoryProvider.get(), getLocaleCodeUseCaseProvider.get(), marketConfigProvider.get());
  }

  public static GetCasinoPagePaginatedGamesUseCase_Factory create(
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetCasinoPagePaginatedGamesUseCase_Factory(casinoRepositoryProvider, getLocaleCodeUseCaseProvider, marketConfigProvider);
  }

  public static GetCasinoPagePaginatedGamesUseCase newInstance(ICasinoRepository casinoRepository,
      GetLocaleCodeUseCase getLocaleCodeUseCase, MarketConfig marketConfig) {
    return new GetCasinoPagePaginatedGamesUseCase(casinoRepository, getLocaleCodeUseCase, marketConfig);
  }
}
