/*
 * Builds GetCasinoFrameUrlsUseCase objects for Dagger from a MarketConfig provider and a
 * GetCasinoConfigUseCase provider. It depends on no repository directly; any data it needs comes
 * through the casino config use case. get resolves both providers on every call and forwards them
 * to newInstance.
 */
package com.cydedor.data.usecase.casino;

import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.remoteConfig.GetCasinoConfigUseCase;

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
public final class GetCasinoFrameUrlsUseCase_Factory implements Factory<GetCasinoFrameUrlsUseCase> {
  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<GetCasinoConfigUseCase> getCasinoConfigUseCaseProvider;

  public GetCasinoFrameUrlsUseCase_Factory(Provider<MarketConfig> marketConfigProvider,
      Provider<GetCasinoConfigUseCase> getCasinoConfigUseCaseProvider) {
    this.marketConfigProvider = marketConfigProvider;
    this.getCasinoConfigUseCaseProvider = getCasinoConfigUseCaseProvider;
  }

  @Override
  public GetCasinoFrameUrlsUseCase get() {
    // The market config is resolved before the casino config use case, and a fresh use case object
    // is created for each call.
    return newInstance(marketConfigProvider.get(), getCasinoConfigUseCaseProvider.get());
  }

  public static GetCasinoFrameUrlsUseCase_Factory create(
      Provider<MarketConfig> marketConfigProvider,
      Provider<GetCasinoConfigUseCase> getCasinoConfigUseCaseProvider) {
    return new GetCasinoFrameUrlsUseCase_Factory(marketConfigProvider, getCasinoConfigUseCaseProvider);
  }

  // Allows direct construction from ready-made dependencies, bypassing the providers.
  public static GetCasinoFrameUrlsUseCase newInstance(MarketConfig marketConfig,
      GetCasinoConfigUseCase getCasinoConfigUseCase) {
    return new GetCasinoFrameUrlsUseCase(marketConfig, getCasinoConfigUseCase);
  }
}
