/*
 * Creates GetCurrencyUseCase objects from a MarketConfig obtained through a provider. get()
 * fetches the config and passes it to newInstance, which calls the use case constructor.
 */
package com.cydedor.data.usecase.marketConfig;

import com.cydedor.data.support.MarketConfig;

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
    "KotlinInternalInJava",
    "cast"
})
public final class GetCurrencyUseCase_Factory implements Factory<GetCurrencyUseCase> {
  // Queried on every get(), so each new use case receives whatever MarketConfig the provider
  // returns at that moment.
  private final Provider<MarketConfig> marketConfigProvider;

  public GetCurrencyUseCase_Factory(Provider<MarketConfig> marketConfigProvider) {
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetCurrencyUseCase get() {
    return newInstance(marketConfigProvider.get());
  }

  public static GetCurrencyUseCase_Factory create(Provider<MarketConfig> marketConfigProvider) {
    return new GetCurrencyUseCase_Factory(marketConfigProvider);
  }

  // Direct path for callers that already hold a MarketConfig.
  public static GetCurrencyUseCase newInstance(MarketConfig marketConfig) {
    return new GetCurrencyUseCase(marketConfig);
  }
}
