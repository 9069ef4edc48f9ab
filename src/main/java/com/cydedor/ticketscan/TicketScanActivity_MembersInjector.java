/*
 * Fills a TicketScanActivity's injected fields from three providers: the base-class config through
 * BaseActivity_MembersInjector, then userProvider, config and dbHelper set directly. Each
 * injectMembers call asks every provider again.
 */
package com.cydedor.ticketscan;

import com.cydedor.BaseActivity_MembersInjector;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.database.DBHelper;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketScanActivity_MembersInjector implements MembersInjector<TicketScanActivity> {
  private final Provider<Config> configProvider;

  private final Provider<UserSessionProvider> userProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public TicketScanActivity_MembersInjector(
      Provider<Config> configProvider,
      Provider<UserSessionProvider> userProvider,
      Provider<DBHelper> dbHelperProvider) {
    // These null checks use assert, so they only run when assertions are enabled at run time.
    assert configProvider != null;
    this.configProvider = configProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<TicketScanActivity> create(
      Provider<Config> configProvider,
      Provider<UserSessionProvider> userProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new TicketScanActivity_MembersInjector(configProvider, userProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(TicketScanActivity instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The config provider feeds both the base-class injector and, below, the activity's own config
    // field.
    BaseActivity_MembersInjector.injectConfig(instance, configProvider);
    instance.userProvider = userProvider.get();
    instance.config = configProvider.get();
    instance.dbHelper = dbHelperProvider.get();
  }
}
