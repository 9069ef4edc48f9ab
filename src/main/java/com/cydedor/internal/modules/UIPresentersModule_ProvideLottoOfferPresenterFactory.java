/*
 * Resolves a LottoOfferFeature, LoginFeature, MoneyInputFormat and MarketConfig through providers
 * and passes them to UIPresentersModule.provideLottoOfferPresenter, so Dagger can supply
 * LottoOfferPresenter. The module and the four providers are set once and reused by every get().
 * This class keeps no presenter between calls, so repeated get() calls reach the module each time.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.LottoOfferFeature;
import com.cydedor.ui.presenters.LottoOfferPresenter;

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
    "rawtypes"
})
public final class UIPresentersModule_ProvideLottoOfferPresenterFactory implements Factory<LottoOfferPresenter> {
  private final UIPresentersModule module;

  private final Provider<LottoOfferFeature> lottoOfferFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  // The only factory in this set that needs MarketConfig; it is passed to the module as the last
  // argument.
  private final Provider<MarketConfig> marketConfigProvider;

  public UIPresentersModule_ProvideLottoOfferPresenterFactory(UIPresentersModule module,
      Provider<LottoOfferFeature> lottoOfferFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.module = module;
    this.lottoOfferFeatureProvider = lottoOfferFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public LottoOfferPresenter get() {
    // Values are taken in module parameter order: offer, login, format, config. A throwing
    // provider stops the rest and the module call.
    return provideLottoOfferPresenter(module, lottoOfferFeatureProvider.get(), loginFeatureProvider.get(), moneyInputFormatProvider.get(), marketConfigProvider.get());
  }

  public static UIPresentersModule_ProvideLottoOfferPresenterFactory create(UIPresentersModule module,
      Provider<LottoOfferFeature> lottoOfferFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider,
      Provider<MarketConfig> marketConfigProvider) {
    // Stores the providers as given; nothing is resolved until get().
    return new UIPresentersModule_ProvideLottoOfferPresenterFactory(module, lottoOfferFeatureProvider, loginFeatureProvider, moneyInputFormatProvider, marketConfigProvider);
  }

  public static LottoOfferPresenter provideLottoOfferPresenter(UIPresentersModule module,
      LottoOfferFeature lottoOfferFeature, LoginFeature loginFeature, MoneyInputFormat format,
      MarketConfig config) {
    // Returns the module's presenter, or throws NullPointerException if the module returned null.
    // Tests or callers with concrete values can use this method to skip the providers.
    return Preconditions.checkNotNullFromProvides(module.provideLottoOfferPresenter(lottoOfferFeature, loginFeature, format, config));
  }
}
