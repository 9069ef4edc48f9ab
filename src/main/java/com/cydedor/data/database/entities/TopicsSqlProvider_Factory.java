/*
 * Dagger factory for TopicsSqlProvider, which needs only the database. get() resolves the database
 * provider on every call and passes the result to newInstance, while create only stores the
 * provider.
 */
package com.cydedor.data.database.entities;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopicsSqlProvider_Factory implements Factory<TopicsSqlProvider> {
  private final Provider<SQLiteDatabase> databaseProvider;

  public TopicsSqlProvider_Factory(Provider<SQLiteDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TopicsSqlProvider get() {
    return newInstance(databaseProvider.get());
  }

  public static TopicsSqlProvider_Factory create(Provider<SQLiteDatabase> databaseProvider) {
    return new TopicsSqlProvider_Factory(databaseProvider);
  }

  /**
   * Builds the provider from a database that is already resolved, bypassing any Provider.
   */
  public static TopicsSqlProvider newInstance(SQLiteDatabase database) {
    return new TopicsSqlProvider(database);
  }
}
