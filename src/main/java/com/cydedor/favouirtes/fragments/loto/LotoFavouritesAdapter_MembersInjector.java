/*
 * Dagger MembersInjector that sets LotoFavouritesAdapter's dbHelper by calling the provider's get
 * once per injection, throwing NullPointerException for a null instance. The constructor's assert
 * on the provider runs only when assertions are enabled.
 */
package com.cydedor.favouirtes.fragments.loto;

import com.cydedor.database.DBHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotoFavouritesAdapter_MembersInjector implements MembersInjector<LotoFavouritesAdapter> {
  private final Provider<DBHelper> dbHelperProvider;

  public LotoFavouritesAdapter_MembersInjector(Provider<DBHelper> dbHelperProvider) {
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<LotoFavouritesAdapter> create(Provider<DBHelper> dbHelperProvider) {
    return new LotoFavouritesAdapter_MembersInjector(dbHelperProvider);
  }

  @Override
  public void injectMembers(LotoFavouritesAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dbHelper = dbHelperProvider.get();
  }
}
