/*
 * Dagger factory for LiveMatchPresenter that, on each get(), pulls the current LiveBetOfferFeature
 * and UserSessionProvider from its providers and passes them to
 * LiveBetModule.provideMatchPresenter. It stores no instance, so per-scope reuse has to come from
 * a wrapper around it.
 */
package com.cydedor.internal.livebet;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.livebet.features.LiveBetOfferFeature;
import com.cydedor.livebet.presenters.LiveMatchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveBetModule_ProvideMatchPresenterFactory implements Factory<LiveMatchPresenter> {
  private final LiveBetModule module;
  private final Provider<LiveBetOfferFeature> featureProvider;
  private final Provider<UserSessionProvider> userSessionProvider;

  public LiveBetModule_ProvideMatchPresenterFactory(LiveBetModule module, Provider<LiveBetOfferFeature> featureProvider, Provider<UserSessionProvider> userSessionProvider) {
    assert module != null;
    this.module = module;
    assert featureProvider != null;
    this.featureProvider = featureProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public LiveMatchPresenter get() {
    // A null presenter from the module is turned into a NullPointerException here rather than
    // being injected.
    return Preconditions.checkNotNull(
        module.provideMatchPresenter(featureProvider.get(), userSessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveMatchPresenter> create(LiveBetModule module, Provider<LiveBetOfferFeature> featureProvider, Provider<UserSessionProvider> userSessionProvider) {
    return new LiveBetModule_ProvideMatchPresenterFactory(module, featureProvider, userSessionProvider);
  }
}
