/*
 * Supplies GetTimeRangeFilterDataUseCase instances to Dagger from a MarketConfig provider. Callers
 * build the factory through create; get then resolves the config and passes it to newInstance,
 * which calls the constructor. The Singleton scope recorded in the metadata is enforced by whoever
 * holds the factory, not by this class.
 */
package com.cydedor.data.usecase.sport.filter;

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
    "KotlinInternalInJava"
})
public final class GetTimeRangeFilterDataUseCase_Factory implements Factory<GetTimeRangeFilterDataUseCase> {
  private final Provider<MarketConfig> marketConfigProvider;

  public GetTimeRangeFilterDataUseCase_Factory(Provider<MarketConfig> marketConfigProvider) {
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetTimeRangeFilterDataUseCase get() {
    // Nothing is cached here, so every call constructs a new use case.
    return newInstance(marketConfigProvider.get());
  }

  public static GetTimeRangeFilterDataUseCase_Factory create(
      Provider<MarketConfig> marketConfigProvider) {
    return new GetTimeRangeFilterDataUseCase_Factory(marketConfigProvider);
  }

  public static GetTimeRangeFilterDataUseCase newInstance(MarketConfig marketConfig) {
    return new GetTimeRangeFilterDataUseCase(marketConfig);
  }
}
