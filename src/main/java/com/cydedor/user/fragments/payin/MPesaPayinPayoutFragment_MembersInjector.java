/*
 * Copies a UserSessionProvider and a Config from their Dagger providers into the fragment's
 * package-private fields, which the fragment requests through the application component in
 * onViewCreated.
 */
package com.cydedor.user.fragments.payin;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MPesaPayinPayoutFragment_MembersInjector
    implements MembersInjector<MPesaPayinPayoutFragment> {
  private final Provider<UserSessionProvider> userProvider;

  private final Provider<Config> configProvider;

  public MPesaPayinPayoutFragment_MembersInjector(
      Provider<UserSessionProvider> userProvider, Provider<Config> configProvider) {
    // Java asserts run only with -ea, so a null provider usually surfaces only when injectMembers
    // calls get().
    assert userProvider != null;
    this.userProvider = userProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<MPesaPayinPayoutFragment> create(
      Provider<UserSessionProvider> userProvider, Provider<Config> configProvider) {
    return new MPesaPayinPayoutFragment_MembersInjector(userProvider, configProvider);
  }

  @Override
  public void injectMembers(MPesaPayinPayoutFragment instance) {
    // A null fragment is rejected before any field is written; each call asks both providers again
    // through get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProvider = userProvider.get();
    instance.config = configProvider.get();
  }
}
