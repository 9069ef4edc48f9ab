/*
 * Supplies MobileAgentsPresenter instances as a Dagger Factory over a UIPresentersModule and two
 * providers. Each get() reads a MarketConfig and an ApplicationSettingsFeature, in that order, and
 * passes them to the module's provideMobileAgentsPresenter. The static helper throws rather than
 * return null.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.presenters.MobileAgentsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so this factory stores nothing between calls and each get() runs
 * the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UIPresentersModule_ProvideMobileAgentsPresenterFactory implements Factory<MobileAgentsPresenter> {
  // This module performs the construction; the field is final, so a factory keeps using the same
  // module.
  private final UIPresentersModule module;

  // This provider supplies the MarketConfig given as the module method's first argument.
  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvideMobileAgentsPresenterFactory(UIPresentersModule module,
      Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.marketConfigProvider = marketConfigProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public MobileAgentsPresenter get() {
    // Both providers are queried left to right on every call, so changes in what they return reach
    // each new presenter.
    return provideMobileAgentsPresenter(module, marketConfigProvider.get(), settingsFeatureProvider.get());
  }

  // This matches the constructor and checks no arguments, so a null provider surfaces only when
  // get() calls it.
  public static UIPresentersModule_ProvideMobileAgentsPresenterFactory create(
      UIPresentersModule module, Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideMobileAgentsPresenterFactory(module, marketConfigProvider, settingsFeatureProvider);
  }

  public static MobileAgentsPresenter provideMobileAgentsPresenter(UIPresentersModule instance,
      MarketConfig marketConfig, ApplicationSettingsFeature settingsFeature) {
    // Static entry point for callers that already hold a MarketConfig and settings;
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileAgentsPresenter(marketConfig, settingsFeature));
  }
}
