package com.cydedor.backend.fetchers.dashboard;

import com.cydedor.backend.domain.history.TicketHistoryInternalMemoryManager;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Communication;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of TicketsFetcher, including userProvider and communication declared
 * in its superclass.
 */
public final class TicketsFetcher_MembersInjector implements MembersInjector<TicketsFetcher> {
  private final Provider<UserSessionProvider> userProvider;

  private final Provider<Communication> communicationProvider;

  private final Provider<TicketHistoryInternalMemoryManager> historyManagerProvider;

  public TicketsFetcher_MembersInjector(
      Provider<UserSessionProvider> userProvider,
      Provider<Communication> communicationProvider,
      Provider<TicketHistoryInternalMemoryManager> historyManagerProvider) {
    // These checks run only with assertions enabled; otherwise a null provider fails later, at
    // get().
    assert userProvider != null;
    this.userProvider = userProvider;
    assert communicationProvider != null;
    this.communicationProvider = communicationProvider;
    assert historyManagerProvider != null;
    this.historyManagerProvider = historyManagerProvider;
  }

  public static MembersInjector<TicketsFetcher> create(
      Provider<UserSessionProvider> userProvider,
      Provider<Communication> communicationProvider,
      Provider<TicketHistoryInternalMemoryManager> historyManagerProvider) {
    return new TicketsFetcher_MembersInjector(userProvider, communicationProvider, historyManagerProvider);
  }

  @Override
  public void injectMembers(TicketsFetcher instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again; whether instances are shared depends on each provider's
    // scope.
    instance.userProvider = userProvider.get();
    instance.communication = communicationProvider.get();
    instance.historyManager = historyManagerProvider.get();
  }

  /**
   * Sets only historyManager and leaves the other fields untouched.
   */
  public static void injectHistoryManager(
      TicketsFetcher instance, Provider<TicketHistoryInternalMemoryManager> historyManagerProvider) {
    instance.historyManager = historyManagerProvider.get();
  }
}
