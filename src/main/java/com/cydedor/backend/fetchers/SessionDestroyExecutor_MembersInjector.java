/*
 * Fills the three injected fields of SessionDestroyExecutor from Dagger providers. create builds
 * the injector, and injectMembers asks each provider once per call and assigns the value directly
 * to the executor's fields. Those fields must stay non-private for these assignments to compile. A
 * null instance is rejected with NullPointerException.
 */
package com.cydedor.backend.fetchers;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Communication;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionDestroyExecutor_MembersInjector
    implements MembersInjector<SessionDestroyExecutor> {
  private final Provider<UserSessionProvider> userProvider;
  private final Provider<Communication> communicationProvider;
  private final Provider<Config> configProvider;

  public SessionDestroyExecutor_MembersInjector(
      Provider<UserSessionProvider> userProvider,
      Provider<Communication> communicationProvider,
      Provider<Config> configProvider) {
    // These asserts only check when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert communicationProvider != null;
    this.communicationProvider = communicationProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<SessionDestroyExecutor> create(
      Provider<UserSessionProvider> userProvider,
      Provider<Communication> communicationProvider,
      Provider<Config> configProvider) {
    return new SessionDestroyExecutor_MembersInjector(
        userProvider, communicationProvider, configProvider);
  }

  @Override
  public void injectMembers(SessionDestroyExecutor instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProvider = userProvider.get();
    instance.communication = communicationProvider.get();
    instance.config = configProvider.get();
  }
}
