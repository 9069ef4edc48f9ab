/*
 * Copies a UserSessionProvider and a Config from Dagger providers into the matching fields of a
 * ConnectivityReceiver. The providers are fixed when the injector is built, through the
 * constructor or create, and each injectMembers call reads both of them again.
 */
package com.cydedor;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectivityReceiver_MembersInjector
    implements MembersInjector<ConnectivityReceiver> {
  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<Config> configProvider;

  public ConnectivityReceiver_MembersInjector(
      Provider<UserSessionProvider> userSessionProvider, Provider<Config> configProvider) {
    // These asserts run only when the runtime has assertions enabled.
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<ConnectivityReceiver> create(
      Provider<UserSessionProvider> userSessionProvider, Provider<Config> configProvider) {
    return new ConnectivityReceiver_MembersInjector(userSessionProvider, configProvider);
  }

  /**
   * A null target is rejected before any provider is touched. Each provider is asked again on
   * every call, so whether instances are shared depends on the provider's scope.
   */
  @Override
  public void injectMembers(ConnectivityReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSessionProvider = userSessionProvider.get();
    instance.config = configProvider.get();
  }
}
