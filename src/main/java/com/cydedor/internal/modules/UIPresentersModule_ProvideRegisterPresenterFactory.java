/*
 * Creates the registration presenter from a registration feature, an application-settings feature
 * and a market configuration, in that argument order. Construction only records the module and the
 * three providers, so no dependency is touched until get() runs. Each get() resolves all three
 * providers and delegates to the static provide method. That method calls the module and turns a
 * null result into an exception.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.RegisterFeature;
import com.cydedor.ui.presenters.RegisterPresenter;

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
public final class UIPresentersModule_ProvideRegisterPresenterFactory implements Factory<RegisterPresenter> {
  private final UIPresentersModule module;

  private final Provider<RegisterFeature> featureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public UIPresentersModule_ProvideRegisterPresenterFactory(UIPresentersModule module,
      Provider<RegisterFeature> featureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Provider calls run left to right: feature, then settings, then market config. Any side
    // effect or failure in an earlier provider therefore happens before the later ones are asked.
    return provideRegisterPresenter(module, featureProvider.get(), settingsFeatureProvider.get(), marketConfigProvider.get());
  }

  public static UIPresentersModule_ProvideRegisterPresenterFactory create(
      UIPresentersModule module, Provider<RegisterFeature> featureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new UIPresentersModule_ProvideRegisterPresenterFactory(module, featureProvider, settingsFeatureProvider, marketConfigProvider);
  }

  public static RegisterPresenter provideRegisterPresenter(UIPresentersModule instance,
      RegisterFeature feature, ApplicationSettingsFeature settingsFeature,
      MarketConfig marketConfig) {
    // The three arguments go to the module method unchanged. A null return throws
    // NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisterPresenter(feature, settingsFeature, marketConfig));
  }
}
