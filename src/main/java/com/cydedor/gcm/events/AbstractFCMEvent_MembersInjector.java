/*
 * Fills the five @Inject fields of an AbstractFCMEvent from Dagger Provider objects given to the
 * constructor. create is the factory entry point, and injectMembers does the assignment, asking
 * each provider for a value on every call.
 */
package com.cydedor.gcm.events;

import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.database.DBHelper;
import com.cydedor.database.UnsubscribedMatchesHelper;
import com.cydedor.database.UnsubscribedTicketsHelper;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractFCMEvent_MembersInjector implements MembersInjector<AbstractFCMEvent> {
  private final Provider<Config> configProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<UnsubscribedMatchesHelper> unsubscribedMatchesHelperProvider;

  private final Provider<UnsubscribedTicketsHelper> unsubscribedTicketsHelperProvider;

  /**
   * Supplies the field named provider.
   */
  private final Provider<UserSessionProvider> providerProvider;

  /**
   * The parameters put the matches helper before the tickets helper, so callers of this
   * constructor and of create must keep that order. The asserts run only when Java assertions are
   * enabled.
   */
  public AbstractFCMEvent_MembersInjector(
      Provider<Config> configProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<UnsubscribedMatchesHelper> unsubscribedMatchesHelperProvider,
      Provider<UnsubscribedTicketsHelper> unsubscribedTicketsHelperProvider,
      Provider<UserSessionProvider> providerProvider) {
    assert configProvider != null;
    this.configProvider = configProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert unsubscribedMatchesHelperProvider != null;
    this.unsubscribedMatchesHelperProvider = unsubscribedMatchesHelperProvider;
    assert unsubscribedTicketsHelperProvider != null;
    this.unsubscribedTicketsHelperProvider = unsubscribedTicketsHelperProvider;
    assert providerProvider != null;
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<AbstractFCMEvent> create(
      Provider<Config> configProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<UnsubscribedMatchesHelper> unsubscribedMatchesHelperProvider,
      Provider<UnsubscribedTicketsHelper> unsubscribedTicketsHelperProvider,
      Provider<UserSessionProvider> providerProvider) {
    return new AbstractFCMEvent_MembersInjector(
        configProvider,
        dbHelperProvider,
        unsubscribedMatchesHelperProvider,
        unsubscribedTicketsHelperProvider,
        providerProvider);
  }

  @Override
  public void injectMembers(AbstractFCMEvent instance) {
    // A null target fails with a descriptive NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() runs once per injectMembers call, in this order.
    instance.config = configProvider.get();
    instance.dbHelper = dbHelperProvider.get();
    instance.unsubscribedMatchesHelper = unsubscribedMatchesHelperProvider.get();
    instance.unsubscribedTicketsHelper = unsubscribedTicketsHelperProvider.get();
    instance.provider = providerProvider.get();
  }
}
