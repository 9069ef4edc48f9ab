/*
 * Supplies the edit-user-data presenter to Dagger by pairing a UIPresentersModule instance with a
 * provider for the registration feature and a provider for the application settings feature. Each
 * call to get() resolves both providers at that moment and passes the results to the module's
 * provider method. The factory keeps no presenter of its own, so every call reaches the module
 * again.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.GermaniaRegistrationFeature;
import com.cydedor.ui.presenters.GermaniaEditUserDataPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mean the binding has no scope and no qualifier, which is
 * why nothing is cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideGermaniaEditUserDataPresenterFactory implements Factory<GermaniaEditUserDataPresenter> {
  private final UIPresentersModule module;

  private final Provider<GermaniaRegistrationFeature> registrationFeatureProvider;

  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  public UIPresentersModule_ProvideGermaniaEditUserDataPresenterFactory(UIPresentersModule module,
      Provider<GermaniaRegistrationFeature> registrationFeatureProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider) {
    this.module = module;
    this.registrationFeatureProvider = registrationFeatureProvider;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
  }

  @Override
  public GermaniaEditUserDataPresenter get() {
    // Java evaluates arguments left to right, so the registration feature is obtained before the
    // settings feature, and a provider that throws stops the call before the module is reached.
    return provideGermaniaEditUserDataPresenter(module, registrationFeatureProvider.get(), applicationSettingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideGermaniaEditUserDataPresenterFactory create(
      UIPresentersModule module,
      Provider<GermaniaRegistrationFeature> registrationFeatureProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider) {
    return new UIPresentersModule_ProvideGermaniaEditUserDataPresenterFactory(module, registrationFeatureProvider, applicationSettingsFeatureProvider);
  }

  public static GermaniaEditUserDataPresenter provideGermaniaEditUserDataPresenter(
      UIPresentersModule module, GermaniaRegistrationFeature registrationFeature,
      ApplicationSettingsFeature applicationSettingsFeature) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(module.provideGermaniaEditUserDataPresenter(registrationFeature, applicationSettingsFeature));
  }
}
