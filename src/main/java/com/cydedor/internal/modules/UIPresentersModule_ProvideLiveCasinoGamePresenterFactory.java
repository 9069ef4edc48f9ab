/*
 * Supplies LiveCasinoGamePresenter objects to a Dagger graph through
 * UIPresentersModule.provideLiveCasinoGamePresenter. On each get() it reads a CasinoFeature, then
 * a MarketConfig, then an ApplicationSettingsFeature from its three providers. It passes them
 * through the static helper to the module, which must return non-null or a NullPointerException is
 * thrown. The module and provider references are final and set once in the constructor; no
 * presenter is stored.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.CasinoFeature;
import com.cydedor.ui.presenters.LiveCasinoGamePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideLiveCasinoGamePresenterFactory implements Factory<LiveCasinoGamePresenter> {
  private final UIPresentersModule module;

  private final Provider<CasinoFeature> featureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvideLiveCasinoGamePresenterFactory(UIPresentersModule module,
      Provider<CasinoFeature> featureProvider, Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public LiveCasinoGamePresenter get() {
    // The argument order must match the module method's parameters: feature, market config,
    // settings. All three types differ, so a swap would fail to compile rather than pass a value
    // to the wrong parameter.
    return provideLiveCasinoGamePresenter(module, featureProvider.get(), marketConfigProvider.get(), settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideLiveCasinoGamePresenterFactory create(
      UIPresentersModule module, Provider<CasinoFeature> featureProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideLiveCasinoGamePresenterFactory(module, featureProvider, marketConfigProvider, settingsFeatureProvider);
  }

  public static LiveCasinoGamePresenter provideLiveCasinoGamePresenter(UIPresentersModule instance,
      CasinoFeature feature, MarketConfig marketConfig,
      ApplicationSettingsFeature settingsFeature) {
    // The null check applies equally when this is called directly, outside get().
    return Preconditions.checkNotNullFromProvides(instance.provideLiveCasinoGamePresenter(feature, marketConfig, settingsFeature));
  }
}
