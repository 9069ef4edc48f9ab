/*
 * Dagger factory for LiveBetTicketPresenter that resolves the offer feature, the payment feature
 * and the user session on each get() and passes them to LiveBetModule.provideTicketPresenter. The
 * presenter and the payment feature are unscoped, so each call produces new instances of both.
 * Only the offer feature may be shared, depending on what its provider does.
 */
package com.cydedor.internal.livebet;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.livebet.features.BetSlipPaymentFeature;
import com.cydedor.livebet.features.LiveBetOfferFeature;
import com.cydedor.livebet.presenters.LiveBetTicketPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveBetModule_ProvideTicketPresenterFactory implements Factory<LiveBetTicketPresenter> {
  private final LiveBetModule module;
  private final Provider<LiveBetOfferFeature> featureProvider;
  private final Provider<BetSlipPaymentFeature> paymentFeatureProvider;
  private final Provider<UserSessionProvider> userSessionProvider;

  public LiveBetModule_ProvideTicketPresenterFactory(LiveBetModule module, Provider<LiveBetOfferFeature> featureProvider, Provider<BetSlipPaymentFeature> paymentFeatureProvider, Provider<UserSessionProvider> userSessionProvider) {
    assert module != null;
    this.module = module;
    assert featureProvider != null;
    this.featureProvider = featureProvider;
    assert paymentFeatureProvider != null;
    this.paymentFeatureProvider = paymentFeatureProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public LiveBetTicketPresenter get() {
    // Providers resolve in argument order, and a null presenter from the module becomes a
    // NullPointerException with a fixed message.
    return Preconditions.checkNotNull(
        module.provideTicketPresenter(featureProvider.get(), paymentFeatureProvider.get(), userSessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveBetTicketPresenter> create(LiveBetModule module, Provider<LiveBetOfferFeature> featureProvider, Provider<BetSlipPaymentFeature> paymentFeatureProvider, Provider<UserSessionProvider> userSessionProvider) {
    return new LiveBetModule_ProvideTicketPresenterFactory(module, featureProvider, paymentFeatureProvider, userSessionProvider);
  }
}
