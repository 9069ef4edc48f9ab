/*
 * Injects PredefinedTicketsActivity from two providers. It first fills BaseActivity's config and
 * userProvider fields, then the subclass's own userProvider field, which hides the inherited one.
 */
package com.cydedor.sport;

import com.cydedor.BaseActivity;
import com.cydedor.BaseActivity_MembersInjector;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PredefinedTicketsActivity_MembersInjector implements MembersInjector<PredefinedTicketsActivity> {
  private final Provider<Config> configProvider;
  private final Provider<UserSessionProvider> userProvider;

  public PredefinedTicketsActivity_MembersInjector(
      Provider<Config> configProvider, Provider<UserSessionProvider> userProvider) {
    assert configProvider != null;
    this.configProvider = configProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  public static MembersInjector<PredefinedTicketsActivity> create(
      Provider<Config> configProvider, Provider<UserSessionProvider> userProvider) {
    return new PredefinedTicketsActivity_MembersInjector(configProvider, userProvider);
  }

  @Override
  public void injectMembers(PredefinedTicketsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The cast reaches the inherited userProvider. The next line sets the subclass field, with a
    // separate get() call.
    BaseActivity_MembersInjector.injectConfig(instance, configProvider);
    ((BaseActivity) instance).userProvider = userProvider.get();
    instance.userProvider = userProvider.get();
  }
}
