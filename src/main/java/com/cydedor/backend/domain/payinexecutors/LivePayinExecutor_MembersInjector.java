/*
 * Dagger MembersInjector for LivePayinExecutor. It holds one Provider for each injected field:
 * user session, communication, ticket history, config and report tracker. On each injection it
 * copies a fresh get() result from each provider into the matching package-private field. The
 * constructor and create take the providers in that same order, so each argument must sit in the
 * position of the field it fills.
 */
package com.cydedor.backend.domain.payinexecutors;

import com.cydedor.backend.domain.history.TicketHistoryInternalMemoryManager;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Communication;
import com.cydedor.util.Config;
import com.cydedor.util.ReportTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePayinExecutor_MembersInjector implements MembersInjector<LivePayinExecutor> {
  private final Provider<UserSessionProvider> userProvider;

  private final Provider<Communication> communicationProvider;

  private final Provider<TicketHistoryInternalMemoryManager> historyManagerProvider;

  private final Provider<Config> configProvider;

  private final Provider<ReportTracker> reportTrackerProvider;

  public LivePayinExecutor_MembersInjector(
      Provider<UserSessionProvider> userProvider,
      Provider<Communication> communicationProvider,
      Provider<TicketHistoryInternalMemoryManager> historyManagerProvider,
      Provider<Config> configProvider,
      Provider<ReportTracker> reportTrackerProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at get().
    assert userProvider != null;
    this.userProvider = userProvider;
    assert communicationProvider != null;
    this.communicationProvider = communicationProvider;
    assert historyManagerProvider != null;
    this.historyManagerProvider = historyManagerProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert reportTrackerProvider != null;
    this.reportTrackerProvider = reportTrackerProvider;
  }

  public static MembersInjector<LivePayinExecutor> create(
      Provider<UserSessionProvider> userProvider,
      Provider<Communication> communicationProvider,
      Provider<TicketHistoryInternalMemoryManager> historyManagerProvider,
      Provider<Config> configProvider,
      Provider<ReportTracker> reportTrackerProvider) {  
    // Factory equivalent to the constructor, passing the providers through in the same order.
    return new LivePayinExecutor_MembersInjector(
        userProvider, communicationProvider, historyManagerProvider, configProvider, reportTrackerProvider);
  }

  @Override
  public void injectMembers(LivePayinExecutor instance) {  
    // A null target throws NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call on every injection, so the provider decides whether
    // instances are shared.
    instance.userProvider = userProvider.get();
    instance.communication = communicationProvider.get();
    instance.historyManager = historyManagerProvider.get();
    instance.config = configProvider.get();
    instance.reportTracker = reportTrackerProvider.get();
  }

  /**
   * The static inject methods each set a single field, so a caller can inject one dependency
   * without holding the other providers.
   */
  public static void injectUserProvider(
      LivePayinExecutor instance, Provider<UserSessionProvider> userProvider) {
    instance.userProvider = userProvider.get();
  }

  public static void injectCommunication(
      LivePayinExecutor instance, Provider<Communication> communicationProvider) {
    instance.communication = communicationProvider.get();
  }

  public static void injectHistoryManager(
      LivePayinExecutor instance, Provider<TicketHistoryInternalMemoryManager> historyManagerProvider) {
    instance.historyManager = historyManagerProvider.get();
  }

  public static void injectConfig(LivePayinExecutor instance, Provider<Config> configProvider) {
    instance.config = configProvider.get();
  }

  public static void injectReportTracker(
      LivePayinExecutor instance, Provider<ReportTracker> reportTrackerProvider) {
    instance.reportTracker = reportTrackerProvider.get();
  }
}
