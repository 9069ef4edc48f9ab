/*
 * Supplies the MarketConfig binding to Dagger by calling provideMarketConfig on the
 * MarketConfigModule object. The factory holds no state, so one shared instance serves every
 * caller.
 */
package com.cydedor.data.di;

import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketConfigModule_ProvideMarketConfigFactory implements Factory<MarketConfig> {
  @Override
  public MarketConfig get() {
    return provideMarketConfig();
  }

  public static MarketConfigModule_ProvideMarketConfigFactory create() {
    // InstanceHolder is initialized by the JVM on first access, which creates the single instance
    // lazily and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static MarketConfig provideMarketConfig() {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(MarketConfigModule.INSTANCE.provideMarketConfig());
  }

  private static final class InstanceHolder {
    private static final MarketConfigModule_ProvideMarketConfigFactory INSTANCE = new MarketConfigModule_ProvideMarketConfigFactory();
  }
}
