/*
 * Supplies GetDaldarioDeploymentIdUseCase objects to Dagger. create() wraps a MarketConfig
 * provider, and get() pulls a MarketConfig from it and hands that value to newInstance(), which
 * calls the use case constructor.
 */
package com.cydedor.data.usecase.daldario;

import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for GetDaldarioDeploymentIdUseCase. The singleton scope is only metadata; each
 * get() on this factory alone builds a new use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetDaldarioDeploymentIdUseCase_Factory implements Factory<GetDaldarioDeploymentIdUseCase> {
  // Held for the factory's whole life and queried only inside get(), so the MarketConfig is
  // resolved at each call rather than when the factory is built.
  private final Provider<MarketConfig> marketConfigProvider;

  public GetDaldarioDeploymentIdUseCase_Factory(Provider<MarketConfig> marketConfigProvider) {
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetDaldarioDeploymentIdUseCase get() {
    return newInstance(marketConfigProvider.get());
  }

  public static GetDaldarioDeploymentIdUseCase_Factory create(
      Provider<MarketConfig> marketConfigProvider) {
    return new GetDaldarioDeploymentIdUseCase_Factory(marketConfigProvider);
  }

  // Static entry that skips providers, for callers that already hold a MarketConfig; get() routes
  // through here too.
  public static GetDaldarioDeploymentIdUseCase newInstance(MarketConfig marketConfig) {
    return new GetDaldarioDeploymentIdUseCase(marketConfig);
  }
}
