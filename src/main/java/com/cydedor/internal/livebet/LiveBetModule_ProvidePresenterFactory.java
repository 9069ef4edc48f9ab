/*
 * Dagger factory for LiveBetPresenter that resolves the offer feature and user session on every
 * get() and delegates construction to LiveBetModule.providePresenter. No caching happens here;
 * scoping is applied outside this class.
 */
package com.cydedor.internal.livebet;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.livebet.features.LiveBetOfferFeature;
import com.cydedor.livebet.presenters.LiveBetPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveBetModule_ProvidePresenterFactory implements Factory<LiveBetPresenter> {
  private final LiveBetModule module;
  private final Provider<LiveBetOfferFeature> featureProvider;
  private final Provider<UserSessionProvider> userSessionProvider;

  public LiveBetModule_ProvidePresenterFactory(LiveBetModule module, Provider<LiveBetOfferFeature> featureProvider, Provider<UserSessionProvider> userSessionProvider) {
    assert module != null;
    this.module = module;
    assert featureProvider != null;
    this.featureProvider = featureProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public LiveBetPresenter get() {
    // Preconditions.checkNotNull throws with the given message if the module returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(featureProvider.get(), userSessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveBetPresenter> create(LiveBetModule module, Provider<LiveBetOfferFeature> featureProvider, Provider<UserSessionProvider> userSessionProvider) {
    return new LiveBetModule_ProvidePresenterFactory(module, featureProvider, userSessionProvider);
  }
}
