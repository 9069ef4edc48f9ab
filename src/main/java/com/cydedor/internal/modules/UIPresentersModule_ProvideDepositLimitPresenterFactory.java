/*
 * Produces a DepositLimitPresenter by collecting four dependencies from Providers and passing them
 * to UIPresentersModule.provideDepositLimitPresenter. The Providers are only stored at
 * construction. On each get() they are called in this order: LoginFeature, UserDataFeature,
 * MarketConfig, MoneyInputFormat. The static provide method lets callers that already hold these
 * objects build the presenter without Providers, applying the same null check on the module's
 * result. No instance is kept, so each get() asks the module again.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.lucky6.ui.features.UserDataFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.presenters.DepositLimitPresenter;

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
public final class UIPresentersModule_ProvideDepositLimitPresenterFactory implements Factory<DepositLimitPresenter> {
  private final UIPresentersModule module;

  // Despite its generic name, this field supplies the LoginFeature, which becomes the module
  // method's first argument.
  private final Provider<LoginFeature> featureProvider;

  private final Provider<UserDataFeature> userDataFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public UIPresentersModule_ProvideDepositLimitPresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> featureProvider, Provider<UserDataFeature> userDataFeatureProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.userDataFeatureProvider = userDataFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  @Override
  public DepositLimitPresenter get() {
    // The four Provider calls run left to right before the module method is entered. Reordering
    // these arguments would silently mismatch them with the module's parameters wherever two of
    // them share a type.
    return provideDepositLimitPresenter(module, featureProvider.get(), userDataFeatureProvider.get(), marketConfigProvider.get(), moneyInputFormatProvider.get());
  }

  // Static counterpart of the constructor. It takes the same five arguments in the same order and
  // performs no lookups.
  public static UIPresentersModule_ProvideDepositLimitPresenterFactory create(
      UIPresentersModule module, Provider<LoginFeature> featureProvider,
      Provider<UserDataFeature> userDataFeatureProvider, Provider<MarketConfig> marketConfigProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new UIPresentersModule_ProvideDepositLimitPresenterFactory(module, featureProvider, userDataFeatureProvider, marketConfigProvider, moneyInputFormatProvider);
  }

  public static DepositLimitPresenter provideDepositLimitPresenter(UIPresentersModule module,
      LoginFeature feature, UserDataFeature userDataFeature, MarketConfig marketConfig,
      MoneyInputFormat moneyInputFormat) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here, so
    // callers of get() either receive a presenter or see that exception.
    return Preconditions.checkNotNullFromProvides(module.provideDepositLimitPresenter(feature, userDataFeature, marketConfig, moneyInputFormat));
  }
}
