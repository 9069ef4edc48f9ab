/*
 * Fills the five dependency fields of an already constructed SubscriptionHelper from Dagger
 * providers. The providers are captured once, through the constructor or create, and every
 * injectMembers call asks each one for a value with get(). Whether the helper shares instances
 * with other objects therefore depends on how those providers are scoped. Fields are written
 * directly, so they must stay non-private and visible from this package.
 */
package com.cydedor.gcm.helper;

import com.cydedor.database.DBHelper;
import com.cydedor.database.FavouriteCompetitionMatchHelper;
import com.cydedor.database.UnsubscribedMatchesHelper;
import com.cydedor.database.UnsubscribedTicketsHelper;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionHelper_MembersInjector implements MembersInjector<SubscriptionHelper> {
  private final Provider<DBHelper> dbHelperProvider;
  private final Provider<Config> configProvider;
  private final Provider<UnsubscribedTicketsHelper> unsubscribedTicketsHelperProvider;
  private final Provider<UnsubscribedMatchesHelper> unsubscribedMatchesHelperProvider;
  private final Provider<FavouriteCompetitionMatchHelper> favouriteCompetitionMatchHelperProvider;

  public SubscriptionHelper_MembersInjector(
      Provider<DBHelper> dbHelperProvider,
      Provider<Config> configProvider,
      Provider<UnsubscribedTicketsHelper> unsubscribedTicketsHelperProvider,
      Provider<UnsubscribedMatchesHelper> unsubscribedMatchesHelperProvider,
      Provider<FavouriteCompetitionMatchHelper> favouriteCompetitionMatchHelperProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null provider is stored
    // and fails later, at the first injectMembers call.
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert unsubscribedTicketsHelperProvider != null;
    this.unsubscribedTicketsHelperProvider = unsubscribedTicketsHelperProvider;
    assert unsubscribedMatchesHelperProvider != null;
    this.unsubscribedMatchesHelperProvider = unsubscribedMatchesHelperProvider;
    assert favouriteCompetitionMatchHelperProvider != null;
    this.favouriteCompetitionMatchHelperProvider = favouriteCompetitionMatchHelperProvider;
  }

  /**
   * Equivalent to the constructor with the same argument order; each parameter has a distinct
   * generic type, so the compiler rejects swapped providers.
   */
  public static MembersInjector<SubscriptionHelper> create(
      Provider<DBHelper> dbHelperProvider,
      Provider<Config> configProvider,
      Provider<UnsubscribedTicketsHelper> unsubscribedTicketsHelperProvider,
      Provider<UnsubscribedMatchesHelper> unsubscribedMatchesHelperProvider,
      Provider<FavouriteCompetitionMatchHelper> favouriteCompetitionMatchHelperProvider) {
    return new SubscriptionHelper_MembersInjector(
        dbHelperProvider,
        configProvider,
        unsubscribedTicketsHelperProvider,
        unsubscribedMatchesHelperProvider,
        favouriteCompetitionMatchHelperProvider);
  }

  @Override
  public void injectMembers(SubscriptionHelper instance) {
    // The explicit check gives a descriptive NullPointerException instead of one from the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called exactly once per injection, in this order.
    instance.dbHelper = dbHelperProvider.get();
    instance.config = configProvider.get();
    instance.unsubscribedTicketsHelper = unsubscribedTicketsHelperProvider.get();
    instance.unsubscribedMatchesHelper = unsubscribedMatchesHelperProvider.get();
    instance.favouriteCompetitionMatchHelper = favouriteCompetitionMatchHelperProvider.get();
  }
}
