/*
 * Supplies MPesaPresenter instances as a Dagger Factory over a UIPresentersModule, an MPesaFeature
 * provider and an ApplicationSettingsFeature provider. On each get() the two providers are asked
 * for their values. Those values are passed in that order to the module's provideMPesaPresenter,
 * and the static helper refuses a null return.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.MPesaFeature;
import com.cydedor.ui.presenters.MPesaPresenter;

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
public final class UIPresentersModule_ProvideMPesaPresenterFactory implements Factory<MPesaPresenter> {
  // The module that creates the presenter is held for the factory's whole lifetime.
  private final UIPresentersModule module;

  private final Provider<MPesaFeature> featureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvideMPesaPresenterFactory(UIPresentersModule module,
      Provider<MPesaFeature> featureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public MPesaPresenter get() {
    // No instance is kept between calls; each call re-queries both providers and re-invokes the
    // module.
    return provideMPesaPresenter(module, featureProvider.get(), settingsFeatureProvider.get());
  }

  // This is a plain wrapper around the constructor and adds no argument checks; a null provider
  // surfaces as an exception only when get() runs.
  public static UIPresentersModule_ProvideMPesaPresenterFactory create(UIPresentersModule module,
      Provider<MPesaFeature> featureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideMPesaPresenterFactory(module, featureProvider, settingsFeatureProvider);
  }

  public static MPesaPresenter provideMPesaPresenter(UIPresentersModule instance,
      MPesaFeature feature, ApplicationSettingsFeature settingsFeature) {
    // Static entry point usable without a factory; checkNotNullFromProvides throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMPesaPresenter(feature, settingsFeature));
  }
}
