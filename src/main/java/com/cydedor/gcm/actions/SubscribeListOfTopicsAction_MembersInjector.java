/*
 * Assigns the database helper into the @Inject field of a SubscribeListOfTopicsAction. The field
 * is package-private, so an injector in the same package can set it directly.
 */
package com.cydedor.gcm.actions;

import com.cydedor.database.DBHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeListOfTopicsAction_MembersInjector implements MembersInjector<SubscribeListOfTopicsAction> {
  private final Provider<DBHelper> dbHelperProvider;

  public SubscribeListOfTopicsAction_MembersInjector(Provider<DBHelper> dbHelperProvider) {  
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<SubscribeListOfTopicsAction> create(Provider<DBHelper> dbHelperProvider) {  
      return new SubscribeListOfTopicsAction_MembersInjector(dbHelperProvider);
  }

  @Override
  public void injectMembers(SubscribeListOfTopicsAction instance) {  
    // A null instance fails fast with NullPointerException. Otherwise the provider's get is called
    // once per injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dbHelper = dbHelperProvider.get();
  }

}
