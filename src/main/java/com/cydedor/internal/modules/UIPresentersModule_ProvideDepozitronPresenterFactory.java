/*
 * Supplies a DepozitronPresenter by resolving four dependencies and handing them to
 * UIPresentersModule.provideDepozitronPresenter. Construction and create only keep references to
 * the module and the Providers. get() does the work, reading the ApplicationSettingsFeature, then
 * the LoginFeature, then the DepozitronFeature, then the VoucherPayinService. The static provide
 * method wraps the module call in a null check. Any caching or scoping of the presenter is not
 * done here: this factory calls the module on every get().
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.DepozitronFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.VoucherPayinService;
import com.cydedor.ui.presenters.DepozitronPresenter;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UIPresentersModule_ProvideDepozitronPresenterFactory implements Factory<DepozitronPresenter> {
  private final UIPresentersModule module;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  // Holds the DepozitronFeature, the third module argument, even though its name does not say
  // which feature it is.
  private final Provider<DepozitronFeature> featureProvider;

  private final Provider<VoucherPayinService> voucherPayinServiceProvider;

  public UIPresentersModule_ProvideDepozitronPresenterFactory(UIPresentersModule module,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider, Provider<DepozitronFeature> featureProvider,
      Provider<VoucherPayinService> voucherPayinServiceProvider) {
    this.module = module;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.featureProvider = featureProvider;
    this.voucherPayinServiceProvider = voucherPayinServiceProvider;
  }

  @Override
  public DepozitronPresenter get() {
    // The argument order here must match the module method's parameter order, because the static
    // method forwards the values positionally. Providers are queried left to right, and a failure
    // in one stops the remaining lookups.
    return provideDepozitronPresenter(module, settingsFeatureProvider.get(), loginFeatureProvider.get(), featureProvider.get(), voucherPayinServiceProvider.get());
  }

  public static UIPresentersModule_ProvideDepozitronPresenterFactory create(
      UIPresentersModule module, Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider, Provider<DepozitronFeature> featureProvider,
      Provider<VoucherPayinService> voucherPayinServiceProvider) {
    // Stores the Providers unchanged. No dependency is created until get() is called.
    return new UIPresentersModule_ProvideDepozitronPresenterFactory(module, settingsFeatureProvider, loginFeatureProvider, featureProvider, voucherPayinServiceProvider);
  }

  public static DepozitronPresenter provideDepozitronPresenter(UIPresentersModule module,
      ApplicationSettingsFeature settingsFeature, LoginFeature loginFeature,
      DepozitronFeature feature, VoucherPayinService voucherPayinService) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // a null DepozitronPresenter is not passed on.
    return Preconditions.checkNotNullFromProvides(module.provideDepozitronPresenter(settingsFeature, loginFeature, feature, voucherPayinService));
  }
}
