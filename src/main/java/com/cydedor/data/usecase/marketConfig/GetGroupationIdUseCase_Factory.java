/*
 * Creates GetGroupationIdUseCase objects by fetching a MarketConfig from a provider and passing it
 * to the use case constructor through newInstance.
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
public final class GetGroupationIdUseCase_Factory implements Factory<GetGroupationIdUseCase> {
  private final Provider<MarketConfig> marketConfigProvider;

  public GetGroupationIdUseCase_Factory(Provider<MarketConfig> marketConfigProvider) {
    this.marketConfigProvider = marketConfigProvider;
  }

  // Each call builds a separate use case, and the factory keeps no reference to what it returns,
  // so any single-instance sharing must happen outside it.
  @Override
  public GetGroupationIdUseCase get() {
    return newInstance(marketConfigProvider.get());
  }

  // Same as calling the constructor, with no argument check.
  public static GetGroupationIdUseCase_Factory create(Provider<MarketConfig> marketConfigProvider) {
    return new GetGroupationIdUseCase_Factory(marketConfigProvider);
  }

  public static GetGroupationIdUseCase newInstance(MarketConfig marketConfig) {
    return new GetGroupationIdUseCase(marketConfig);
  }
}
