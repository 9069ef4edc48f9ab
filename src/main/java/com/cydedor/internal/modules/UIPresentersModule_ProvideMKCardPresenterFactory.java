/*
 * Supplies MKCardPresenter instances as a Dagger Factory built from a UIPresentersModule and two
 * providers. Each get() takes a BankTransferFeature and an ApplicationSettingsFeature from the
 * providers. It passes them in that order to the module's provideMKCardPresenter, and the static
 * helper turns a null result into an exception.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.BankTransferFeature;
import com.cydedor.ui.presenters.MKCardPresenter;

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
public final class UIPresentersModule_ProvideMKCardPresenterFactory implements Factory<MKCardPresenter> {
  // This module actually builds the presenter; the field is final, so a factory never switches
  // modules after construction.
  private final UIPresentersModule module;

  private final Provider<BankTransferFeature> featureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvideMKCardPresenterFactory(UIPresentersModule module,
      Provider<BankTransferFeature> featureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public MKCardPresenter get() {
    // Nothing is cached here: every call fetches both dependencies again and asks the module for a
    // new result.
    return provideMKCardPresenter(module, featureProvider.get(), settingsFeatureProvider.get());
  }

  // This does the same as the constructor and checks no arguments, so a null provider only fails
  // later, when get() calls it.
  public static UIPresentersModule_ProvideMKCardPresenterFactory create(UIPresentersModule module,
      Provider<BankTransferFeature> featureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideMKCardPresenterFactory(module, featureProvider, settingsFeatureProvider);
  }

  public static MKCardPresenter provideMKCardPresenter(UIPresentersModule instance,
      BankTransferFeature feature, ApplicationSettingsFeature settingsFeature) {
    // The method is static, so code that already holds both dependencies can build a presenter
    // without a factory instance; a null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMKCardPresenter(feature, settingsFeature));
  }
}
