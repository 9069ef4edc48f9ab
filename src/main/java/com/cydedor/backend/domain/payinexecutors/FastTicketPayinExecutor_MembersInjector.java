/*
 * Fills the three injected fields of a fast ticket payin executor from the providers it holds.
 * injectMembers sets all three fields at once, while each static method sets one. The
 * constructor's non-null checks on the providers take effect only when Java assertions are
 * enabled.
 */
package com.cydedor.backend.domain.payinexecutors;

import com.cydedor.database.DBHelper;
import com.cydedor.util.Communication;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastTicketPayinExecutor_MembersInjector implements MembersInjector<FastTicketPayinExecutor> {
  private final Provider<Communication> communicationProvider;

  private final Provider<Config> configProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public FastTicketPayinExecutor_MembersInjector(
      Provider<Communication> communicationProvider,
      Provider<Config> configProvider,
      Provider<DBHelper> dbHelperProvider) {
    assert communicationProvider != null;
    this.communicationProvider = communicationProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the same provider checks.
   */
  public static MembersInjector<FastTicketPayinExecutor> create(
      Provider<Communication> communicationProvider,
      Provider<Config> configProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new FastTicketPayinExecutor_MembersInjector(
        communicationProvider, configProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(FastTicketPayinExecutor instance) {
    // A null target is rejected with an explicit message instead of failing at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, so whether instances are shared depends on how
    // that provider scopes its value.
    instance.communication = communicationProvider.get();
    instance.config = configProvider.get();
    instance.dbHelper = dbHelperProvider.get();
  }

  public static void injectCommunication(
      FastTicketPayinExecutor instance, Provider<Communication> communicationProvider) {
    instance.communication = communicationProvider.get();
  }

  public static void injectConfig(
      FastTicketPayinExecutor instance, Provider<Config> configProvider) {
    instance.config = configProvider.get();
  }

  public static void injectDbHelper(
      FastTicketPayinExecutor instance, Provider<DBHelper> dbHelperProvider) {
    instance.dbHelper = dbHelperProvider.get();
  }
}
