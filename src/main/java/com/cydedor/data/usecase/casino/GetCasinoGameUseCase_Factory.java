/*
 * Produces GetCasinoGameUseCase objects for Dagger from three providers: an ICasinoRepository, a
 * GetLocaleCodeUseCase and a MarketConfig, the same set the all-providers factory uses. The
 * constructor and create store the providers. get resolves each one and calls newInstance, which
 * performs the only direct construction of the use case.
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
public final class GetCasinoGameUseCase_Factory implements Factory<GetCasinoGameUseCase> {
  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetCasinoGameUseCase_Factory(Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetCasinoGameUseCase get() {
    // Resolution runs repository, locale code use case, market config, and a new use case comes
    // back on every call; this class keeps no previously built instance.
    return newInstance(casinoRepositoryProvider.get(), getLocaleCodeUseCaseProvider.get(), marketConfigProvider.get());
  }

  public static GetCasinoGameUseCase_Factory create(
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    // Same as calling the constructor; arguments are not checked for null, so a bad provider only
    // fails later inside get.
    return new GetCasinoGameUseCase_Factory(casinoRepositoryProvider, getLocaleCodeUseCaseProvider, marketConfigProvider);
  }

  // The three parameter types differ, so mismatched argument order is caught at compile time.
  public static GetCasinoGameUseCase newInstance(ICasinoRepository casinoRepository,
      GetLocaleCodeUseCase getLocaleCodeUseCase, MarketConfig marketConfig) {
    return new GetCasinoGameUseCase(casinoRepository, getLocaleCodeUseCase, marketConfig);
  }
}
