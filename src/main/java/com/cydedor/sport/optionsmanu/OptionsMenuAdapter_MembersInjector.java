/*
 * Dagger members injector that sets OptionsMenuAdapter.provider by calling get() on the stored
 * Provider each time injectMembers runs.
 */
package com.cydedor.sport.optionsmanu;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OptionsMenuAdapter_MembersInjector
    implements MembersInjector<OptionsMenuAdapter> {
  private final Provider<UserSessionProvider> providerProvider;

  public OptionsMenuAdapter_MembersInjector(Provider<UserSessionProvider> providerProvider) {
    // The assert is checked only when JVM assertions are enabled.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<OptionsMenuAdapter> create(
      Provider<UserSessionProvider> providerProvider) {
    return new OptionsMenuAdapter_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(OptionsMenuAdapter instance) {
    // A null target fails fast with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.provider = providerProvider.get();
  }
}
