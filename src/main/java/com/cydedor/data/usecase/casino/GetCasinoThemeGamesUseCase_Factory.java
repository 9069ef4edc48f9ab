/*
 * Produces GetCasinoThemeGamesUseCase objects from an ICasinoRepository, a GetLocaleCodeUseCase
 * and a MarketConfig held as providers. Construction happens in two steps: get turns the providers
 * into values, and newInstance turns the values into the use case. The second step can therefore
 * run alone when the values are already at hand. The class holds nothing but the three final
 * provider fields.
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
public final class GetCasinoThemeGamesUseCase_Factory implements Factory<GetCasinoThemeGamesUseCase> {
  // These fields are final and assigned only in the constructor, so a given factory always
  // resolves the same providers.
  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetCasinoThemeGamesUseCase_Factory(Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetCasinoThemeGamesUseCase get() {
    // Three provider lookups in field order, then one constructor call; nothing is remembered
    // afterward.
    return newInstance(casinoRepositoryProvider.get(), getLocaleCodeUseCaseProvider.get(), marketConfigProvider.get());
  }

  public static GetCasinoThemeGamesUseCase_Factory create(
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetCasinoThemeGamesUseCase_Factory(casinoRepositoryProvider, getLocaleCodeUseCaseProvider, marketConfigProvider);
  }

  public static GetCasinoThemeGamesUseCase newInstance(ICasinoRepository casinoRepository,
      GetLocaleCodeUseCase getLocaleCodeUseCase, MarketConfig marketConfig) {
    return new GetCasinoThemeGamesUseCase(casinoRepository, getLocaleCodeUseCase, marketConfig);
  }
}
