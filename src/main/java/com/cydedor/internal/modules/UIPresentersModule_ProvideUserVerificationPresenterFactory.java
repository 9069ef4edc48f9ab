/*
 * Supplies a UserVerificationPresenter by resolving a MarketConfig, a LoginFeature and an
 * ApplicationSettingsFeature from their providers. It passes them, with the stored module, to the
 * module's provideUserVerificationPresenter. Building the factory only stores references. Each
 * get() resolves the three values in that order and calls the module once, and a null presenter is
 * rejected with an exception.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.presenters.UserVerificationPresenter;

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
public final class UIPresentersModule_ProvideUserVerificationPresenterFactory implements Factory<UserVerificationPresenter> {
  private final UIPresentersModule module;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  // Takes market config first, then login, then settings, matching the module method; no provider
  // is called until get().
  public UIPresentersModule_ProvideUserVerificationPresenterFactory(UIPresentersModule module,
      Provider<MarketConfig> marketConfigProvider, Provider<LoginFeature> loginFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.marketConfigProvider = marketConfigProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public UserVerificationPresenter get() {
    // Each call queries all three providers again; this factory holds no presenter between calls,
    // so any reuse is decided by the providers and the module.
    return provideUserVerificationPresenter(module, marketConfigProvider.get(), loginFeatureProvider.get(), settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideUserVerificationPresenterFactory create(
      UIPresentersModule module, Provider<MarketConfig> marketConfigProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideUserVerificationPresenterFactory(module, marketConfigProvider, loginFeatureProvider, settingsFeatureProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null.
  public static UserVerificationPresenter provideUserVerificationPresenter(
      UIPresentersModule instance, MarketConfig marketConfig, LoginFeature loginFeature,
      ApplicationSettingsFeature settingsFeature) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserVerificationPresenter(marketConfig, loginFeature, settingsFeature));
  }
}
