/*
 * Dagger factory that builds FavouriteLottoCombinationsSqlProvider instances from two providers.
 * get asks each provider for a value and passes both to newInstance, which calls the injectable
 * constructor; create only wraps the providers.
 */
package com.cydedor.data.database.entities;

import android.database.sqlite.SQLiteDatabase;

import com.cydedor.data.parser.ObjectParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavouriteLottoCombinationsSqlProvider_Factory implements Factory<FavouriteLottoCombinationsSqlProvider> {
  private final Provider<ObjectParser> objectParserProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  public FavouriteLottoCombinationsSqlProvider_Factory(
      Provider<ObjectParser> objectParserProvider, Provider<SQLiteDatabase> databaseProvider) {
    this.objectParserProvider = objectParserProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavouriteLottoCombinationsSqlProvider get() {
    // Builds a new provider object on every call; any reuse depends on what the two providers
    // return.
    return newInstance(objectParserProvider.get(), databaseProvider.get());
  }

  public static FavouriteLottoCombinationsSqlProvider_Factory create(
      Provider<ObjectParser> objectParserProvider, Provider<SQLiteDatabase> databaseProvider) {
    return new FavouriteLottoCombinationsSqlProvider_Factory(objectParserProvider, databaseProvider);
  }

  /**
   * The argument order here, parser then database, must match the constructor's.
   */
  public static FavouriteLottoCombinationsSqlProvider newInstance(ObjectParser objectParser,
      SQLiteDatabase database) {
    return new FavouriteLottoCombinationsSqlProvider(objectParser, database);
  }
}
