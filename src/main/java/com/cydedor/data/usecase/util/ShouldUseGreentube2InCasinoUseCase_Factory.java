/*
 * Produces ShouldUseGreentube2InCasinoUseCase objects around a MarketConfig taken from a provider
 * at each get() call.
 */
package com.cydedor.data.usecase.util;

import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the other MarketConfig factories here, no scope is recorded, so the graph creates a new
 * use case wherever one is injected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShouldUseGreentube2InCasinoUseCase_Factory implements Factory<ShouldUseGreentube2InCasinoUseCase> {
  private final Provider<MarketConfig> marketConfigProvider;

  public ShouldUseGreentube2InCasinoUseCase_Factory(Provider<MarketConfig> marketConfigProvider) {
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public ShouldUseGreentube2InCasinoUseCase get() {
    return newInstance(marketConfigProvider.get());
  }

  public static ShouldUseGreentube2InCasinoUseCase_Factory create(
      Provider<MarketConfig> marketConfigProvider) {
    return new ShouldUseGreentube2InCasinoUseCase_Factory(marketConfigProvider);
  }

  /**
   * Static constructor wrapper used by get(), also callable with a MarketConfig already in hand.
   */
  public static ShouldUseGreentube2InCasinoUseCase newInstance(MarketConfig marketConfig) {
    return new ShouldUseGreentube2InCasinoUseCase(marketConfig);
  }
}
