/*
 * Builds a terms-and-policies presenter from application settings alone. get() resolves the
 * settings provider, and the static provideTermsAndPoliciesPresenter passes the value to the
 * module, rejecting a null result.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.presenters.TermsAndPoliciesPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideTermsAndPoliciesPresenterFactory implements Factory<TermsAndPoliciesPresenter> {
  private final UIPresentersModule module;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvideTermsAndPoliciesPresenterFactory(UIPresentersModule module,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    // Both references are kept as given; neither is checked for null here.
    this.module = module;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public TermsAndPoliciesPresenter get() {
    // The settings provider is queried on every call, so each presenter gets whatever instance the
    // provider returns at that moment.
    return provideTermsAndPoliciesPresenter(module, settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideTermsAndPoliciesPresenterFactory create(
      UIPresentersModule module,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    // Only wraps the arguments; nothing is resolved until get().
    return new UIPresentersModule_ProvideTermsAndPoliciesPresenterFactory(module, settingsFeatureProvider);
  }

  public static TermsAndPoliciesPresenter provideTermsAndPoliciesPresenter(
      UIPresentersModule instance, ApplicationSettingsFeature settingsFeature) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTermsAndPoliciesPresenter(settingsFeature));
  }
}
