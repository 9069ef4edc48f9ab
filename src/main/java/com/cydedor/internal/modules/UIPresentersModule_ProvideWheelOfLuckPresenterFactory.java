/*
 * Supplies WheelOfLuckPresenter instances to Dagger from the UIPresentersModule, using a login
 * feature and a market configuration. get() resolves the login feature first and the market
 * configuration second, then passes both to the module through the static
 * provideWheelOfLuckPresenter helper. That helper turns a null result into an immediate failure.
 * No presenter is kept, so each request builds anew through the module.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.presenters.WheelOfLuckPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UIPresentersModule_ProvideWheelOfLuckPresenterFactory implements Factory<WheelOfLuckPresenter> {
  private final UIPresentersModule module;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public UIPresentersModule_ProvideWheelOfLuckPresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> loginFeatureProvider, Provider<MarketConfig> marketConfigProvider) {
    this.module = module;
    this.loginFeatureProvider = loginFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public WheelOfLuckPresenter get() {
    // Both providers are consulted on every call; if the login provider throws, the market
    // configuration is never requested.
    return provideWheelOfLuckPresenter(module, loginFeatureProvider.get(), marketConfigProvider.get());
  }

  public static UIPresentersModule_ProvideWheelOfLuckPresenterFactory create(
      UIPresentersModule module, Provider<LoginFeature> loginFeatureProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new UIPresentersModule_ProvideWheelOfLuckPresenterFactory(module, loginFeatureProvider, marketConfigProvider);
  }

  public static WheelOfLuckPresenter provideWheelOfLuckPresenter(UIPresentersModule instance,
      LoginFeature loginFeature, MarketConfig marketConfig) {
    // checkNotNullFromProvides raises NullPointerException for a null module result, so callers of
    // this helper or of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideWheelOfLuckPresenter(loginFeature, marketConfig));
  }
}
