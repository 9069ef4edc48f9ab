/*
 * Turns a single feature object into the PIN-code registration presenter. get() asks the feature
 * provider for one instance and passes it, with the module, to the static provide method, which
 * calls the module and fails on a null return.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.KenyaRegistrationFeature;
import com.cydedor.ui.presenters.RegistrationPinCodePresenter;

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
public final class UIPresentersModule_ProvideRegistrationPinCodePresenterFactory implements Factory<RegistrationPinCodePresenter> {
  private final UIPresentersModule module;

  // Held rather than resolved at construction, so the feature is fetched lazily and again on every
  // get().
  private final Provider<KenyaRegistrationFeature> featureProvider;

  public UIPresentersModule_ProvideRegistrationPinCodePresenterFactory(UIPresentersModule module,
      Provider<KenyaRegistrationFeature> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  @Override
  public RegistrationPinCodePresenter get() {
    return provideRegistrationPinCodePresenter(module, featureProvider.get());
  }

  public static UIPresentersModule_ProvideRegistrationPinCodePresenterFactory create(
      UIPresentersModule module, Provider<KenyaRegistrationFeature> featureProvider) {
    return new UIPresentersModule_ProvideRegistrationPinCodePresenterFactory(module, featureProvider);
  }

  public static RegistrationPinCodePresenter provideRegistrationPinCodePresenter(
      UIPresentersModule instance, KenyaRegistrationFeature feature) {
    // Callers that already hold a feature can invoke this directly and skip the provider; the null
    // check still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationPinCodePresenter(feature));
  }
}
