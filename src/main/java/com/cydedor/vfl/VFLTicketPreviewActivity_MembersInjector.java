/*
 * Fills the dependency fields of VFLTicketPreviewActivity from Dagger providers. injectMembers
 * first lets the base activity's injector set the config, then assigns userProvider and
 * userSessionProvider, each from a separate get() call on the same UserSessionProvider provider.
 */
package com.cydedor.vfl;

import com.cydedor.BaseActivity_MembersInjector;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VFLTicketPreviewActivity_MembersInjector
    implements MembersInjector<VFLTicketPreviewActivity> {
  private final Provider<Config> configProvider;

  private final Provider<UserSessionProvider> userProviderAndUserSessionProvider;

  public VFLTicketPreviewActivity_MembersInjector(
      Provider<Config> configProvider,
      Provider<UserSessionProvider> userProviderAndUserSessionProvider) {
    assert configProvider != null;
    this.configProvider = configProvider;
    assert userProviderAndUserSessionProvider != null;
    this.userProviderAndUserSessionProvider = userProviderAndUserSessionProvider;
  }

  @Override
  public void injectMembers(VFLTicketPreviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectConfig(instance, configProvider);
    // The two fields get separate get() results, so whether they hold the same object depends on
    // the provider's scope.
    instance.userProvider = userProviderAndUserSessionProvider.get();
    instance.userSessionProvider = userProviderAndUserSessionProvider.get();
  }

  public static MembersInjector<VFLTicketPreviewActivity> create(
      Provider<Config> configProvider,
      Provider<UserSessionProvider> userProviderAndUserSessionProvider) {
    return new VFLTicketPreviewActivity_MembersInjector(
        configProvider, userProviderAndUserSessionProvider);
  }

  /**
   * Sets only userSessionProvider, leaving the config and userProvider untouched.
   */
  public static void injectUserSessionProvider(
      VFLTicketPreviewActivity instance, Provider<UserSessionProvider> userSessionProvider) {
    instance.userSessionProvider = userSessionProvider.get();
  }
}
