/*
 * Supplies the RomaniaRegistrationPresenter, built from a registration feature alone. get()
 * fetches the feature from its provider and hands it, with the module, to the static provide
 * method. That method invokes the module and throws if the module yields null, so callers never
 * receive a null presenter.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.RegisterFeature;
import com.cydedor.ui.presenters.RomaniaRegistrationPresenter;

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
public final class UIPresentersModule_ProvideRomaniaRegistrationPresenterFactory implements Factory<RomaniaRegistrationPresenter> {
  private final UIPresentersModule module;

  // Resolved per get() call, so the presenter receives whatever instance this provider returns at
  // that moment.
  private final Provider<RegisterFeature> registerFeatureProvider;

  public UIPresentersModule_ProvideRomaniaRegistrationPresenterFactory(
      UIPresentersModule module, Provider<RegisterFeature> registerFeatureProvider) {
    this.module = module;
    this.registerFeatureProvider = registerFeatureProvider;
  }

  @Override
  public RomaniaRegistrationPresenter get() {
    return provideRomaniaRegistrationPresenter(module, registerFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideRomaniaRegistrationPresenterFactory create(
      UIPresentersModule module, Provider<RegisterFeature> registerFeatureProvider) {
    return new UIPresentersModule_ProvideRomaniaRegistrationPresenterFactory(module, registerFeatureProvider);
  }

  public static RomaniaRegistrationPresenter provideRomaniaRegistrationPresenter(
      UIPresentersModule instance, RegisterFeature registerFeature) {
    // A null presenter from the module becomes a NullPointerException here rather than propagating
    // to the code that requested it.
    return Preconditions.checkNotNullFromProvides(instance.provideRomaniaRegistrationPresenter(registerFeature));
  }
}
