/*
 * Supplies MasterCardPayinPresenter instances as a Dagger Factory holding a UIPresentersModule, a
 * BankTransferFeature provider and an ApplicationSettingsFeature provider. Each get() pulls both
 * dependencies and passes them, in that order, to the module's provideMasterCardPayinPresenter.
 * The static helper then refuses a null result.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.BankTransferFeature;
import com.cydedor.ui.presenters.MasterCardPayinPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so no presenter is cached: each get() calls the module method
 * again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UIPresentersModule_ProvideMasterCardPayinPresenterFactory implements Factory<MasterCardPayinPresenter> {
  // This module builds the presenter; the field is final, so the factory delegates to one module
  // for its whole lifetime.
  private final UIPresentersModule module;

  // This provider supplies the BankTransferFeature given to the module as the presenter's first
  // argument.
  private final Provider<BankTransferFeature> featureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvideMasterCardPayinPresenterFactory(UIPresentersModule module,
      Provider<BankTransferFeature> featureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public MasterCardPayinPresenter get() {
    // Each call fetches the feature and then the settings, left to right, and asks the module for
    // a result.
    return provideMasterCardPayinPresenter(module, featureProvider.get(), settingsFeatureProvider.get());
  }

  // This is equivalent to the constructor and checks no arguments; a null provider fails only once
  // get() uses it.
  public static UIPresentersModule_ProvideMasterCardPayinPresenterFactory create(
      UIPresentersModule module, Provider<BankTransferFeature> featureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideMasterCardPayinPresenterFactory(module, featureProvider, settingsFeatureProvider);
  }

  public static MasterCardPayinPresenter provideMasterCardPayinPresenter(UIPresentersModule instance,
      BankTransferFeature feature, ApplicationSettingsFeature settingsFeature) {
    // The method is static, so it can be called without a factory when both dependencies are at
    // hand; a null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMasterCardPayinPresenter(feature, settingsFeature));
  }
}
