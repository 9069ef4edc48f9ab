/*
 * Builds the registration presenter for Dagger from a UIPresentersModule instance plus providers
 * for the registration feature and the application settings feature. get() pulls a fresh value
 * from each provider and routes them through the static provide method, which calls the module and
 * rejects a null result. Nothing is stored between calls, so two get() calls make two separate
 * calls to the module.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.GermaniaRegistrationFeature;
import com.cydedor.ui.presenters.GermaniaRegistrationPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideGermaniaRegistrationPresenterFactory implements Factory<GermaniaRegistrationPresenter> {
  private final UIPresentersModule module;

  private final Provider<GermaniaRegistrationFeature> registrationFeatureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  /**
   * Stores the module and both providers as given without checking them, so a null provider fails
   * only later, when get() dereferences it.
   */
  public UIPresentersModule_ProvideGermaniaRegistrationPresenterFactory(UIPresentersModule module,
      Provider<GermaniaRegistrationFeature> registrationFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.registrationFeatureProvider = registrationFeatureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public GermaniaRegistrationPresenter get() {
    // The registration feature is resolved first and the settings feature second, matching the
    // parameter order of the module method.
    return provideGermaniaRegistrationPresenter(module, registrationFeatureProvider.get(), settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideGermaniaRegistrationPresenterFactory create(
      UIPresentersModule module,
      Provider<GermaniaRegistrationFeature> registrationFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideGermaniaRegistrationPresenterFactory(module, registrationFeatureProvider, settingsFeatureProvider);
  }

  public static GermaniaRegistrationPresenter provideGermaniaRegistrationPresenter(
      UIPresentersModule module, GermaniaRegistrationFeature registrationFeature,
      ApplicationSettingsFeature settingsFeature) {
    // A null presenter from the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideGermaniaRegistrationPresenter(registrationFeature, settingsFeature));
  }
}
