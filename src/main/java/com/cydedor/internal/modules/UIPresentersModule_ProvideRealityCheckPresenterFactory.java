/*
 * Produces the reality-check presenter from a reality-check feature and an application-settings
 * feature. The constructor keeps the module and both providers. get() fetches one value from each
 * provider, feature first, and routes them through the static method, which calls the module and
 * insists on a non-null result.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.RealityCheckFeature;
import com.cydedor.ui.presenters.RealityCheckPresenter;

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
public final class UIPresentersModule_ProvideRealityCheckPresenterFactory implements Factory<RealityCheckPresenter> {
  private final UIPresentersModule module;

  // Queried on each get() call rather than once at construction, so the feature instance used
  // depends on that provider's own scoping.
  private final Provider<RealityCheckFeature> realityCheckFeatureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvideRealityCheckPresenterFactory(UIPresentersModule module,
      Provider<RealityCheckFeature> realityCheckFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.realityCheckFeatureProvider = realityCheckFeatureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public RealityCheckPresenter get() {
    return provideRealityCheckPresenter(module, realityCheckFeatureProvider.get(), settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideRealityCheckPresenterFactory create(
      UIPresentersModule module, Provider<RealityCheckFeature> realityCheckFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideRealityCheckPresenterFactory(module, realityCheckFeatureProvider, settingsFeatureProvider);
  }

  // Usable directly with already-resolved arguments, bypassing the providers. The feature comes
  // before the settings, matching the module method's parameters.
  public static RealityCheckPresenter provideRealityCheckPresenter(UIPresentersModule instance,
      RealityCheckFeature realityCheckFeature, ApplicationSettingsFeature settingsFeature) {
    return Preconditions.checkNotNullFromProvides(instance.provideRealityCheckPresenter(realityCheckFeature, settingsFeature));
  }
}
