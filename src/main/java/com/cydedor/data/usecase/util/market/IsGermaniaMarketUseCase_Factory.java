/*
 * Builds IsGermaniaMarketUseCase objects for Dagger: get() asks the stored provider for a
 * MarketConfig and hands it to newInstance, which calls the constructor.
 */
package com.cydedor.data.usecase.util.market;

import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IsGermaniaMarketUseCase_Factory implements Factory<IsGermaniaMarketUseCase> {
  /**
   * Held as a provider rather than a MarketConfig, so the config is not looked up until get()
   * runs.
   */
  private final Provider<MarketConfig> marketConfigProvider;

  public IsGermaniaMarketUseCase_Factory(Provider<MarketConfig> marketConfigProvider) {
    this.marketConfigProvider = marketConfigProvider;
  }

  /**
   * Each call reads the provider again and builds a new object. The factory keeps no instance, so
   * the singleton scope recorded above has to be enforced by whatever holds this factory.
   */
  @Override
  public IsGermaniaMarketUseCase get() {
    return newInstance(marketConfigProvider.get());
  }

  public static IsGermaniaMarketUseCase_Factory create(
      Provider<MarketConfig> marketConfigProvider) {
    return new IsGermaniaMarketUseCase_Factory(marketConfigProvider);
  }

  /**
   * Lets a caller that already has a MarketConfig build the use case without any provider.
   */
  public static IsGermaniaMarketUseCase newInstance(MarketConfig marketConfig) {
    return new IsGermaniaMarketUseCase(marketConfig);
  }
}
