/*
 * Copies dependencies from two providers into the injected fields of a VTOActivity. The static
 * create factory builds an injector from those providers, and injectMembers fills an activity,
 * passing the config step to the base activity's injector before setting the session fields.
 */
package com.cydedor.vto;

import com.cydedor.BaseActivity_MembersInjector;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VTOActivity_MembersInjector implements MembersInjector<VTOActivity> {
  private final Provider<Config> configProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public VTOActivity_MembersInjector(
      Provider<Config> configProvider, Provider<UserSessionProvider> userSessionProvider) {
    // Checked only when the JVM runs with assertions enabled, so a null provider can otherwise be
    // stored and fail later on get().
    assert configProvider != null;
    this.configProvider = configProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<VTOActivity> create(
      Provider<Config> configProvider, Provider<UserSessionProvider> userSessionProvider) {
    return new VTOActivity_MembersInjector(configProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(VTOActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The config field is set by the shared base-class injector, which keeps the base activity's
    // injection logic in one place.
    BaseActivity_MembersInjector.injectConfig(instance, configProvider);
    // Each field gets its own get() call, so whether both fields refer to one object depends on
    // how the provider is scoped.
    instance.userProvider = userSessionProvider.get();
    instance.userSessionProvider = userSessionProvider.get();
  }

  public static void injectUserSessionProvider(
      VTOActivity instance, Provider<UserSessionProvider> userSessionProvider) {
    instance.userSessionProvider = userSessionProvider.get();
  }
}
