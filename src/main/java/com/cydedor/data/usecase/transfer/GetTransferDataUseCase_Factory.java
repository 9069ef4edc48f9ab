/*
 * Produces GetTransferDataUseCase objects whose only dependency is MarketConfig, which is fetched
 * from a Provider each time get() runs.
 */
package com.cydedor.data.usecase.transfer;

import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope metadata means one instance is kept per component. The factory does no caching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTransferDataUseCase_Factory implements Factory<GetTransferDataUseCase> {
  private final Provider<MarketConfig> marketConfigProvider;

  public GetTransferDataUseCase_Factory(Provider<MarketConfig> marketConfigProvider) {
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetTransferDataUseCase get() {
    return newInstance(marketConfigProvider.get());
  }

  public static GetTransferDataUseCase_Factory create(Provider<MarketConfig> marketConfigProvider) {
    return new GetTransferDataUseCase_Factory(marketConfigProvider);
  }

  // Builds the use case from a MarketConfig the caller already holds.
  public static GetTransferDataUseCase newInstance(MarketConfig marketConfig) {
    return new GetTransferDataUseCase(marketConfig);
  }
}
