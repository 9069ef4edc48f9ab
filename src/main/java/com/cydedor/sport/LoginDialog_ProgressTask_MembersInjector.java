/*
 * Fills a LoginDialog.ProgressTask's userSessionProvider, config and subscriptionHelper from three
 * providers; doInBackground relies on all three being set. The task's constructor triggers this
 * through the application component. Every injectMembers call queries each provider again, and a
 * null task throws NullPointerException. The provider null checks are asserts, so they run only
 * when assertions are enabled.
 */
package com.cydedor.sport;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.gcm.helper.SubscriptionHelper;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginDialog_ProgressTask_MembersInjector
    implements MembersInjector<LoginDialog.ProgressTask> {
  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<Config> configProvider;

  private final Provider<SubscriptionHelper> subscriptionHelperProvider;

  public LoginDialog_ProgressTask_MembersInjector(
      Provider<UserSessionProvider> userSessionProvider,
      Provider<Config> configProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider) {
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert subscriptionHelperProvider != null;
    this.subscriptionHelperProvider = subscriptionHelperProvider;
  }

  public static MembersInjector<LoginDialog.ProgressTask> create(
      Provider<UserSessionProvider> userSessionProvider,
      Provider<Config> configProvider,
      Provider<SubscriptionHelper> subscriptionHelperProvider) {
    return new LoginDialog_ProgressTask_MembersInjector(
        userSessionProvider, configProvider, subscriptionHelperProvider);
  }

  /**
   * Assigns the task's package-private fields directly, which is possible because this class is in
   * the same package as LoginDialog.
   */
  @Override
  public void injectMembers(LoginDialog.ProgressTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSessionProvider = userSessionProvider.get();
    instance.config = configProvider.get();
    instance.subscriptionHelper = subscriptionHelperProvider.get();
  }
}
