/*
 * Assembles a FastCasinoLobyPresenter, the widest factory here, from five dependencies handed to
 * UIPresentersModule.provideFastCasinoLobyPresenter. At construction the module and five Providers
 * are stored without being called. Each get() resolves them in this fixed order: LoginFeature,
 * CasinoFeature, MoneyInputFormat, MarketConfig, ApplicationSettingsFeature. It then passes them
 * through the static provide method, which checks the module's result for null. No presenter is
 * retained, so each get() leads to a new module call.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.CasinoFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.presenters.FastCasinoLobyPresenter;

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
public final class UIPresentersModule_ProvideFastCasinoLobyPresenterFactory implements Factory<FastCasinoLobyPresenter> {
  private final UIPresentersModule module;

  // Supplies the LoginFeature, the first module argument. Its generic name does not reflect its
  // type.
  private final Provider<LoginFeature> featureProvider;

  private final Provider<CasinoFeature> casinoFeatureProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvideFastCasinoLobyPresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> featureProvider, Provider<CasinoFeature> casinoFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.casinoFeatureProvider = casinoFeatureProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public FastCasinoLobyPresenter get() {
    // All five Providers are queried left to right before the module is invoked. Because the
    // static method forwards positionally, this order has to stay aligned with both the static
    // method's and the module method's parameter lists.
    return provideFastCasinoLobyPresenter(module, featureProvider.get(), casinoFeatureProvider.get(), moneyInputFormatProvider.get(), marketConfigProvider.get(), settingsFeatureProvider.get());
  }

  // Mirrors the constructor's parameters and order exactly. It only stores references and resolves
  // nothing.
  public static UIPresentersModule_ProvideFastCasinoLobyPresenterFactory create(
      UIPresentersModule module, Provider<LoginFeature> featureProvider,
      Provider<CasinoFeature> casinoFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvideFastCasinoLobyPresenterFactory(module, featureProvider, casinoFeatureProvider, moneyInputFormatProvider, marketConfigProvider, settingsFeatureProvider);
  }

  public static FastCasinoLobyPresenter provideFastCasinoLobyPresenter(UIPresentersModule module,
      LoginFeature feature, CasinoFeature casinoFeature, MoneyInputFormat moneyInputFormat,
      MarketConfig marketConfig, ApplicationSettingsFeature settingsFeature) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, keeping
    // a null lobby presenter out of the graph.
    return Preconditions.checkNotNullFromProvides(module.provideFastCasinoLobyPresenter(feature, casinoFeature, moneyInputFormat, marketConfig, settingsFeature));
  }
}
