/*
 * Dagger MembersInjector that fills the package-visible dbHelper and config fields of
 * UnsubscribedMatchesHelper from their providers.
 */
package com.cydedor.database;

import com.cydedor.util.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnsubscribedMatchesHelper_MembersInjector implements MembersInjector<UnsubscribedMatchesHelper> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Config> configProvider;

  public UnsubscribedMatchesHelper_MembersInjector(
      Provider<DBHelper> dbHelperProvider, Provider<Config> configProvider) {
    // These asserts act only when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<UnsubscribedMatchesHelper> create(
      Provider<DBHelper> dbHelperProvider, Provider<Config> configProvider) {
    return new UnsubscribedMatchesHelper_MembersInjector(dbHelperProvider, configProvider);
  }

  @Override
  public void injectMembers(UnsubscribedMatchesHelper instance) {
    // A null instance is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked anew on each injection; their scope decides sharing.
    instance.dbHelper = dbHelperProvider.get();
    instance.config = configProvider.get();
  }
}
