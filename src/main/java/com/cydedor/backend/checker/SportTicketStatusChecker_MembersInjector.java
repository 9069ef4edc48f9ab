package com.cydedor.backend.checker;

import com.cydedor.backend.domain.history.TicketHistoryInternalMemoryManager;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.notification.TicketNotificationManager;
import com.cydedor.util.Communication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportTicketStatusChecker_MembersInjector implements MembersInjector<SportTicketStatusChecker> {
  private final Provider<UserSessionProvider> userProvider;

  private final Provider<TicketHistoryInternalMemoryManager> historyManagerProvider;

  private final Provider<TicketNotificationManager> ticketNotificationManagerProvider;

  private final Provider<Communication> communicationProvider;

  public SportTicketStatusChecker_MembersInjector(
      Provider<UserSessionProvider> userProvider,
      Provider<TicketHistoryInternalMemoryManager> historyManagerProvider,
      Provider<TicketNotificationManager> ticketNotificationManagerProvider,
      Provider<Communication> communicationProvider) {
    // These checks run only with assertions enabled; otherwise a null provider fails at the first
    // injection.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert historyManagerProvider != null;
    this.historyManagerProvider = historyManagerProvider;
    assert ticketNotificationManagerProvider != null;
    this.ticketNotificationManagerProvider = ticketNotificationManagerProvider;
    assert communicationProvider != null;
    this.communicationProvider = communicationProvider;
  }

  /**
   * Static factory taking the same providers in the same order as the constructor.
   */
  public static MembersInjector<SportTicketStatusChecker> create(
      Provider<UserSessionProvider> userProvider,
      Provider<TicketHistoryInternalMemoryManager> historyManagerProvider,
      Provider<TicketNotificationManager> ticketNotificationManagerProvider,
      Provider<Communication> communicationProvider) {
    return new SportTicketStatusChecker_MembersInjector(
        userProvider, historyManagerProvider, ticketNotificationManagerProvider, communicationProvider);
  }

  @Override
  public void injectMembers(SportTicketStatusChecker instance) {
    // A null instance fails at once with a clear message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get() again, so each checker receives whatever the providers supply at
    // that moment.
    instance.userProvider = userProvider.get();
    instance.historyManager = historyManagerProvider.get();
    instance.ticketNotificationManager = ticketNotificationManagerProvider.get();
    instance.communication = communicationProvider.get();
  }
}
