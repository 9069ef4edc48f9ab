/*
 * Provides the payment presenter this factory is typed to from a ColombiaPaymentFeature and an
 * application-settings feature. Construction stores the module and both providers without
 * resolving them. Each get() asks the payment-feature provider first, then the settings provider,
 * and passes both to the static method. That method delegates to the module and throws
 * NullPointerException if the module returns null.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.ColombiaPaymentFeature;
import com.cydedor.ui.presenters.SafetyPayPresenter;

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
public final class UIPresentersModule_ProvideSafetyPayPresenterFactory implements Factory<SafetyPayPresenter> {
  private final UIPresentersModule module;

  // Looked up freshly on every get(), so this factory never holds a feature instance itself.
  private final Provider<ColombiaPaymentFeature> colombiaPaymentFeatureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvideSafetyPayPresenterFactory(UIPresentersModule module,
      Provider<ColombiaPaymentFeature> colombiaPaymentFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.colombiaPaymentFeatureProvider = colombiaPaymentFeatureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public SafetyPayPresenter get() {
    return provideSafetyPayPresenter(module, colombiaPaymentFeatureProvider.get(), settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideSafetyPayPresenterFactory create(
      UIPresentersModule module, Provider<ColombiaPaymentFeature> colombiaPaymentFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideSafetyPayPresenterFactory(module, colombiaPaymentFeatureProvider, settingsFeatureProvider);
  }

  public static SafetyPayPresenter provideSafetyPayPresenter(UIPresentersModule instance,
      ColombiaPaymentFeature colombiaPaymentFeature, ApplicationSettingsFeature settingsFeature) {
    // Callers may invoke this with objects they already have. The settings argument must come
    // second, matching the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideSafetyPayPresenter(colombiaPaymentFeature, settingsFeature));
  }
}
