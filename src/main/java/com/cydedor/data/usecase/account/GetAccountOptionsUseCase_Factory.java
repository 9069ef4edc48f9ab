/*
 * Supplies GetAccountOptionsUseCase instances to Dagger by resolving a MarketConfig from its
 * provider and passing it to the use case constructor through newInstance.
 */
package com.cydedor.data.usecase.account;

import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Singleton scope for the binding, but this class holds no instance, so each get()
 * call builds a fresh use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GetAccountOptionsUseCase_Factory implements Factory<GetAccountOptionsUseCase> {
  private final Provider<MarketConfig> marketConfigProvider;

  public GetAccountOptionsUseCase_Factory(Provider<MarketConfig> marketConfigProvider) {
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetAccountOptionsUseCase get() {
    return newInstance(marketConfigProvider.get());
  }

  public static GetAccountOptionsUseCase_Factory create(
      Provider<MarketConfig> marketConfigProvider) {
    return new GetAccountOptionsUseCase_Factory(marketConfigProvider);
  }

  // Lets a caller that already holds a MarketConfig build the use case without a provider.
  public static GetAccountOptionsUseCase newInstance(MarketConfig marketConfig) {
    return new GetAccountOptionsUseCase(marketConfig);
  }
}
