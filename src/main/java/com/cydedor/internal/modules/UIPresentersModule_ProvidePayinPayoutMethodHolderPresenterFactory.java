/*
 * Wires PayinPayoutMethodHolderPresenter into a Dagger graph by combining a LoginFeature, a
 * PayinFeature and a PayoutFeature. The factory stores the module and three providers once. On
 * every get call it fetches one value from each provider and calls
 * UIPresentersModule.providePayinPayoutMethodHolderPresenter. The shared static helper checks that
 * the module's result is not null before returning it.
 */
package com.cydedor.internal.modules;

import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.PayinFeature;
import com.cydedor.ui.features.PayoutFeature;
import com.cydedor.ui.presenters.PayinPayoutMethodHolderPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvidePayinPayoutMethodHolderPresenterFactory implements Factory<PayinPayoutMethodHolderPresenter> {
  private final UIPresentersModule module;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<PayinFeature> payinFeatureProvider;

  private final Provider<PayoutFeature> payoutFeatureProvider;

  /**
   * The constructor stores references only; the three providers are left untouched until get, so
   * building the factory has no side effects on the features.
   */
  public UIPresentersModule_ProvidePayinPayoutMethodHolderPresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> loginFeatureProvider, Provider<PayinFeature> payinFeatureProvider,
      Provider<PayoutFeature> payoutFeatureProvider) {
    this.module = module;
    this.loginFeatureProvider = loginFeatureProvider;
    this.payinFeatureProvider = payinFeatureProvider;
    this.payoutFeatureProvider = payoutFeatureProvider;
  }

  @Override
  public PayinPayoutMethodHolderPresenter get() {
    // Resolution order is login, then payin, then payout, matching the module's parameter order.
    // If the payin provider throws, the payout provider is never asked.
    return providePayinPayoutMethodHolderPresenter(module, loginFeatureProvider.get(), payinFeatureProvider.get(), payoutFeatureProvider.get());
  }

  public static UIPresentersModule_ProvidePayinPayoutMethodHolderPresenterFactory create(
      UIPresentersModule module, Provider<LoginFeature> loginFeatureProvider,
      Provider<PayinFeature> payinFeatureProvider,
      Provider<PayoutFeature> payoutFeatureProvider) {
    // This is the graph's way to obtain the factory, and it is equivalent to the public
    // constructor with the same argument order.
    return new UIPresentersModule_ProvidePayinPayoutMethodHolderPresenterFactory(module, loginFeatureProvider, payinFeatureProvider, payoutFeatureProvider);
  }

  public static PayinPayoutMethodHolderPresenter providePayinPayoutMethodHolderPresenter(
      UIPresentersModule instance, LoginFeature loginFeature, PayinFeature payinFeature,
      PayoutFeature payoutFeature) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, and
    // otherwise returns the same object.
    return Preconditions.checkNotNullFromProvides(instance.providePayinPayoutMethodHolderPresenter(loginFeature, payinFeature, payoutFeature));
  }
}
