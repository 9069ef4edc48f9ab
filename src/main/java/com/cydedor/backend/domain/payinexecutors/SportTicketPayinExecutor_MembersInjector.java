/*
 * Fills the five injected fields of SportTicketPayinExecutor from Providers kept since
 * construction. injectMembers sets all five in one call after rejecting a null target. Each static
 * inject helper sets a single field from a Provider passed in at the call site.
 * SportTicketPayinExecutor asks its application component to inject it from within its
 * constructor, so these fields should be set before its methods run.
 */
package com.cydedor.backend.domain.payinexecutors;

import com.cydedor.backend.domain.history.TicketHistoryInternalMemoryManager;
import com.cydedor.database.DBHelper;
import com.cydedor.util.Communication;
import com.cydedor.util.Config;
import com.cydedor.util.ReportTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportTicketPayinExecutor_MembersInjector implements MembersInjector<SportTicketPayinExecutor> {
  private final Provider<TicketHistoryInternalMemoryManager> historyManagerProvider;

  private final Provider<Communication> communicationProvider;

  private final Provider<Config> configProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<ReportTracker> reportTrackerProvider;

  public SportTicketPayinExecutor_MembersInjector(
      Provider<TicketHistoryInternalMemoryManager> historyManagerProvider,
      Provider<Communication> communicationProvider,
      Provider<Config> configProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<ReportTracker> reportTrackerProvider) {  
    // These asserts run only when assertions are enabled at runtime. Otherwise a null provider is
    // stored and fails later, at the first get.
    assert historyManagerProvider != null;
    this.historyManagerProvider = historyManagerProvider;
    assert communicationProvider != null;
    this.communicationProvider = communicationProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert reportTrackerProvider != null;
    this.reportTrackerProvider = reportTrackerProvider;
  }

  public static MembersInjector<SportTicketPayinExecutor> create(
      Provider<TicketHistoryInternalMemoryManager> historyManagerProvider,
      Provider<Communication> communicationProvider,
      Provider<Config> configProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<ReportTracker> reportTrackerProvider) {  
      return new SportTicketPayinExecutor_MembersInjector(
          historyManagerProvider,
          communicationProvider,
          configProvider,
          dbHelperProvider,
          reportTrackerProvider);
  }

  @Override
  public void injectMembers(SportTicketPayinExecutor instance) {  
    // Failing here with a clear message stops a null target before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls each provider again, so instance sharing is decided by the provider's
    // scope, not by this class.
    instance.historyManager = historyManagerProvider.get();
    instance.communication = communicationProvider.get();
    instance.config = configProvider.get();
    instance.dbHelper = dbHelperProvider.get();
    instance.reportTracker = reportTrackerProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers do not check instance, so a null target fails with a
   * plain NullPointerException.
   */
  public static void injectHistoryManager(
      SportTicketPayinExecutor instance,
      Provider<TicketHistoryInternalMemoryManager> historyManagerProvider) {  
    instance.historyManager = historyManagerProvider.get();
  }

  public static void injectCommunication(
      SportTicketPayinExecutor instance,
      Provider<Communication> communicationProvider) {  
    instance.communication = communicationProvider.get();
  }

  public static void injectConfig(SportTicketPayinExecutor instance, Provider<Config> configProvider) {  
    instance.config = configProvider.get();
  }

  public static void injectDbHelper(SportTicketPayinExecutor instance, Provider<DBHelper> dbHelperProvider) {  
    instance.dbHelper = dbHelperProvider.get();
  }

  public static void injectReportTracker(
      SportTicketPayinExecutor instance,
      Provider<ReportTracker> reportTrackerProvider) {  
    instance.reportTracker = reportTrackerProvider.get();
  }
}
