/*
 * Fills the four @Inject fields of TicketHistoryDetails from Dagger providers. The constructor,
 * also reached through create, stores one provider for each field, and injectMembers calls get on
 * each provider and assigns the result straight to the activity's package-visible field. It has to
 * run before the activity reads dbHelper, config or either unsubscribed store.
 */
package com.cydedor.user.fragments.bettingticketsoverview;

import com.cydedor.database.DBHelper;
import com.cydedor.database.UnsubscribedMatchesHelper;
import com.cydedor.database.UnsubscribedTicketsHelper;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketHistoryDetails_MembersInjector implements MembersInjector<TicketHistoryDetails> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Config> configProvider;

  private final Provider<UnsubscribedTicketsHelper> unsubscribedTicketsHelperProvider;

  private final Provider<UnsubscribedMatchesHelper> unsubscribedMatchesHelperProvider;

  public TicketHistoryDetails_MembersInjector(
      Provider<DBHelper> dbHelperProvider,
      Provider<Config> configProvider,
      Provider<UnsubscribedTicketsHelper> unsubscribedTicketsHelperProvider,
      Provider<UnsubscribedMatchesHelper> unsubscribedMatchesHelperProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and injectMembers then throws a NullPointerException when it calls get.
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert unsubscribedTicketsHelperProvider != null;
    this.unsubscribedTicketsHelperProvider = unsubscribedTicketsHelperProvider;
    assert unsubscribedMatchesHelperProvider != null;
    this.unsubscribedMatchesHelperProvider = unsubscribedMatchesHelperProvider;
  }

  public static MembersInjector<TicketHistoryDetails> create(
      Provider<DBHelper> dbHelperProvider,
      Provider<Config> configProvider,
      Provider<UnsubscribedTicketsHelper> unsubscribedTicketsHelperProvider,
      Provider<UnsubscribedMatchesHelper> unsubscribedMatchesHelperProvider) {
    return new TicketHistoryDetails_MembersInjector(
        dbHelperProvider,
        configProvider,
        unsubscribedTicketsHelperProvider,
        unsubscribedMatchesHelperProvider);
  }

  @Override
  public void injectMembers(TicketHistoryDetails instance) {
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call decides, through the provider's own binding, whether a new object or a shared
    // one is returned.
    instance.dbHelper = dbHelperProvider.get();
    instance.config = configProvider.get();
    instance.unsubscribedTicketsHelper = unsubscribedTicketsHelperProvider.get();
    instance.unsubscribedMatchesHelper = unsubscribedMatchesHelperProvider.get();
  }
}
