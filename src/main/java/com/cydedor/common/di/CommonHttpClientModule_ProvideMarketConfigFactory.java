/*
 * Supplies the MarketConfig binding, which carries no scope, as a Factory. Each get() calls
 * provideMarketConfig on the held module again and caches nothing.
 * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package com.cydedor.common.di;

import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonHttpClientModule_ProvideMarketConfigFactory implements Factory<MarketConfig> {
  private final CommonHttpClientModule module;

  public CommonHttpClientModule_ProvideMarketConfigFactory(CommonHttpClientModule module) {
    this.module = module;
  }

  @Override
  public MarketConfig get() {
    return provideMarketConfig(module);
  }

  public static CommonHttpClientModule_ProvideMarketConfigFactory create(
      CommonHttpClientModule module) {
    return new CommonHttpClientModule_ProvideMarketConfigFactory(module);
  }

  // Static form for a caller that already holds the module instance, so no factory object has to
  // be built.
  public static MarketConfig provideMarketConfig(CommonHttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketConfig());
  }
}
