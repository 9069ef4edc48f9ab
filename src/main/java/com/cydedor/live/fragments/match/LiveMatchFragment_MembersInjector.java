/*
 * Fills the two injected fields of LiveMatchFragment, userProvider and config, from the providers
 * passed to the constructor or to create. Each injectMembers call asks both providers for their
 * current value. Passing a null fragment throws NullPointerException.
 */
package com.cydedor.live.fragments.match;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveMatchFragment_MembersInjector
    implements MembersInjector<LiveMatchFragment> {
  private final Provider<UserSessionProvider> userProvider;
  private final Provider<Config> configProvider;

  public LiveMatchFragment_MembersInjector(
      Provider<UserSessionProvider> userProvider, Provider<Config> configProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<LiveMatchFragment> create(
      Provider<UserSessionProvider> userProvider, Provider<Config> configProvider) {
    return new LiveMatchFragment_MembersInjector(userProvider, configProvider);
  }

  @Override
  public void injectMembers(LiveMatchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userProvider = userProvider.get();
    instance.config = configProvider.get();
  }
}
