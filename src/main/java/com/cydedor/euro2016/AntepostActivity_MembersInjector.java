/*
 * Fills the injectable members of an AntepostActivity from three providers: config through
 * BaseActivity_MembersInjector, then userProvider and offer assigned directly. The constructor and
 * create only store the providers; values are pulled from them on each injectMembers call.
 */
package com.cydedor.euro2016;

import com.cydedor.BaseActivity_MembersInjector;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.sport.BettingOffer;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AntepostActivity_MembersInjector implements MembersInjector<AntepostActivity> {
  private final Provider<Config> configProvider;
  private final Provider<UserSessionProvider> userProvider;
  private final Provider<BettingOffer> offerProvider;

  public AntepostActivity_MembersInjector(Provider<Config> configProvider,
      Provider<UserSessionProvider> userProvider, Provider<BettingOffer> offerProvider) {
    // These asserts reject null providers only when assertions are enabled; otherwise a null
    // provider fails later, in injectMembers.
    assert configProvider != null;
    this.configProvider = configProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert offerProvider != null;
    this.offerProvider = offerProvider;
  }

  public static MembersInjector<AntepostActivity> create(
      Provider<Config> configProvider,
      Provider<UserSessionProvider> userProvider,
      Provider<BettingOffer> offerProvider) {
    return new AntepostActivity_MembersInjector(configProvider, userProvider, offerProvider);
  }

  @Override
  public void injectMembers(AntepostActivity instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectConfig(instance, configProvider);
    instance.userProvider = userProvider.get();
    instance.offer = offerProvider.get();
  }
}
