package com.cydedor;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets config and userProvider on a BaseActivity from the given providers.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity>{
  private final Provider<Config> configProvider;

  private final Provider<UserSessionProvider> userProvider;

  public BaseActivity_MembersInjector(
      Provider<Config> configProvider, Provider<UserSessionProvider> userProvider) {
    assert configProvider != null;
    this.configProvider = configProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<Config> configProvider, Provider<UserSessionProvider> userProvider) {
    return new BaseActivity_MembersInjector(configProvider, userProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null target fails with an explicit message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.config = configProvider.get();
    instance.userProvider = userProvider.get();
  }

  /**
   * Sets only config, leaving userProvider unchanged.
   */
  public static void injectConfig(BaseActivity instance, Provider<Config> configProvider) {
    instance.config = configProvider.get();
  }
}
