/*
 * Fills the four @Inject fields of a LotoPayinExecutor from Provider objects supplied at
 * construction. This is how the executor's constructor receives its UserSessionProvider, history
 * manager, Communication and Config. injectMembers sets all four in one pass, while the static
 * inject methods set a single field each.
 */
package com.cydedor.backend.domain.payinexecutors;

import com.cydedor.backend.domain.history.TicketHistoryInternalMemoryManager;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.util.Communication;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotoPayinExecutor_MembersInjector implements MembersInjector<LotoPayinExecutor> {
  private final Provider<UserSessionProvider> userProvider;

  private final Provider<TicketHistoryInternalMemoryManager> historyManagerProvider;

  private final Provider<Communication> communicationProvider;

  private final Provider<Config> configProvider;

  public LotoPayinExecutor_MembersInjector(
      Provider<UserSessionProvider> userProvider,
      Provider<TicketHistoryInternalMemoryManager> historyManagerProvider,
      Provider<Communication> communicationProvider,
      Provider<Config> configProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    // Otherwise a null provider surfaces at its first get call.
    assert userProvider != null;
    this.userProvider = userProvider;
    assert historyManagerProvider != null;
    this.historyManagerProvider = historyManagerProvider;
    assert communicationProvider != null;
    this.communicationProvider = communicationProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<LotoPayinExecutor> create(
      Provider<UserSessionProvider> userProvider,
      Provider<TicketHistoryInternalMemoryManager> historyManagerProvider,
      Provider<Communication> communicationProvider,
      Provider<Config> configProvider) {
    return new LotoPayinExecutor_MembersInjector(
        userProvider, historyManagerProvider, communicationProvider, configProvider);
  }

  @Override
  public void injectMembers(LotoPayinExecutor instance) {
    // A null instance is rejected with an explicit NullPointerException before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks every provider again, so whether two executors share an object depends
    // on each provider's scope.
    instance.userProvider = userProvider.get();
    instance.historyManager = historyManagerProvider.get();
    instance.communication = communicationProvider.get();
    instance.config = configProvider.get();
  }

  /**
   * The static setters let one field be filled without building an injector; each calls get on the
   * given provider once.
   */
  public static void injectUserProvider(
      LotoPayinExecutor instance, Provider<UserSessionProvider> userProvider) {
    instance.userProvider = userProvider.get();
  }

  public static void injectHistoryManager(
      LotoPayinExecutor instance,
      Provider<TicketHistoryInternalMemoryManager> historyManagerProvider) {
    instance.historyManager = historyManagerProvider.get();
  }

  public static void injectCommunication(
      LotoPayinExecutor instance, Provider<Communication> communicationProvider) {
    instance.communication = communicationProvider.get();
  }

  public static void injectConfig(LotoPayinExecutor instance, Provider<Config> configProvider) {
    instance.config = configProvider.get();
  }
}
