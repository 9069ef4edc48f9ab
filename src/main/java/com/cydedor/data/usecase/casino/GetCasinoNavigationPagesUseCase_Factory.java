/*
 * Produces GetCasinoNavigationPagesUseCase objects from three dependencies: a casino repository, a
 * locale-code use case and a market config. These come from providers given once to the
 * constructor or to create. The providers are read only inside get, so nothing is resolved while
 * the factory itself is being built. get gathers the three values and delegates the actual
 * construction to newInstance.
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
public final class GetCasinoNavigationPagesUseCase_Factory implements Factory<GetCasinoNavigationPagesUseCase> {
  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  // Only stores the providers. Calling their get here instead would fix the dependencies at the
  // moment the factory is created.
  public GetCasinoNavigationPagesUseCase_Factory(
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetCasinoNavigationPagesUseCase get() {
    return newInstance(casinoRepositoryProvider.get(), getLocaleCodeUseCaseProvider.get(), marketConfigProvider.get());
  }

  // Static twin of the constructor that returns a new factory over the same three providers on
  // each call.
  public static GetCasinoNavigationPagesUseCase_Factory create(
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetCasinoNavigationPagesUseCase_Factory(casinoRepositoryProvider, getLocaleCodeUseCaseProvider, marketConfigProvider);
  }

  public static GetCasinoNavigationPagesUseCase newInstance(ICasinoRepository casinoRepository,
      GetLocaleCodeUseCase getLocaleCodeUseCase, MarketConfig marketConfig) {
    return new GetCasinoNavigationPagesUseCase(casinoRepository, getLocaleCodeUseCase, marketConfig);
  }
}
