/*
 * Dagger factory that supplies FavouriteSportMatchesSqlProvider instances. get takes the database
 * from its provider and hands it to newInstance, which calls the one-argument constructor; create
 * wraps a provider in a factory.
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
public final class FavouriteSportMatchesSqlProvider_Factory implements Factory<FavouriteSportMatchesSqlProvider> {
  private final Provider<SQLiteDatabase> databaseProvider;

  public FavouriteSportMatchesSqlProvider_Factory(Provider<SQLiteDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavouriteSportMatchesSqlProvider get() {
    // Each call creates a separate provider object around whatever database the provider yields.
    return newInstance(databaseProvider.get());
  }

  public static FavouriteSportMatchesSqlProvider_Factory create(
      Provider<SQLiteDatabase> databaseProvider) {
    return new FavouriteSportMatchesSqlProvider_Factory(databaseProvider);
  }

  public static FavouriteSportMatchesSqlProvider newInstance(SQLiteDatabase database) {
    return new FavouriteSportMatchesSqlProvider(database);
  }
}
