/*
 * Supplies IPayPresenter objects to a Dagger graph through
 * UIPresentersModule.provideIpayPresenter. Each get() takes one IPayFeature from featureProvider
 * and then one ApplicationSettingsFeature from settingsFeatureProvider. The static helper passes
 * both to the module and fails with NullPointerException if it returns null. The factory keeps
 * only the references it was built with.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.IPayFeature;
import com.cydedor.ui.presenters.IPayPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideIpayPresenterFactory implements Factory<IPayPresenter> {
  private final UIPresentersModule module;

  private final Provider<IPayFeature> featureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvideIpayPresenterFactory(UIPresentersModule module,
      Provider<IPayFeature> featureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public IPayPresenter get() {
    // With two providers, each call makes two provider lookups followed by one module call;
    // nothing from an earlier call is reused.
    return provideIpayPresenter(module, featureProvider.get(), settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideIpayPresenterFactory create(UIPresentersModule module,
      Provider<IPayFeature> featureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideIpayPresenterFactory(module, featureProvider, settingsFeatureProvider);
  }

  public static IPayPresenter provideIpayPresenter(UIPresentersModule instance,
      IPayFeature feature, ApplicationSettingsFeature settingsFeature) {
    // Also callable directly, without a factory, when both dependencies are already at hand; the
    // non-null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideIpayPresenter(feature, settingsFeature));
  }
}
