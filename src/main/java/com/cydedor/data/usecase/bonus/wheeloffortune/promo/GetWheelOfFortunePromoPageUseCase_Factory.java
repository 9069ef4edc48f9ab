/*
 * Supplies GetWheelOfFortunePromoPageUseCase instances to Dagger, each built from the MarketConfig
 * that its single provider returns at the moment get is called.
 */
package com.cydedor.data.usecase.bonus.wheeloffortune.promo;

import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetWheelOfFortunePromoPageUseCase_Factory implements Factory<GetWheelOfFortunePromoPageUseCase> {
  private final Provider<MarketConfig> marketConfigProvider;

  public GetWheelOfFortunePromoPageUseCase_Factory(Provider<MarketConfig> marketConfigProvider) {
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetWheelOfFortunePromoPageUseCase get() {
    // The provider is asked again on every call, so a new use case is made each time even though
    // the class carries singleton scope metadata.
    return newInstance(marketConfigProvider.get());
  }

  public static GetWheelOfFortunePromoPageUseCase_Factory create(
      Provider<MarketConfig> marketConfigProvider) {
    return new GetWheelOfFortunePromoPageUseCase_Factory(marketConfigProvider);
  }

  /**
   * Static entry point that skips providers, usable when a MarketConfig is already in hand.
   */
  public static GetWheelOfFortunePromoPageUseCase newInstance(MarketConfig marketConfig) {
    return new GetWheelOfFortunePromoPageUseCase(marketConfig);
  }
}
