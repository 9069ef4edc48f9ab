/*
 * Produces IsRomaniaMarketUseCase objects, each built around the MarketConfig returned by the
 * stored provider at the moment get() is called.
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
public final class IsRomaniaMarketUseCase_Factory implements Factory<IsRomaniaMarketUseCase> {
  private final Provider<MarketConfig> marketConfigProvider;

  public IsRomaniaMarketUseCase_Factory(Provider<MarketConfig> marketConfigProvider) {
    this.marketConfigProvider = marketConfigProvider;
  }

  /**
   * A fresh use case per call; the singleton scope recorded on the class is not enforced by this
   * method itself.
   */
  @Override
  public IsRomaniaMarketUseCase get() {
    return newInstance(marketConfigProvider.get());
  }

  public static IsRomaniaMarketUseCase_Factory create(Provider<MarketConfig> marketConfigProvider) {
    return new IsRomaniaMarketUseCase_Factory(marketConfigProvider);
  }

  /**
   * Used by get() and by callers that want to pass a MarketConfig directly.
   */
  public static IsRomaniaMarketUseCase newInstance(MarketConfig marketConfig) {
    return new IsRomaniaMarketUseCase(marketConfig);
  }
}
