/*
 * Yields an FBiHLuckyPresenter by passing a LoginFeature, a MarketConfig and an
 * ApplicationSettingsFeature to UIPresentersModule.provideFBiHLuckyPresenter. The Providers are
 * only stored by the constructor and create. Each get() resolves all three, in that order, and
 * routes them through the static provide method. That method adds a null check on the module's
 * result. Since nothing is cached, repeated get() calls each invoke the module.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.presenters.FBiHLuckyPresenter;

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
public final class UIPresentersModule_ProvideFBiHLuckyPresenterFactory implements Factory<FBiHLuckyPresenter> {
  private final UIPresentersModule module;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvideFBiHLuckyPresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.loginFeatureProvider = loginFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public FBiHLuckyPresenter get() {
    // Arguments evaluate left to right, so the LoginFeature Provider is queried first and the
    // settings Provider last. An exception from any of them ends the call before the module runs.
    return provideFBiHLuckyPresenter(module, loginFeatureProvider.get(), marketConfigProvider.get(), settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideFBiHLuckyPresenterFactory create(
      UIPresentersModule module, Provider<LoginFeature> loginFeatureProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideFBiHLuckyPresenterFactory(module, loginFeatureProvider, marketConfigProvider, settingsFeatureProvider);
  }

  // The parameter named feature receives the LoginFeature and is passed through as the module's
  // first argument.
  public static FBiHLuckyPresenter provideFBiHLuckyPresenter(UIPresentersModule module,
      LoginFeature feature, MarketConfig marketConfig, ApplicationSettingsFeature settingsFeature) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null, so get()
    // either returns a presenter or fails at this point.
    return Preconditions.checkNotNullFromProvides(module.provideFBiHLuckyPresenter(feature, marketConfig, settingsFeature));
  }
}
