/*
 * Creates GetCasinoPageGamesUseCase objects from an ICasinoRepository, a GetLocaleCodeUseCase and
 * a MarketConfig. GetCasinoRecommendedGamesUseCase_Factory asks for this same use case type
 * through its own provider, so this factory can sit beneath it when that provider is backed by
 * this one. get resolves the three stored providers once per call and forwards them to
 * newInstance.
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
public final class GetCasinoPageGamesUseCase_Factory implements Factory<GetCasinoPageGamesUseCase> {
  // Field order matches the argument order of newInstance and of the use case constructor.
  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetCasinoPageGamesUseCase_Factory(Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetCasinoPageGamesUseCase get() {
    // Each call yields a new GetCasinoPageGamesUseCase; the singleton scope noted above is not
    // enforced in this method.
    return newInstance(casinoRepositoryProvider.get(), getLocaleCodeUseCaseProvider.get(), marketConfigProvider.get());
  }

  public static GetCasinoPageGamesUseCase_Factory create(
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetCasinoPageGamesUseCase_Factory(casinoRepositoryProvider, getLocaleCodeUseCaseProvider, marketConfigProvider);
  }

  public static GetCasinoPageGamesUseCase newInstance(ICasinoRepository casinoRepository,
      GetLocaleCodeUseCase getLocaleCodeUseCase, MarketConfig marketConfig) {
    return new GetCasinoPageGamesUseCase(casinoRepository, getLocaleCodeUseCase, marketConfig);
  }
}
