/*
 * Supplies GetLuckyConfigDataUseCase objects for dependency injection from a MarketConfig Provider
 * alone; get() resolves it and newInstance calls the use case constructor, with no remote config
 * repository involved.
 */
package com.cydedor.data.usecase.remoteConfig;

import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetLuckyConfigDataUseCase_Factory implements Factory<GetLuckyConfigDataUseCase> {
  private final Provider<MarketConfig> marketConfigProvider;

  public GetLuckyConfigDataUseCase_Factory(Provider<MarketConfig> marketConfigProvider) {
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetLuckyConfigDataUseCase get() {
    // MarketConfig is requested on each call and a fresh use case is built every time, because
    // this factory caches nothing.
    return newInstance(marketConfigProvider.get());
  }

  public static GetLuckyConfigDataUseCase_Factory create(
      Provider<MarketConfig> marketConfigProvider) {
    return new GetLuckyConfigDataUseCase_Factory(marketConfigProvider);
  }

  public static GetLuckyConfigDataUseCase newInstance(MarketConfig marketConfig) {
    return new GetLuckyConfigDataUseCase(marketConfig);
  }
}
