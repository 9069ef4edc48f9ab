/*
 * Produces PayUPresenter objects for a Dagger graph from a ColombiaPaymentFeature and an
 * ApplicationSettingsFeature, both taken from providers held since construction. Each get call
 * resolves both and delegates to UIPresentersModule.providePayUPresenter through the static
 * helper, which also enforces a non-null result.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.ColombiaPaymentFeature;
import com.cydedor.ui.presenters.PayUPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvidePayUPresenterFactory implements Factory<PayUPresenter> {
  private final UIPresentersModule module;

  private final Provider<ColombiaPaymentFeature> colombiaPaymentFeatureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvidePayUPresenterFactory(UIPresentersModule module,
      Provider<ColombiaPaymentFeature> colombiaPaymentFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.colombiaPaymentFeatureProvider = colombiaPaymentFeatureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public PayUPresenter get() {
    // The payment feature is resolved before the settings feature. Because this class keeps no
    // presenter, each call reaches the module method anew.
    return providePayUPresenter(module, colombiaPaymentFeatureProvider.get(), settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvidePayUPresenterFactory create(UIPresentersModule module,
      Provider<ColombiaPaymentFeature> colombiaPaymentFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    // The static create is equivalent to the constructor; neither call resolves any provider at
    // this point.
    return new UIPresentersModule_ProvidePayUPresenterFactory(module, colombiaPaymentFeatureProvider, settingsFeatureProvider);
  }

  public static PayUPresenter providePayUPresenter(UIPresentersModule instance,
      ColombiaPaymentFeature colombiaPaymentFeature, ApplicationSettingsFeature settingsFeature) {
    // A null from the module's providePayUPresenter triggers a NullPointerException here, so a
    // PayUPresenter returned from this class is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePayUPresenter(colombiaPaymentFeature, settingsFeature));
  }
}
