/*
 * Creates GetCasinoAllProvidersUseCase objects for Dagger from three providers: an
 * ICasinoRepository, a GetLocaleCodeUseCase and a MarketConfig. The constructor and create only
 * store the providers. get pulls one value from each on every call and passes them to newInstance,
 * which is the single place the use case constructor is invoked.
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
public final class GetCasinoAllProvidersUseCase_Factory implements Factory<GetCasinoAllProvidersUseCase> {
  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetCasinoAllProvidersUseCase_Factory(Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetCasinoAllProvidersUseCase get() {
    // Dependencies are fetched in the order repository, locale-code use case, market config, and a
    // new use case is returned each time; a null provider field throws a NullPointerException
    // here.
    return newInstance(casinoRepositoryProvider.get(), getLocaleCodeUseCaseProvider.get(), marketConfigProvider.get());
  }

  public static GetCasinoAllProvidersUseCase_Factory create(
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    // Same effect as calling the constructor; the three providers must be passed in repository,
    // locale, config order.
    return new GetCasinoAllProvidersUseCase_Factory(casinoRepositoryProvider, getLocaleCodeUseCaseProvider, marketConfigProvider);
  }

  // Because the three parameter types differ, swapping two of them here fails to compile rather
  // than misbehaving at run time.
  public static GetCasinoAllProvidersUseCase newInstance(ICasinoRepository casinoRepository,
      GetLocaleCodeUseCase getLocaleCodeUseCase, MarketConfig marketConfig) {
    return new GetCasinoAllProvidersUseCase(casinoRepository, getLocaleCodeUseCase, marketConfig);
  }
}
