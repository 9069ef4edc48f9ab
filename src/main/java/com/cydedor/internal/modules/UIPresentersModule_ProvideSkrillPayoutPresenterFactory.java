/*
 * Builds a payout presenter for the injection graph from three injected features. get() resolves
 * each provider and delegates through the static provider method to the module, which must not
 * return null. Unlike the payin factory in this package, it takes no market configuration.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.SafechargeFeature;
import com.cydedor.ui.features.SkrillFeature;
import com.cydedor.ui.presenters.SkrillPayoutPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideSkrillPayoutPresenterFactory implements Factory<SkrillPayoutPresenter> {
  private final UIPresentersModule module;

  private final Provider<SkrillFeature> featureProvider;

  private final Provider<SafechargeFeature> safechargeFeatureProvider;

  /**
   * Supplies the ApplicationSettingsFeature passed last to the module method.
   */
  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvideSkrillPayoutPresenterFactory(UIPresentersModule module,
      Provider<SkrillFeature> featureProvider,
      Provider<SafechargeFeature> safechargeFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    // Kept as given without null checks; a missing provider surfaces only on the first get().
    this.module = module;
    this.featureProvider = featureProvider;
    this.safechargeFeatureProvider = safechargeFeatureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public SkrillPayoutPresenter get() {
    // Three provider lookups per call, in field order, then one module call; repeated get() calls
    // repeat all lookups.
    return provideSkrillPayoutPresenter(module, featureProvider.get(), safechargeFeatureProvider.get(), settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideSkrillPayoutPresenterFactory create(
      UIPresentersModule module, Provider<SkrillFeature> featureProvider,
      Provider<SafechargeFeature> safechargeFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideSkrillPayoutPresenterFactory(module, featureProvider, safechargeFeatureProvider, settingsFeatureProvider);
  }

  public static SkrillPayoutPresenter provideSkrillPayoutPresenter(UIPresentersModule instance,
      SkrillFeature feature, SafechargeFeature safechargeFeature,
      ApplicationSettingsFeature settingsFeature) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here
    // rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSkrillPayoutPresenter(feature, safechargeFeature, settingsFeature));
  }
}
