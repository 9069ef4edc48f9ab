/*
 * Dagger factory for BetSlipPaymentFeature that keeps one provider per dependency and, on each
 * get(), resolves them and hands them to LiveBetModule.providPaymentFeature. It caches nothing, so
 * every call yields a new feature, consistent with the unscoped @Provides method. A null result
 * from the module is turned into a NullPointerException by Preconditions.checkNotNull.
 */
package com.cydedor.internal.livebet;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.livebet.features.BetSlipPaymentFeature;
import com.cydedor.service.ApiService;
import com.cydedor.util.ReportTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveBetModule_ProvidPaymentFeatureFactory implements Factory<BetSlipPaymentFeature> {
  private final LiveBetModule module;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<UserSessionProvider> userProvider;
  private final Provider<ReportTracker> reportTrackerProvider;

  public LiveBetModule_ProvidPaymentFeatureFactory(LiveBetModule module, Provider<ApiService> apiServiceProvider, Provider<UserSessionProvider> userProvider, Provider<ReportTracker> reportTrackerProvider) {
    // The null checks run only with assertions enabled, so they guard development builds rather
    // than production.
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert reportTrackerProvider != null;
    this.reportTrackerProvider = reportTrackerProvider;
  }

  @Override
  public BetSlipPaymentFeature get() {
    // Providers resolve left to right: the API service, then the user session, then the report
    // tracker.
    return Preconditions.checkNotNull(
        module.providPaymentFeature(apiServiceProvider.get(), userProvider.get(), reportTrackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BetSlipPaymentFeature> create(LiveBetModule module, Provider<ApiService> apiServiceProvider, Provider<UserSessionProvider> userProvider, Provider<ReportTracker> reportTrackerProvider) {
    return new LiveBetModule_ProvidPaymentFeatureFactory(module, apiServiceProvider, userProvider, reportTrackerProvider);
  }
}
