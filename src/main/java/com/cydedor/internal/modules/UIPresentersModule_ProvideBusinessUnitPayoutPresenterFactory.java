/*
 * Supplies BusinessUnitPayoutPresenter instances by resolving five dependencies (the payout
 * feature, MarketConfig, login feature, start-application feature and settings feature) and
 * handing them to the UIPresentersModule. get() fetches values from every provider on each call
 * and routes them through the static provideBusinessUnitPayoutPresenter, which also serves callers
 * that already hold the dependencies. The module's result is checked for null before it is
 * returned, and the factory itself caches nothing.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.BusinessUnitPayoutFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.presenters.BusinessUnitPayoutPresenter;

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
public final class UIPresentersModule_ProvideBusinessUnitPayoutPresenterFactory implements Factory<BusinessUnitPayoutPresenter> {
  // Shared by all get() calls; the module decides how the presenter is assembled from the five
  // resolved inputs.
  private final UIPresentersModule module;

  private final Provider<BusinessUnitPayoutFeature> featureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<StartApplicationFeature> startApplicationFeatureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  // The providers are only stored here and none is invoked until get(), so constructing the
  // factory creates no dependencies.
  public UIPresentersModule_ProvideBusinessUnitPayoutPresenterFactory(UIPresentersModule module,
      Provider<BusinessUnitPayoutFeature> featureProvider,
      Provider<MarketConfig> marketConfigProvider, Provider<LoginFeature> loginFeatureProvider,
      Provider<StartApplicationFeature> startApplicationFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.startApplicationFeatureProvider = startApplicationFeatureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public BusinessUnitPayoutPresenter get() {
    // Resolution follows parameter order: payout feature, market config, login, start application,
    // settings. If any provider throws, the later ones are not called and no presenter is built.
    return provideBusinessUnitPayoutPresenter(module, featureProvider.get(), marketConfigProvider.get(), loginFeatureProvider.get(), startApplicationFeatureProvider.get(), settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideBusinessUnitPayoutPresenterFactory create(
      UIPresentersModule module, Provider<BusinessUnitPayoutFeature> featureProvider,
      Provider<MarketConfig> marketConfigProvider, Provider<LoginFeature> loginFeatureProvider,
      Provider<StartApplicationFeature> startApplicationFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    // Same as calling the constructor; the arguments are passed through in the same order without
    // any checks.
    return new UIPresentersModule_ProvideBusinessUnitPayoutPresenterFactory(module, featureProvider, marketConfigProvider, loginFeatureProvider, startApplicationFeatureProvider, settingsFeatureProvider);
  }

  public static BusinessUnitPayoutPresenter provideBusinessUnitPayoutPresenter(
      UIPresentersModule instance, BusinessUnitPayoutFeature feature, MarketConfig marketConfig,
      LoginFeature loginFeature, StartApplicationFeature startApplicationFeature,
      ApplicationSettingsFeature settingsFeature) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessUnitPayoutPresenter(feature, marketConfig, loginFeature, startApplicationFeature, settingsFeature));
  }
}
