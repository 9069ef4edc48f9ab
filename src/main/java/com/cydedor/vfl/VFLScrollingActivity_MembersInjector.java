/*
 * Fills the injected fields of VFLScrollingActivity for Dagger. The config is passed on to the
 * base activity's injector, and a single UserSessionProvider provider supplies both the inherited
 * userProvider field and userSessionProvider. create and the constructor only store the providers;
 * each injectMembers call asks them for values.
 */
package com.cydedor.vfl;

import com.cydedor.BaseActivity_MembersInjector;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VFLScrollingActivity_MembersInjector implements MembersInjector<VFLScrollingActivity> {
  private final Provider<Config> configProvider;
  private final Provider<UserSessionProvider> userProviderAndUserSessionProvider;

  public VFLScrollingActivity_MembersInjector(
      Provider<Config> configProvider,
      Provider<UserSessionProvider> userProviderAndUserSessionProvider) {
    assert configProvider != null;
    this.configProvider = configProvider;
    assert userProviderAndUserSessionProvider != null;
    this.userProviderAndUserSessionProvider = userProviderAndUserSessionProvider;
  }

  public static MembersInjector<VFLScrollingActivity> create(
      Provider<Config> configProvider,
      Provider<UserSessionProvider> userProviderAndUserSessionProvider) {
    return new VFLScrollingActivity_MembersInjector(configProvider, userProviderAndUserSessionProvider);
  }

  @Override
  public void injectMembers(VFLScrollingActivity instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectConfig(instance, configProvider);
    // get() is called once per field, so whether both fields share one object depends on the
    // provider's scope.
    instance.userProvider = userProviderAndUserSessionProvider.get();
    instance.userSessionProvider = userProviderAndUserSessionProvider.get();
  }

  /**
   * Sets only userSessionProvider, leaving config and userProvider untouched.
   */
  public static void injectUserSessionProvider(
      VFLScrollingActivity instance, Provider<UserSessionProvider> userSessionProvider) {
    instance.userSessionProvider = userSessionProvider.get();
  }
}
