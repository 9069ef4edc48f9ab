/*
 * Supplies a TrustlyPayinPresenter by resolving four dependencies from their providers: a
 * TrustlyFeature, a LoginFeature, a SafechargeFeature and an ApplicationSettingsFeature. It
 * forwards them to the module's provideTrustlyPayinPresenter. Building the factory only stores
 * references. Each get() queries all four providers in that order and calls the module once, and a
 * null result from the module is rejected with an exception.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.SafechargeFeature;
import com.cydedor.ui.features.TrustlyFeature;
import com.cydedor.ui.presenters.TrustlyPayinPresenter;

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
public final class UIPresentersModule_ProvideTrustlyPayinPresenterFactory implements Factory<TrustlyPayinPresenter> {
  private final UIPresentersModule module;

  private final Provider<TrustlyFeature> featureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<SafechargeFeature> safechargeFeatureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  // No provider is called here; a null provider or module surfaces only when get() runs.
  public UIPresentersModule_ProvideTrustlyPayinPresenterFactory(UIPresentersModule module,
      Provider<TrustlyFeature> featureProvider, Provider<LoginFeature> loginFeatureProvider,
      Provider<SafechargeFeature> safechargeFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.safechargeFeatureProvider = safechargeFeatureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public TrustlyPayinPresenter get() {
    // Arguments are evaluated left to right, so the settings provider is queried last; if an
    // earlier provider throws, the later ones and the module are not reached.
    return provideTrustlyPayinPresenter(module, featureProvider.get(), loginFeatureProvider.get(), safechargeFeatureProvider.get(), settingsFeatureProvider.get());
  }

  // Same as the constructor, with the arguments in the same order.
  public static UIPresentersModule_ProvideTrustlyPayinPresenterFactory create(
      UIPresentersModule module, Provider<TrustlyFeature> featureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<SafechargeFeature> safechargeFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideTrustlyPayinPresenterFactory(module, featureProvider, loginFeatureProvider, safechargeFeatureProvider, settingsFeatureProvider);
  }

  // Takes already-resolved values in the module method's order; checkNotNullFromProvides throws
  // NullPointerException on a null presenter, so get() never returns null.
  public static TrustlyPayinPresenter provideTrustlyPayinPresenter(UIPresentersModule instance,
      TrustlyFeature feature, LoginFeature loginFeature, SafechargeFeature safechargeFeature,
      ApplicationSettingsFeature settingsFeature) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrustlyPayinPresenter(feature, loginFeature, safechargeFeature, settingsFeature));
  }
}
