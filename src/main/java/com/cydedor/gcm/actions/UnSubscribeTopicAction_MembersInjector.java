/*
 * Assigns the database helper into the @Inject field of an UnSubscribeTopicAction. The field is
 * package-private, so this same-package injector can set it directly.
 */
package com.cydedor.gcm.actions;

import com.cydedor.database.DBHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnSubscribeTopicAction_MembersInjector implements MembersInjector<UnSubscribeTopicAction> {
  private final Provider<DBHelper> dbHelperProvider;

  public UnSubscribeTopicAction_MembersInjector(Provider<DBHelper> dbHelperProvider) {  
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<UnSubscribeTopicAction> create(Provider<DBHelper> dbHelperProvider) {  
      return new UnSubscribeTopicAction_MembersInjector(dbHelperProvider);
  }

  @Override
  public void injectMembers(UnSubscribeTopicAction instance) {  
    // A null instance fails fast with NullPointerException. Otherwise the provider's get is called
    // once per injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dbHelper = dbHelperProvider.get();
  }

}
