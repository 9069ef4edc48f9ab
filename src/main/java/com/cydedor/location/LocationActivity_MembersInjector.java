/*
 * Dagger injector that sets the activity's config field from a provider each time injectMembers is
 * called; create is a static factory for the same injector.
 */
package com.cydedor.location;

import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationActivity_MembersInjector implements MembersInjector<LocationActivity> {
  private final Provider<Config> configProvider;

  public LocationActivity_MembersInjector(Provider<Config> configProvider) {  
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<LocationActivity> create(Provider<Config> configProvider) {  
      return new LocationActivity_MembersInjector(configProvider);
  }

  @Override
  public void injectMembers(LocationActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether activities share one Config depends on the
    // provider's scope.
    instance.config = configProvider.get();
  }
}
