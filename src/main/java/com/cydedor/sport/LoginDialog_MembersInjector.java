/*
 * Sets LoginDialog's two injected fields, userRepository and config, from the providers given to
 * create or the constructor. Each injectMembers call asks both providers again, so sharing of
 * instances depends on how the providers are scoped. A null target throws NullPointerException.
 * The null checks on providers are asserts, which run only when assertions are enabled.
 */
package com.cydedor.sport;

import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginDialog_MembersInjector implements MembersInjector<LoginDialog> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Config> configProvider;

  public LoginDialog_MembersInjector(
      Provider<UserRepository> userRepositoryProvider, Provider<Config> configProvider) {
    assert userRepositoryProvider != null;

    this.userRepositoryProvider = userRepositoryProvider;
    assert configProvider != null;

    this.configProvider = configProvider;
  }

  public static MembersInjector<LoginDialog> create(
      Provider<UserRepository> userRepositoryProvider, Provider<Config> configProvider) {
    return new LoginDialog_MembersInjector(userRepositoryProvider, configProvider);
  }

  @Override
  public void injectMembers(LoginDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userRepository = userRepositoryProvider.get();
    instance.config = configProvider.get();
  }
}
