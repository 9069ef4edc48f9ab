/*
 * Supplies LifeCycleListener objects to a Dagger graph through
 * UIPresentersModule.provideLifeCycleListener. The listener is built from a RealityCheckFeature, a
 * LoginFeature, a TicketsFeature and a MarketConfig. Each get() reads the four providers in that
 * order. The static helper hands the values to the module and throws NullPointerException if it
 * returns null. The class keeps no listener of its own, so each get() calls the module again.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.support.MarketConfig;
import com.cydedor.service.helpers.LifeCycleListener;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.RealityCheckFeature;
import com.cydedor.ui.features.TicketsFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideLifeCycleListenerFactory implements Factory<LifeCycleListener> {
  private final UIPresentersModule module;

  private final Provider<RealityCheckFeature> realityCheckFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<TicketsFeature> ticketsFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public UIPresentersModule_ProvideLifeCycleListenerFactory(UIPresentersModule module,
      Provider<RealityCheckFeature> realityCheckFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<TicketsFeature> ticketsFeatureProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.module = module;
    this.realityCheckFeatureProvider = realityCheckFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.ticketsFeatureProvider = ticketsFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public LifeCycleListener get() {
    // Each invocation makes four provider lookups and then one module call. An exception from the
    // third provider, ticketsFeatureProvider, stops the call before marketConfigProvider is read
    // or the module runs.
    return provideLifeCycleListener(module, realityCheckFeatureProvider.get(), loginFeatureProvider.get(), ticketsFeatureProvider.get(), marketConfigProvider.get());
  }

  public static UIPresentersModule_ProvideLifeCycleListenerFactory create(
      UIPresentersModule module, Provider<RealityCheckFeature> realityCheckFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider, Provider<TicketsFeature> ticketsFeatureProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new UIPresentersModule_ProvideLifeCycleListenerFactory(module, realityCheckFeatureProvider, loginFeatureProvider, ticketsFeatureProvider, marketConfigProvider);
  }

  public static LifeCycleListener provideLifeCycleListener(UIPresentersModule instance,
      RealityCheckFeature realityCheckFeature, LoginFeature loginFeature,
      TicketsFeature ticketsFeature, MarketConfig marketConfig) {
    // Static form usable when the four values are already resolved; it still enforces the non-null
    // result.
    return Preconditions.checkNotNullFromProvides(instance.provideLifeCycleListener(realityCheckFeature, loginFeature, ticketsFeature, marketConfig));
  }
}
