/*
 * Copies the values of two Dagger Providers into MyGcmListenerService's provider and config
 * fields. It assigns the fields directly, so they must be visible within this package and cannot
 * be private.
 */
package com.cydedor.gcm;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGcmListenerService_MembersInjector implements MembersInjector<MyGcmListenerService> {
  private final Provider<UserSessionProvider> providerProvider;
  private final Provider<Config> configProvider;

  public MyGcmListenerService_MembersInjector(
      Provider<UserSessionProvider> providerProvider, Provider<Config> configProvider) {  
    assert providerProvider != null;
    this.providerProvider = providerProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<MyGcmListenerService> create(
      Provider<UserSessionProvider> providerProvider, Provider<Config> configProvider) {  
    return new MyGcmListenerService_MembersInjector(providerProvider, configProvider);
  }

  @Override
  public void injectMembers(MyGcmListenerService instance) {  
    // A null instance fails before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers again, so injecting on every message reassigns the fields each
    // time.
    instance.provider = providerProvider.get();
    instance.config = configProvider.get();
  }
}
