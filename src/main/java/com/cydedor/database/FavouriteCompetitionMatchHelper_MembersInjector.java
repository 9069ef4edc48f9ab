/*
 * Dagger MembersInjector that fills the package-visible dbHelper and config fields of
 * FavouriteCompetitionMatchHelper from their providers.
 */
package com.cydedor.database;

import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouriteCompetitionMatchHelper_MembersInjector implements MembersInjector<FavouriteCompetitionMatchHelper> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Config> configProvider;

  public FavouriteCompetitionMatchHelper_MembersInjector(
      Provider<DBHelper> dbHelperProvider, Provider<Config> configProvider) {
    // These asserts act only when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<FavouriteCompetitionMatchHelper> create(
      Provider<DBHelper> dbHelperProvider, Provider<Config> configProvider) {
    return new FavouriteCompetitionMatchHelper_MembersInjector(dbHelperProvider, configProvider);
  }

  @Override
  public void injectMembers(FavouriteCompetitionMatchHelper instance) {
    // A null instance is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked anew on each injection; their scope decides whether helpers share one
    // DBHelper.
    instance.dbHelper = dbHelperProvider.get();
    instance.config = configProvider.get();
  }
}
