/*
 * Builds a BetLimitPresenter from a LoginFeature, a UserDataFeature, a MarketConfig and a
 * MoneyInputFormat, each taken from its own provider. The constructor and create only record the
 * providers. get resolves them in that order and delegates construction to the module, whose
 * result is checked for null.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.lucky6.ui.features.UserDataFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.presenters.BetLimitPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideBetLimitPresenterFactory implements Factory<BetLimitPresenter> {
  private final UIPresentersModule module;

  /**
   * Holds the LoginFeature provider, whose value becomes the first argument, loginFeature, of the
   * provision method.
   */
  private final Provider<LoginFeature> featureProvider;

  private final Provider<UserDataFeature> userDataFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public UIPresentersModule_ProvideBetLimitPresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> featureProvider, Provider<UserDataFeature> userDataFeatureProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.userDataFeatureProvider = userDataFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  /**
   * Each invocation queries all four providers once and builds a new presenter through the module.
   * A failing provider stops the sequence before later providers run.
   */
  @Override
  public BetLimitPresenter get() {
    return provideBetLimitPresenter(module, featureProvider.get(), userDataFeatureProvider.get(), marketConfigProvider.get(), moneyInputFormatProvider.get());
  }

  public static UIPresentersModule_ProvideBetLimitPresenterFactory create(UIPresentersModule module,
      Provider<LoginFeature> featureProvider, Provider<UserDataFeature> userDataFeatureProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new UIPresentersModule_ProvideBetLimitPresenterFactory(module, featureProvider, userDataFeatureProvider, marketConfigProvider, moneyInputFormatProvider);
  }

  /**
   * Static path used when the four values are already at hand. A null from the module becomes a
   * NullPointerException.
   */
  public static BetLimitPresenter provideBetLimitPresenter(UIPresentersModule module,
      LoginFeature loginFeature, UserDataFeature userDataFeature, MarketConfig marketConfig,
      MoneyInputFormat moneyInputFormat) {
    return Preconditions.checkNotNullFromProvides(module.provideBetLimitPresenter(loginFeature, userDataFeature, marketConfig, moneyInputFormat));
  }
}
