/*
 * Builds GetMarketCountryIdUseCase objects for Dagger from the market config alone, with no
 * repository involved.
 */
package com.cydedor.data.usecase.localeSettings;

import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetMarketCountryIdUseCase_Factory implements Factory<GetMarketCountryIdUseCase> {
  private final Provider<MarketConfig> marketConfigProvider;

  public GetMarketCountryIdUseCase_Factory(Provider<MarketConfig> marketConfigProvider) {
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetMarketCountryIdUseCase get() {
    // Reads the market config provider on every call and returns a new use case. The factory holds
    // no built instance.
    return newInstance(marketConfigProvider.get());
  }

  public static GetMarketCountryIdUseCase_Factory create(Provider<MarketConfig> marketConfigProvider) {
    return new GetMarketCountryIdUseCase_Factory(marketConfigProvider);
  }

  /**
   * Static path for callers that already hold a market config.
   */
  public static GetMarketCountryIdUseCase newInstance(MarketConfig marketConfig) {
    return new GetMarketCountryIdUseCase(marketConfig);
  }
}
