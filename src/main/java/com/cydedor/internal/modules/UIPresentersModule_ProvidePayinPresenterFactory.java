/*
 * Creates PayinPresenter instances for a Dagger graph from four dependencies: a PayinFeature, a
 * MarketConfig, a LoginFeature and a CardPaymentFeature. The factory keeps one provider for each,
 * plus the module. Each get call resolves all four in parameter order and delegates to
 * UIPresentersModule.providePayinPresenter. A shared static helper wraps that module call with a
 * null check, and callers holding ready-made dependencies may call the helper directly.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.CardPaymentFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.PayinFeature;
import com.cydedor.ui.presenters.PayinPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvidePayinPresenterFactory implements Factory<PayinPresenter> {
  private final UIPresentersModule module;

  private final Provider<PayinFeature> payinFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<CardPaymentFeature> cardPaymentFeatureProvider;

  /**
   * Only references are stored here; no provider is invoked and no argument is null-checked, so a
   * broken binding fails at the first get rather than at construction.
   */
  public UIPresentersModule_ProvidePayinPresenterFactory(UIPresentersModule module,
      Provider<PayinFeature> payinFeatureProvider, Provider<MarketConfig> marketConfigProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<CardPaymentFeature> cardPaymentFeatureProvider) {
    this.module = module;
    this.payinFeatureProvider = payinFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.cardPaymentFeatureProvider = cardPaymentFeatureProvider;
  }

  @Override
  public PayinPresenter get() {
    // The providers are called in the order payin, market config, login, card payment, all before
    // the module method runs. A failure in any of them prevents the presenter from being created.
    return providePayinPresenter(module, payinFeatureProvider.get(), marketConfigProvider.get(), loginFeatureProvider.get(), cardPaymentFeatureProvider.get());
  }

  public static UIPresentersModule_ProvidePayinPresenterFactory create(UIPresentersModule module,
      Provider<PayinFeature> payinFeatureProvider, Provider<MarketConfig> marketConfigProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<CardPaymentFeature> cardPaymentFeatureProvider) {
    // This forwards to the constructor with identical arguments and order, and it resolves
    // nothing.
    return new UIPresentersModule_ProvidePayinPresenterFactory(module, payinFeatureProvider, marketConfigProvider, loginFeatureProvider, cardPaymentFeatureProvider);
  }

  public static PayinPresenter providePayinPresenter(UIPresentersModule instance,
      PayinFeature payinFeature, MarketConfig marketConfig, LoginFeature loginFeature,
      CardPaymentFeature cardPaymentFeature) {
    // The module's return value is checked by checkNotNullFromProvides, which throws
    // NullPointerException on null and passes any other value through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePayinPresenter(payinFeature, marketConfig, loginFeature, cardPaymentFeature));
  }
}
