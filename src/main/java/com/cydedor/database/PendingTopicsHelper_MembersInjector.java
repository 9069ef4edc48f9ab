/*
 * Dagger MembersInjector that fills the package-visible dbHelper field of PendingTopicsHelper from
 * a provider.
 */
package com.cydedor.database;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingTopicsHelper_MembersInjector implements MembersInjector<PendingTopicsHelper> {
  private final Provider<DBHelper> dbHelperProvider;

  public PendingTopicsHelper_MembersInjector(Provider<DBHelper> dbHelperProvider) {
    // The assert acts only when Java assertions are enabled.
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<PendingTopicsHelper> create(Provider<DBHelper> dbHelperProvider) {
    return new PendingTopicsHelper_MembersInjector(dbHelperProvider);
  }

  @Override
  public void injectMembers(PendingTopicsHelper instance) {
    // A null instance is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked anew on each injection; its scope decides sharing.
    instance.dbHelper = dbHelperProvider.get();
  }
}
