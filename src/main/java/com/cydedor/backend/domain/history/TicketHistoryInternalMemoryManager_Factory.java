/*
 * Builds a TicketHistoryInternalMemoryManager for Dagger's injection graph from a Context and a
 * UserSessionProvider that come through providers. create wraps the two providers. Each get() call
 * asks both providers again and constructs a new manager, so nothing is cached here.
 */
package com.cydedor.backend.domain.history;

import android.content.Context;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketHistoryInternalMemoryManager_Factory implements Factory<TicketHistoryInternalMemoryManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSessionProvider> userProvider;

  public TicketHistoryInternalMemoryManager_Factory(
      Provider<Context> contextProvider, Provider<UserSessionProvider> userProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
  }

  @Override
  public TicketHistoryInternalMemoryManager get() {
    return new TicketHistoryInternalMemoryManager(contextProvider.get(), userProvider.get());
  }

  public static Factory<TicketHistoryInternalMemoryManager> create(
      Provider<Context> contextProvider, Provider<UserSessionProvider> userProvider) {
    return new TicketHistoryInternalMemoryManager_Factory(contextProvider, userProvider);
  }
}
