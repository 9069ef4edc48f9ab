/*
 * Produces GetResidenceCountryUseCase objects from a MarketConfig that is fetched through a
 * provider each time get() runs.
 */
package com.cydedor.data.usecase.util;

import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetResidenceCountryUseCase_Factory implements Factory<GetResidenceCountryUseCase> {
  private final Provider<MarketConfig> marketConfigProvider;

  public GetResidenceCountryUseCase_Factory(Provider<MarketConfig> marketConfigProvider) {
    this.marketConfigProvider = marketConfigProvider;
  }

  /**
   * No caching here: each call makes a new use case, leaving reuse to whatever holds this factory
   * under its singleton scope.
   */
  @Override
  public GetResidenceCountryUseCase get() {
    return newInstance(marketConfigProvider.get());
  }

  public static GetResidenceCountryUseCase_Factory create(
      Provider<MarketConfig> marketConfigProvider) {
    return new GetResidenceCountryUseCase_Factory(marketConfigProvider);
  }

  /**
   * Static constructor wrapper for a MarketConfig already in hand.
   */
  public static GetResidenceCountryUseCase newInstance(MarketConfig marketConfig) {
    return new GetResidenceCountryUseCase(marketConfig);
  }
}
