/*
 * Fills the injected fields of a UserActivity from two providers: the Config goes through
 * BaseActivity_MembersInjector, and the session provider is written to both the BaseActivity field
 * and the UserActivity field of the same name.
 */
package com.cydedor.user;

import com.cydedor.BaseActivity;
import com.cydedor.BaseActivity_MembersInjector;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
  private final Provider<Config> configProvider;

  private final Provider<UserSessionProvider> userProvider;

  public UserActivity_MembersInjector(
      Provider<Config> configProvider, Provider<UserSessionProvider> userProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert configProvider != null;
    this.configProvider = configProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<UserActivity> create(
      Provider<Config> configProvider, Provider<UserSessionProvider> userProvider) {
    return new UserActivity_MembersInjector(configProvider, userProvider);
  }

  @Override
  public void injectMembers(UserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectConfig(instance, configProvider);
    ((BaseActivity) instance).userProvider = userProvider.get();
    // get() is called once for each field, so each field holds what the provider returned for its
    // own call.
    instance.userProvider = userProvider.get();
  }
}
