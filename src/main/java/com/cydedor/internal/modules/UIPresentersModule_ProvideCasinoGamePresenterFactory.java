/*
 * Assembles CasinoGamePresenter instances from five inputs: a LoginFeature, a
 * StartApplicationFeature, a CasinoFeature, a MarketConfig and an ApplicationSettingsFeature. The
 * constructor stores their providers, and get() resolves all five in that order and passes them to
 * the static provideCasinoGamePresenter, which delegates to UIPresentersModule and refuses a null
 * result. Nothing is cached, so every get() asks the module for a presenter again.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.CasinoFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.presenters.CasinoGamePresenter;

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
public final class UIPresentersModule_ProvideCasinoGamePresenterFactory implements Factory<CasinoGamePresenter> {
  // Held for the factory's lifetime and used on each get() call.
  private final UIPresentersModule module;

  // Despite its generic name, this provider supplies the LoginFeature, which is passed first to
  // the module method.
  private final Provider<LoginFeature> featureProvider;

  private final Provider<StartApplicationFeature> startApplicationFeatureProvider;

  private final Provider<CasinoFeature> casinoFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvideCasinoGamePresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> featureProvider,
      Provider<StartApplicationFeature> startApplicationFeatureProvider,
      Provider<CasinoFeature> casinoFeatureProvider, Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.startApplicationFeatureProvider = startApplicationFeatureProvider;
    this.casinoFeatureProvider = casinoFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public CasinoGamePresenter get() {
    // The five get() calls run left to right before the module method. An exception from any
    // provider stops the sequence, and no presenter is created.
    return provideCasinoGamePresenter(module, featureProvider.get(), startApplicationFeatureProvider.get(), casinoFeatureProvider.get(), marketConfigProvider.get(), settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideCasinoGamePresenterFactory create(
      UIPresentersModule module, Provider<LoginFeature> featureProvider,
      Provider<StartApplicationFeature> startApplicationFeatureProvider,
      Provider<CasinoFeature> casinoFeatureProvider, Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    // Mirrors the constructor and adds no checks or caching.
    return new UIPresentersModule_ProvideCasinoGamePresenterFactory(module, featureProvider, startApplicationFeatureProvider, casinoFeatureProvider, marketConfigProvider, settingsFeatureProvider);
  }

  public static CasinoGamePresenter provideCasinoGamePresenter(UIPresentersModule instance,
      LoginFeature feature, StartApplicationFeature startApplicationFeature,
      CasinoFeature casinoFeature, MarketConfig marketConfig,
      ApplicationSettingsFeature settingsFeature) {
    // The module method receives the arguments in the same order as the constructor's providers; a
    // null return makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCasinoGamePresenter(feature, startApplicationFeature, casinoFeature, marketConfig, settingsFeature));
  }
}
