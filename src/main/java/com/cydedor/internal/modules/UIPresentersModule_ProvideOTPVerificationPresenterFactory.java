/*
 * Gives a Dagger graph OTPVerificationPresenter instances by resolving a RegisterFeature and an
 * ApplicationSettingsFeature on each get call and forwarding them to
 * UIPresentersModule.provideOTPVerificationPresenter. The static provide method performs the
 * module call and rejects a null result, so get and direct callers behave the same.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.RegisterFeature;
import com.cydedor.ui.presenters.OTPVerificationPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideOTPVerificationPresenterFactory implements Factory<OTPVerificationPresenter> {
  private final UIPresentersModule module;

  private final Provider<RegisterFeature> featureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvideOTPVerificationPresenterFactory(UIPresentersModule module,
      Provider<RegisterFeature> featureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public OTPVerificationPresenter get() {
    // The field named featureProvider supplies the RegisterFeature that the module receives as
    // registerFeature. Both providers are queried again on every call, with the register feature
    // resolved first.
    return provideOTPVerificationPresenter(module, featureProvider.get(), settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideOTPVerificationPresenterFactory create(
      UIPresentersModule module, Provider<RegisterFeature> featureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideOTPVerificationPresenterFactory(module, featureProvider, settingsFeatureProvider);
  }

  public static OTPVerificationPresenter provideOTPVerificationPresenter(UIPresentersModule instance,
      RegisterFeature registerFeature, ApplicationSettingsFeature settingsFeature) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideOTPVerificationPresenter(registerFeature, settingsFeature));
  }
}
