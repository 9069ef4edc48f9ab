/*
 * Supplies CasinoLobyPresenter instances by combining six dependencies (login feature, casino
 * feature, MoneyInputFormat, MarketConfig, settings feature and BannerFeature) through the
 * UIPresentersModule. Providers are captured at construction, resolved again on each get() and
 * handed to the static provideCasinoLobyPresenter, which calls the module and throws rather than
 * return null. The static method can also be called directly with values that are already
 * resolved.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.BannerFeature;
import com.cydedor.ui.features.CasinoFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.presenters.CasinoLobyPresenter;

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
public final class UIPresentersModule_ProvideCasinoLobyPresenterFactory implements Factory<CasinoLobyPresenter> {
  private final UIPresentersModule module;

  // Supplies the LoginFeature, which is the first argument to the module method.
  private final Provider<LoginFeature> featureProvider;

  private final Provider<CasinoFeature> casinoFeatureProvider;

  // A formatting dependency resolved alongside the features; it is passed third to the module
  // method.
  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  // Declared last, so the banner feature is the final dependency resolved in get().
  private final Provider<BannerFeature> bannerFeatureProvider;

  public UIPresentersModule_ProvideCasinoLobyPresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> featureProvider, Provider<CasinoFeature> casinoFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<BannerFeature> bannerFeatureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.casinoFeatureProvider = casinoFeatureProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.bannerFeatureProvider = bannerFeatureProvider;
  }

  @Override
  public CasinoLobyPresenter get() {
    // The six providers are queried left to right, once each, before the module is invoked. A
    // failure in any of them leaves the later ones unqueried.
    return provideCasinoLobyPresenter(module, featureProvider.get(), casinoFeatureProvider.get(), moneyInputFormatProvider.get(), marketConfigProvider.get(), settingsFeatureProvider.get(), bannerFeatureProvider.get());
  }

  public static UIPresentersModule_ProvideCasinoLobyPresenterFactory create(
      UIPresentersModule module, Provider<LoginFeature> featureProvider,
      Provider<CasinoFeature> casinoFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<BannerFeature> bannerFeatureProvider) {
    // Passes the providers straight to the constructor in the same order, with no checks.
    return new UIPresentersModule_ProvideCasinoLobyPresenterFactory(module, featureProvider, casinoFeatureProvider, moneyInputFormatProvider, marketConfigProvider, settingsFeatureProvider, bannerFeatureProvider);
  }

  public static CasinoLobyPresenter provideCasinoLobyPresenter(UIPresentersModule instance,
      LoginFeature feature, CasinoFeature casinoFeature, MoneyInputFormat moneyInputFormat,
      MarketConfig marketConfig, ApplicationSettingsFeature settingsFeature,
      BannerFeature bannerFeature) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so get()
    // either returns a presenter or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideCasinoLobyPresenter(feature, casinoFeature, moneyInputFormat, marketConfig, settingsFeature, bannerFeature));
  }
}
