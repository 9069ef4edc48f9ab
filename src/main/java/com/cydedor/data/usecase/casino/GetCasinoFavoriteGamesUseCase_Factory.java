/*
 * Supplies GetCasinoFavoriteGamesUseCase objects to Dagger from four providers: a
 * LoginOmegaUseCase, a GetLocaleCodeUseCase, an ICasinoRepository and a MarketConfig. The
 * providers are captured once through the constructor or create and never replaced, since the
 * fields are final. Each get call resolves all four and hands them to newInstance, the only code
 * that calls the use case constructor. Adding or removing a dependency means touching the fields,
 * both constructors, get and newInstance together.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCasinoFavoriteGamesUseCase_Factory implements Factory<GetCasinoFavoriteGamesUseCase> {
  private final Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetCasinoFavoriteGamesUseCase_Factory(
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
  public GetCasinoFavoriteGamesUseCase get() {
    // Providers are queried left to right: login use case, locale code use case, repository, then
    // market config. Every call yields a new use case, because the Singleton scope metadata is not
    // acted on here.
    return newInstance(loginOmegaUseCaseProvider.get(), getLocaleCodeUseCaseProvider.get(), casinoRepositoryProvider.get(), marketConfigProvider.get());
  }

  public static GetCasinoFavoriteGamesUseCase_Factory create(
      Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    // Parameter order here must match the field order the constructor expects; create itself does
    // no validation.
    return new GetCasinoFavoriteGamesUseCase_Factory(loginOmegaUseCaseProvider, getLocaleCodeUseCaseProvider, casinoRepositoryProvider, marketConfigProvider);
  }

  // All four parameter types are distinct, so an argument placed in the wrong position is caught
  // by the compiler.
  public static GetCasinoFavoriteGamesUseCase newInstance(LoginOmegaUseCase loginOmegaUseCase,
      GetLocaleCodeUseCase getLocaleCodeUseCase, ICasinoRepository casinoRepository,
      MarketConfig marketConfig) {
    return new GetCasinoFavoriteGamesUseCase(loginOmegaUseCase, getLocaleCodeUseCase, casinoRepository, marketConfig);
  }
}
