/*
 * Supplies LiveCasinoPresenter objects to a Dagger graph through
 * UIPresentersModule.provideLiveCasinoPresenter. Each get() reads four values in this order: a
 * LoginFeature, a CasinoFeature, a MoneyInputFormat and a MarketConfig. The static helper forwards
 * them to the module and throws NullPointerException on a null result. Nothing but the
 * constructor's references is kept.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.CasinoFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.presenters.LiveCasinoPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideLiveCasinoPresenterFactory implements Factory<LiveCasinoPresenter> {
  private final UIPresentersModule module;

  /**
   * Despite its generic name, this provider yields a LoginFeature; the CasinoFeature comes from
   * casinoFeatureProvider below.
   */
  private final Provider<LoginFeature> featureProvider;

  private final Provider<CasinoFeature> casinoFeatureProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  /**
   * Only assigns fields; none of the four providers is consulted until get().
   */
  public UIPresentersModule_ProvideLiveCasinoPresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> featureProvider, Provider<CasinoFeature> casinoFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.casinoFeatureProvider = casinoFeatureProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public LiveCasinoPresenter get() {
    // Each invocation makes four provider lookups and then one module call; no presenter is reused
    // between calls.
    return provideLiveCasinoPresenter(module, featureProvider.get(), casinoFeatureProvider.get(), moneyInputFormatProvider.get(), marketConfigProvider.get());
  }

  public static UIPresentersModule_ProvideLiveCasinoPresenterFactory create(
      UIPresentersModule module, Provider<LoginFeature> featureProvider,
      Provider<CasinoFeature> casinoFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new UIPresentersModule_ProvideLiveCasinoPresenterFactory(module, featureProvider, casinoFeatureProvider, moneyInputFormatProvider, marketConfigProvider);
  }

  public static LiveCasinoPresenter provideLiveCasinoPresenter(UIPresentersModule instance,
      LoginFeature feature, CasinoFeature casinoFeature, MoneyInputFormat moneyInputFormat,
      MarketConfig marketConfig) {
    // Usable directly when the four values are already resolved; the null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveCasinoPresenter(feature, casinoFeature, moneyInputFormat, marketConfig));
  }
}
