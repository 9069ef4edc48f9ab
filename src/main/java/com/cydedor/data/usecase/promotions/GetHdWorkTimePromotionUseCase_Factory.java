/*
 * Supplies GetHdWorkTimePromotionUseCase built from a single MarketConfig, which get() fetches
 * from the stored provider on each call before calling newInstance. The factory keeps no built
 * instance, and the singleton scope appears only in its metadata.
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
public final class GetHdWorkTimePromotionUseCase_Factory implements Factory<GetHdWorkTimePromotionUseCase> {
  private final Provider<MarketConfig> marketConfigProvider;

  public GetHdWorkTimePromotionUseCase_Factory(Provider<MarketConfig> marketConfigProvider) {
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetHdWorkTimePromotionUseCase get() {
    // A new use case is created per call, and marketConfigProvider decides whether MarketConfig
    // itself is shared.
    return newInstance(marketConfigProvider.get());
  }

  public static GetHdWorkTimePromotionUseCase_Factory create(
      Provider<MarketConfig> marketConfigProvider) {
    return new GetHdWorkTimePromotionUseCase_Factory(marketConfigProvider);
  }

  public static GetHdWorkTimePromotionUseCase newInstance(MarketConfig marketConfig) {
    return new GetHdWorkTimePromotionUseCase(marketConfig);
  }
}
