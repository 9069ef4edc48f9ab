/*
 * Dagger member injector for the fragment: create wraps a DBHelper provider, and injectMembers
 * sets the instance's dbHelper field from it, rejecting a null instance with a
 * NullPointerException.
 */
package com.cydedor.loto.fragments.lotogame;

import com.cydedor.database.DBHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotoGameFragment_MembersInjector implements MembersInjector<LotoGameFragment> {
  private final Provider<DBHelper> dbHelperProvider;

  public LotoGameFragment_MembersInjector(Provider<DBHelper> dbHelperProvider) {
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<LotoGameFragment> create(Provider<DBHelper> dbHelperProvider) {
    return new LotoGameFragment_MembersInjector(dbHelperProvider);
  }

  @Override
  public void injectMembers(LotoGameFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on every injection, so the provider's binding decides whether instances
    // share one DBHelper.
    instance.dbHelper = dbHelperProvider.get();
  }
}
