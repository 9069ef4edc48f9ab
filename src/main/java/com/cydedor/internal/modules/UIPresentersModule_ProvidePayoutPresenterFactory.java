/*
 * Supplies PayoutPresenter to a Dagger graph by resolving a PayoutFeature, a LoginFeature and a
 * MarketConfig from providers fixed at construction. Each get call fetches all three in that order
 * and hands them to UIPresentersModule.providePayoutPresenter. The static helper rejects a null
 * result, so get and direct callers share one rule.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.PayoutFeature;
import com.cydedor.ui.presenters.PayoutPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvidePayoutPresenterFactory implements Factory<PayoutPresenter> {
  private final UIPresentersModule module;

  private final Provider<PayoutFeature> featureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  /**
   * The constructor stores the module and the three providers as given; their resolution is
   * deferred to each get call.
   */
  public UIPresentersModule_ProvidePayoutPresenterFactory(UIPresentersModule module,
      Provider<PayoutFeature> featureProvider, Provider<LoginFeature> loginFeatureProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public PayoutPresenter get() {
    // The payout feature is resolved first, then login, then market config. An exception from an
    // earlier provider skips the later ones and the module call.
    return providePayoutPresenter(module, featureProvider.get(), loginFeatureProvider.get(), marketConfigProvider.get());
  }

  public static UIPresentersModule_ProvidePayoutPresenterFactory create(UIPresentersModule module,
      Provider<PayoutFeature> featureProvider, Provider<LoginFeature> loginFeatureProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new UIPresentersModule_ProvidePayoutPresenterFactory(module, featureProvider, loginFeatureProvider, marketConfigProvider);
  }

  public static PayoutPresenter providePayoutPresenter(UIPresentersModule instance,
      PayoutFeature payoutFeature, LoginFeature loginFeature, MarketConfig marketConfig) {
    // checkNotNullFromProvides makes a null from providePayoutPresenter fail with
    // NullPointerException instead of returning a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePayoutPresenter(payoutFeature, loginFeature, marketConfig));
  }
}
