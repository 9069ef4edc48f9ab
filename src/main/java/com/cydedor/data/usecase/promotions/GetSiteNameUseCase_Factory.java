/*
 * Supplies GetSiteNameUseCase built from a MarketConfig, which get() takes from the stored
 * provider on each call and passes to newInstance. The singleton scope sits only in the metadata,
 * and this factory keeps no instance.
 */
package com.cydedor.data.usecase.promotions;

import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetSiteNameUseCase_Factory implements Factory<GetSiteNameUseCase> {
  private final Provider<MarketConfig> marketConfigProvider;

  public GetSiteNameUseCase_Factory(Provider<MarketConfig> marketConfigProvider) {
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetSiteNameUseCase get() {
    // Whether MarketConfig is shared across use cases depends on marketConfigProvider, not on this
    // factory.
    return newInstance(marketConfigProvider.get());
  }

  public static GetSiteNameUseCase_Factory create(Provider<MarketConfig> marketConfigProvider) {
    return new GetSiteNameUseCase_Factory(marketConfigProvider);
  }

  public static GetSiteNameUseCase newInstance(MarketConfig marketConfig) {
    return new GetSiteNameUseCase(marketConfig);
  }
}
