/*
 * Fills the injectable fields of a MainActivity from eight providers held since construction.
 * injectMembers first fills the inherited BaseActivity fields, config through
 * BaseActivity_MembersInjector and userProvider through a cast, and then fills MainActivity's own
 * fields. Every field gets its own get() call, so whether two fields end up holding the same
 * object depends on how each provider is scoped.
 */
package com.cydedor.sport;

import com.cydedor.BaseActivity;
import com.cydedor.BaseActivity_MembersInjector;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;
import com.cydedor.backend.domain.sport.BettingOffer;
import com.cydedor.database.DBHelper;
import com.cydedor.database.FavouriteCompetitionMatchHelper;
import com.cydedor.database.PendingTopicsHelper;
import com.cydedor.database.UnsubscribedMatchesHelper;
import com.cydedor.database.UnsubscribedTicketsHelper;
import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Config> configProvider;
  private final Provider<UserSessionProvider> userProvider;
  private final Provider<BettingOffer> offerProvider;
  private final Provider<DBHelper> dbHelperProvider;
  private final Provider<UnsubscribedMatchesHelper> unsubscribedMatchesHelperProvider;
  private final Provider<UnsubscribedTicketsHelper> unsubscribedTicketsHelperProvider;
  private final Provider<PendingTopicsHelper> pendingTopicsHelperProvider;
  private final Provider<FavouriteCompetitionMatchHelper> favouriteCompetitionMatchHelperProvider;

  public MainActivity_MembersInjector(
      Provider<Config> configProvider,
      Provider<UserSessionProvider> userProvider,
      Provider<BettingOffer> offerProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<UnsubscribedMatchesHelper> unsubscribedMatchesHelperProvider,
      Provider<UnsubscribedTicketsHelper> unsubscribedTicketsHelperProvider,
      Provider<PendingTopicsHelper> pendingTopicsHelperProvider,
      Provider<FavouriteCompetitionMatchHelper> favouriteCompetitionMatchHelperProvider) {
    // Assertions run only when the JVM enables them. Otherwise a null provider is stored here and
    // fails later with a NullPointerException on its first get() inside injectMembers.
    assert configProvider != null;
    this.configProvider = configProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert offerProvider != null;
    this.offerProvider = offerProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert unsubscribedMatchesHelperProvider != null;
    this.unsubscribedMatchesHelperProvider = unsubscribedMatchesHelperProvider;
    assert unsubscribedTicketsHelperProvider != null;
    this.unsubscribedTicketsHelperProvider = unsubscribedTicketsHelperProvider;
    assert pendingTopicsHelperProvider != null;
    this.pendingTopicsHelperProvider = pendingTopicsHelperProvider;
    assert favouriteCompetitionMatchHelperProvider != null;
    this.favouriteCompetitionMatchHelperProvider = favouriteCompetitionMatchHelperProvider;
  }

  /**
   * Passes its eight arguments straight to the constructor in the same order. Callers must keep
   * that order, because several parameters share no type and the compiler catches a swap only
   * between different types.
   */
  public static MembersInjector<MainActivity> create(
      Provider<Config> configProvider,
      Provider<UserSessionProvider> userProvider,
      Provider<BettingOffer> offerProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<UnsubscribedMatchesHelper> unsubscribedMatchesHelperProvider,
      Provider<UnsubscribedTicketsHelper> unsubscribedTicketsHelperProvider,
      Provider<PendingTopicsHelper> pendingTopicsHelperProvider,
      Provider<FavouriteCompetitionMatchHelper> favouriteCompetitionMatchHelperProvider) {
    return new MainActivity_MembersInjector(
        configProvider,
        userProvider,
        offerProvider,
        dbHelperProvider,
        unsubscribedMatchesHelperProvider,
        unsubscribedTicketsHelperProvider,
        pendingTopicsHelperProvider,
        favouriteCompetitionMatchHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null instance is rejected before any provider is asked for a value, so no provider work is
    // done for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come first. The cast writes BaseActivity's own userProvider field, which is a
    // separate field from the later instance.userProvider write whenever MainActivity declares a
    // field with that name.
    BaseActivity_MembersInjector.injectConfig(instance, configProvider);
    ((BaseActivity) instance).userProvider = userProvider.get();
    instance.offer = offerProvider.get();
    instance.userProvider = userProvider.get();
    // This writes MainActivity's config field with a fresh get(), independent of the value
    // injectConfig just gave the base class.
    instance.config = configProvider.get();
    instance.dbHelper = dbHelperProvider.get();
    instance.unsubscribedMatchesHelper = unsubscribedMatchesHelperProvider.get();
    instance.unsubscribedTicketsHelper = unsubscribedTicketsHelperProvider.get();
    instance.pendingTopicsHelper = pendingTopicsHelperProvider.get();
    instance.favouriteCompetitionMatchHelper = favouriteCompetitionMatchHelperProvider.get();
  }
}
