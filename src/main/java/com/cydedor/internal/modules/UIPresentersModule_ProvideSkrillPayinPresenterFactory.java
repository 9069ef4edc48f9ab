/*
 * Builds a payin presenter for the injection graph. get() resolves a feature, a
 * StartApplicationFeature, application settings and market configuration from their providers. It
 * passes them with the module to the static provider method, which delegates to the module and
 * rejects a null result. Each call repeats every lookup; nothing is cached.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.SkrillFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.presenters.SkrillPayinPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideSkrillPayinPresenterFactory implements Factory<SkrillPayinPresenter> {
  private final UIPresentersModule module;

  private final Provider<SkrillFeature> featureProvider;

  /**
   * Provides a StartApplicationFeature even though the field is named casinoFeatureProvider; the
   * static method's parameter keeps that name as casinoFeature.
   */
  private final Provider<StartApplicationFeature> casinoFeatureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public UIPresentersModule_ProvideSkrillPayinPresenterFactory(UIPresentersModule module,
      Provider<SkrillFeature> featureProvider,
      Provider<StartApplicationFeature> casinoFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MarketConfig> marketConfigProvider) {
    // Stored as given with no null check; a null provider fails only when get() calls it.
    this.module = module;
    this.featureProvider = featureProvider;
    this.casinoFeatureProvider = casinoFeatureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public SkrillPayinPresenter get() {
    // Resolution order follows the parameter list: feature, casinoFeature, settingsFeature,
    // marketConfig, each fetched once for this presenter.
    return provideSkrillPayinPresenter(module, featureProvider.get(), casinoFeatureProvider.get(), settingsFeatureProvider.get(), marketConfigProvider.get());
  }

  public static UIPresentersModule_ProvideSkrillPayinPresenterFactory create(
      UIPresentersModule module, Provider<SkrillFeature> featureProvider,
      Provider<StartApplicationFeature> casinoFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new UIPresentersModule_ProvideSkrillPayinPresenterFactory(module, featureProvider, casinoFeatureProvider, settingsFeatureProvider, marketConfigProvider);
  }

  public static SkrillPayinPresenter provideSkrillPayinPresenter(UIPresentersModule instance,
      SkrillFeature feature, StartApplicationFeature casinoFeature,
      ApplicationSettingsFeature settingsFeature, MarketConfig marketConfig) {
    // Null from the module method makes checkNotNullFromProvides throw a NullPointerException, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSkrillPayinPresenter(feature, casinoFeature, settingsFeature, marketConfig));
  }
}
