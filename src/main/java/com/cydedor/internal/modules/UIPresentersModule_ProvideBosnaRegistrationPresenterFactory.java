/*
 * Builds a BosnaRegistrationPresenter on demand by pairing a UIPresentersModule with providers for
 * a RegisterFeature and an ApplicationSettingsFeature. Each get() call resolves both features,
 * passes them to the module's provideBosnaRegistrationPresenter method and rejects a null result,
 * and the factory keeps no presenter between calls.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.RegisterFeature;
import com.cydedor.ui.presenters.BosnaRegistrationPresenter;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UIPresentersModule_ProvideBosnaRegistrationPresenterFactory implements Factory<BosnaRegistrationPresenter> {
  // Held for the factory's lifetime and shared by every get() call; its
  // provideBosnaRegistrationPresenter method does the actual construction.
  private final UIPresentersModule module;

  private final Provider<RegisterFeature> registerFeatureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvideBosnaRegistrationPresenterFactory(UIPresentersModule module,
      Provider<RegisterFeature> registerFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.registerFeatureProvider = registerFeatureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public BosnaRegistrationPresenter get() {
    // Arguments evaluate left to right, so the register feature is resolved before the settings
    // feature, and both are resolved before the module method runs.
    return provideBosnaRegistrationPresenter(module, registerFeatureProvider.get(), settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideBosnaRegistrationPresenterFactory create(
      UIPresentersModule module, Provider<RegisterFeature> registerFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideBosnaRegistrationPresenterFactory(module, registerFeatureProvider, settingsFeatureProvider);
  }

  public static BosnaRegistrationPresenter provideBosnaRegistrationPresenter(
      UIPresentersModule instance, RegisterFeature registerFeature,
      ApplicationSettingsFeature settingsFeature) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideBosnaRegistrationPresenter(registerFeature, settingsFeature));
  }
}
