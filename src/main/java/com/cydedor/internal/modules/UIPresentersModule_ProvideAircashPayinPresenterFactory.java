/*
 * Builds an AircashPayinPresenter on demand by taking three feature dependencies from their
 * providers and handing them to the UIPresentersModule provision method. The static create method
 * and the constructor only store the module and the providers. No dependency is resolved until get
 * is called.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.PayinFeature;
import com.cydedor.ui.presenters.AircashPayinPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideAircashPayinPresenterFactory implements Factory<AircashPayinPresenter> {
  /**
   * Shared by every get call, whose provision method does the actual construction.
   */
  private final UIPresentersModule module;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<PayinFeature> payinFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  public UIPresentersModule_ProvideAircashPayinPresenterFactory(UIPresentersModule module,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<PayinFeature> payinFeatureProvider, Provider<LoginFeature> loginFeatureProvider) {
    this.module = module;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.payinFeatureProvider = payinFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
  }

  /**
   * Each call resolves the settings, payin and login providers afresh, in that left-to-right
   * order, and builds a new result through the module. This class keeps no cached instance.
   */
  @Override
  public AircashPayinPresenter get() {
    return provideAircashPayinPresenter(module, settingsFeatureProvider.get(), payinFeatureProvider.get(), loginFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideAircashPayinPresenterFactory create(
      UIPresentersModule module, Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<PayinFeature> payinFeatureProvider, Provider<LoginFeature> loginFeatureProvider) {
    return new UIPresentersModule_ProvideAircashPayinPresenterFactory(module, settingsFeatureProvider, payinFeatureProvider, loginFeatureProvider);
  }

  /**
   * Can be used without a factory instance. A null return from the module method is rejected with
   * a NullPointerException instead of being passed on.
   */
  public static AircashPayinPresenter provideAircashPayinPresenter(UIPresentersModule module,
      ApplicationSettingsFeature settingsFeature, PayinFeature payinFeature,
      LoginFeature loginFeature) {
    return Preconditions.checkNotNullFromProvides(module.provideAircashPayinPresenter(settingsFeature, payinFeature, loginFeature));
  }
}
