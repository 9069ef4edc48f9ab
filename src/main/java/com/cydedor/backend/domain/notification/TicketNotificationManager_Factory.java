/*
 * Builds TicketNotificationManager instances for Dagger, taking a fresh UserSessionProvider from
 * the supplied Provider on each call to get.
 */
package com.cydedor.backend.domain.notification;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketNotificationManager_Factory implements Factory<TicketNotificationManager> {
  private final Provider<UserSessionProvider> providerProvider;

  public TicketNotificationManager_Factory(Provider<UserSessionProvider> providerProvider) {
    // This check runs only when Java assertions are enabled; without them a null provider surfaces
    // later, inside get.
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  @Override
  public TicketNotificationManager get() {
    return new TicketNotificationManager(providerProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static Factory<TicketNotificationManager> create(Provider<UserSessionProvider> providerProvider) {
    return new TicketNotificationManager_Factory(providerProvider);
  }
}
