/*
 * Builds a start-application presenter for the injection graph from a StartApplicationFeature, a
 * DrawablesFeature, application settings and market configuration. get() resolves those four
 * providers and hands the values with the module to the static provideStartApplicationPresenter,
 * which delegates to the module and rejects a null result. No instance is retained between calls.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.DrawablesFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.presenters.StartApplicationPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideStartApplicationPresenterFactory implements Factory<StartApplicationPresenter> {
  private final UIPresentersModule module;

  private final Provider<StartApplicationFeature> startApplicationFeatureProvider;

  /**
   * Supplies the DrawablesFeature, the only dependency of this factory that no other factory in
   * this group uses.
   */
  private final Provider<DrawablesFeature> drawablesFeatureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public UIPresentersModule_ProvideStartApplicationPresenterFactory(UIPresentersModule module,
      Provider<StartApplicationFeature> startApplicationFeatureProvider,
      Provider<DrawablesFeature> drawablesFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MarketConfig> marketConfigProvider) {
    // References are stored unchecked; a null provider only fails once get() calls it.
    this.module = module;
    this.startApplicationFeatureProvider = startApplicationFeatureProvider;
    this.drawablesFeatureProvider = drawablesFeatureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public StartApplicationPresenter get() {
    // Four lookups, in declaration order, then one module call; each get() repeats the lookups
    // instead of reusing earlier values.
    return provideStartApplicationPresenter(module, startApplicationFeatureProvider.get(), drawablesFeatureProvider.get(), settingsFeatureProvider.get(), marketConfigProvider.get());
  }

  /**
   * Merely forwards to the constructor, so no dependency is touched when the factory is created.
   */
  public static UIPresentersModule_ProvideStartApplicationPresenterFactory create(
      UIPresentersModule module, Provider<StartApplicationFeature> startApplicationFeatureProvider,
      Provider<DrawablesFeature> drawablesFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new UIPresentersModule_ProvideStartApplicationPresenterFactory(module, startApplicationFeatureProvider, drawablesFeatureProvider, settingsFeatureProvider, marketConfigProvider);
  }

  public static StartApplicationPresenter provideStartApplicationPresenter(UIPresentersModule instance,
      StartApplicationFeature startApplicationFeature, DrawablesFeature drawablesFeature,
      ApplicationSettingsFeature settingsFeature, MarketConfig marketConfig) {
    // A null from the module becomes a NullPointerException via checkNotNullFromProvides instead
    // of a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideStartApplicationPresenter(startApplicationFeature, drawablesFeature, settingsFeature, marketConfig));
  }
}
