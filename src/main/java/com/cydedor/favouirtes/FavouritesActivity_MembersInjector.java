/*
 * Dagger MembersInjector that fills FavouritesActivity's injected fields from three providers.
 * injectMembers throws NullPointerException for a null instance. It then sets the Config field
 * through BaseActivity's injector and assigns userProvider twice: once through the
 * BaseActivity-typed reference for the superclass field, and once on the activity's own field.
 * Finally it sets communication. get is called separately for each assignment, so whether both
 * userProvider fields hold one object depends on the provider.
 */
package com.cydedor.favouirtes;

import com.cydedor.BaseActivity;
import com.cydedor.BaseActivity_MembersInjector;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Communication;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouritesActivity_MembersInjector implements MembersInjector<FavouritesActivity> {
  private final Provider<Config> configProvider;

  private final Provider<UserSessionProvider> userProvider;

  private final Provider<Communication> communicationProvider;

  public FavouritesActivity_MembersInjector(
      Provider<Config> configProvider,
      Provider<UserSessionProvider> userProvider,
      Provider<Communication> communicationProvider) {
    // These asserts check for non-null providers only when the JVM runs with assertions enabled.
    assert configProvider != null;
    this.configProvider = configProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert communicationProvider != null;
    this.communicationProvider = communicationProvider;
  }

  public static MembersInjector<FavouritesActivity> create(
      Provider<Config> configProvider,
      Provider<UserSessionProvider> userProvider,
      Provider<Communication> communicationProvider) {
    return new FavouritesActivity_MembersInjector(
        configProvider, userProvider, communicationProvider);
  }

  @Override
  public void injectMembers(FavouritesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectConfig(instance, configProvider);
    ((BaseActivity) instance).userProvider = userProvider.get();
    instance.userProvider = userProvider.get();
    instance.communication = communicationProvider.get();
  }
}
