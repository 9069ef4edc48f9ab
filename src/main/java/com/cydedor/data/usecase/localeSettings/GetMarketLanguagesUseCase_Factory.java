/*
 * Builds GetMarketLanguagesUseCase objects for Dagger from the market config alone.
 * GetLanguageMenuDataUseCase_Factory in this package takes a provider of the resulting type.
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
public final class GetMarketLanguagesUseCase_Factory implements Factory<GetMarketLanguagesUseCase> {
  /**
   * Stored once and queried on each get(). Null is not rejected here and would fail only when
   * get() runs.
   */
  private final Provider<MarketConfig> marketConfigProvider;

  public GetMarketLanguagesUseCase_Factory(Provider<MarketConfig> marketConfigProvider) {
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetMarketLanguagesUseCase get() {
    return newInstance(marketConfigProvider.get());
  }

  public static GetMarketLanguagesUseCase_Factory create(Provider<MarketConfig> marketConfigProvider) {
    return new GetMarketLanguagesUseCase_Factory(marketConfigProvider);
  }

  public static GetMarketLanguagesUseCase newInstance(MarketConfig marketConfig) {
    // The only place in this class where the use case constructor is called.
    return new GetMarketLanguagesUseCase(marketConfig);
  }
}
