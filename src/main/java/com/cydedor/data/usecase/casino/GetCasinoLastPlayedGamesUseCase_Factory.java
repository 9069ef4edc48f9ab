/*
 * Builds GetCasinoLastPlayedGamesUseCase objects from four dependencies: a LoginOmegaUseCase, a
 * GetLocaleCodeUseCase, an ICasinoRepository and a MarketConfig. The constructor or create stores
 * one provider for each dependency. get resolves each provider and passes the results to
 * newInstance, which also serves callers that already hold the dependencies. No built instance is
 * kept here, so every get call yields a new use case.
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
 * Records a singleton scope. The empty qualifier metadata means no dependency is told apart by a
 * qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCasinoLastPlayedGamesUseCase_Factory implements Factory<GetCasinoLastPlayedGamesUseCase> {
  private final Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetCasinoLastPlayedGamesUseCase_Factory(
      Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.loginOmegaUseCaseProvider = loginOmegaUseCaseProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetCasinoLastPlayedGamesUseCase get() {
    // Java evaluates the arguments left to right, so the login, locale, repository and config
    // providers are queried in that order. If one of them throws, the later ones are never asked
    // and nothing is constructed.
    return newInstance(loginOmegaUseCaseProvider.get(), getLocaleCodeUseCaseProvider.get(), casinoRepositoryProvider.get(), marketConfigProvider.get());
  }

  public static GetCasinoLastPlayedGamesUseCase_Factory create(
      Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetCasinoLastPlayedGamesUseCase_Factory(loginOmegaUseCaseProvider, getLocaleCodeUseCaseProvider, casinoRepositoryProvider, marketConfigProvider);
  }

  public static GetCasinoLastPlayedGamesUseCase newInstance(LoginOmegaUseCase loginOmegaUseCase,
      GetLocaleCodeUseCase getLocaleCodeUseCase, ICasinoRepository casinoRepository,
      MarketConfig marketConfig) {
    return new GetCasinoLastPlayedGamesUseCase(loginOmegaUseCase, getLocaleCodeUseCase, casinoRepository, marketConfig);
  }
}
