/*
 * Yields PaymentSlipPresenter instances to a Dagger graph by resolving a PayinFeature and a
 * MarketConfig on each get call and passing them to
 * UIPresentersModule.providePaymentSlipPresenter. The static helper holds the module call and its
 * non-null check.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.PayinFeature;
import com.cydedor.ui.presenters.PaymentSlipPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvidePaymentSlipPresenterFactory implements Factory<PaymentSlipPresenter> {
  private final UIPresentersModule module;

  private final Provider<PayinFeature> featureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public UIPresentersModule_ProvidePaymentSlipPresenterFactory(UIPresentersModule module,
      Provider<PayinFeature> featureProvider, Provider<MarketConfig> marketConfigProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public PaymentSlipPresenter get() {
    // The provider stored as featureProvider supplies the PayinFeature and is resolved before the
    // market config. Since nothing is cached, each call runs the module method once more.
    return providePaymentSlipPresenter(module, featureProvider.get(), marketConfigProvider.get());
  }

  public static UIPresentersModule_ProvidePaymentSlipPresenterFactory create(
      UIPresentersModule module, Provider<PayinFeature> featureProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new UIPresentersModule_ProvidePaymentSlipPresenterFactory(module, featureProvider, marketConfigProvider);
  }

  public static PaymentSlipPresenter providePaymentSlipPresenter(UIPresentersModule instance,
      PayinFeature payinFeature, MarketConfig marketConfig) {
    // A null returned by the module is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentSlipPresenter(payinFeature, marketConfig));
  }
}
