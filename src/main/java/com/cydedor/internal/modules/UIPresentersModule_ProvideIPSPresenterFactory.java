/*
 * Makes the IPS presenter available to Dagger by holding a UIPresentersModule instance and
 * providers for the application settings, login and IPS features. Each get() call resolves the
 * three providers in that order and passes them through the static provide method, which calls the
 * module and throws if it returns null. No presenter is kept between calls.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.IPSFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.presenters.IPSPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideIPSPresenterFactory implements Factory<IPSPresenter> {
  private final UIPresentersModule module;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<IPSFeature> ipsFeatureProvider;

  /**
   * Keeps the module and the three providers exactly as passed; no provider is invoked at
   * construction time.
   */
  public UIPresentersModule_ProvideIPSPresenterFactory(UIPresentersModule module,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider, Provider<IPSFeature> ipsFeatureProvider) {
    this.module = module;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.ipsFeatureProvider = ipsFeatureProvider;
  }

  @Override
  public IPSPresenter get() {
    // Resolves the settings feature first, then the login feature, then the IPS feature, because
    // Java evaluates arguments left to right; this matches the parameter order of the module
    // method.
    return provideIPSPresenter(module, settingsFeatureProvider.get(), loginFeatureProvider.get(), ipsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideIPSPresenterFactory create(UIPresentersModule module,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider, Provider<IPSFeature> ipsFeatureProvider) {
    return new UIPresentersModule_ProvideIPSPresenterFactory(module, settingsFeatureProvider, loginFeatureProvider, ipsFeatureProvider);
  }

  public static IPSPresenter provideIPSPresenter(UIPresentersModule module,
      ApplicationSettingsFeature settingsFeature, LoginFeature loginFeature,
      IPSFeature ipsFeature) {
    // A null presenter from the module raises NullPointerException here instead of being returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideIPSPresenter(settingsFeature, loginFeature, ipsFeature));
  }
}
