/*
 * Dagger member injector for the live activity. Each injectMembers call sets the configuration
 * through BaseActivity's injector and then assigns userProvider from its provider. It rejects a
 * null instance with a NullPointerException.
 */
package com.cydedor.live;

import com.cydedor.BaseActivity_MembersInjector;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainLiveActivity_MembersInjector implements MembersInjector<MainLiveActivity> {
  private final Provider<Config> configProvider;

  private final Provider<UserSessionProvider> userProvider;

  public MainLiveActivity_MembersInjector(
      Provider<Config> configProvider, Provider<UserSessionProvider> userProvider) {
    // assert runs only when assertions are enabled, so otherwise a null provider gets past this
    // check.
    assert configProvider != null;
    this.configProvider = configProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<MainLiveActivity> create(
      Provider<Config> configProvider, Provider<UserSessionProvider> userProvider) {
    return new MainLiveActivity_MembersInjector(configProvider, userProvider);
  }

  @Override
  public void injectMembers(MainLiveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectConfig(instance, configProvider);
    // get() is called on every injection; whether that gives a shared or a new object depends on
    // the provider's scope.
    instance.userProvider = userProvider.get();
  }
}
