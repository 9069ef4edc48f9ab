/*
 * Supplies KenyaRegistrationPresenter objects to a Dagger graph through
 * UIPresentersModule.provideKenyaRegistrationPresenter. A get() call reads the
 * KenyaRegistrationFeature from featureProvider first and the ApplicationSettingsFeature from
 * settingsFeatureProvider second. The static helper forwards both to the module and turns a null
 * result into a NullPointerException. The module and providers are fixed at construction, and no
 * result is held.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.KenyaRegistrationFeature;
import com.cydedor.ui.presenters.KenyaRegistrationPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideKenyaRegistrationPresenterFactory implements Factory<KenyaRegistrationPresenter> {
  private final UIPresentersModule module;

  private final Provider<KenyaRegistrationFeature> featureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  /**
   * Only assigns fields and calls none of the providers; dependency lookups wait until get().
   */
  public UIPresentersModule_ProvideKenyaRegistrationPresenterFactory(UIPresentersModule module,
      Provider<KenyaRegistrationFeature> featureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public KenyaRegistrationPresenter get() {
    // Java evaluates the arguments left to right, so the feature is looked up before the settings
    // on every call, and a new module call follows each time.
    return provideKenyaRegistrationPresenter(module, featureProvider.get(), settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideKenyaRegistrationPresenterFactory create(
      UIPresentersModule module, Provider<KenyaRegistrationFeature> featureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideKenyaRegistrationPresenterFactory(module, featureProvider, settingsFeatureProvider);
  }

  public static KenyaRegistrationPresenter provideKenyaRegistrationPresenter(
      UIPresentersModule instance, KenyaRegistrationFeature feature,
      ApplicationSettingsFeature settingsFeature) {
    return Preconditions.checkNotNullFromProvides(instance.provideKenyaRegistrationPresenter(feature, settingsFeature));
  }
}
