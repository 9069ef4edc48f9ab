/*
 * Dagger factory for LimitsSqlProvider. It holds one provider for the database and one for the
 * ObjectParser. get pulls a value from each and passes them, database first, to newInstance, which
 * calls the injectable constructor; create builds the factory from the two providers.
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
public final class LimitsSqlProvider_Factory implements Factory<LimitsSqlProvider> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<ObjectParser> objectParserProvider;

  public LimitsSqlProvider_Factory(
      Provider<SQLiteDatabase> databaseProvider, Provider<ObjectParser> objectParserProvider) {
    this.databaseProvider = databaseProvider;
    this.objectParserProvider = objectParserProvider;
  }

  @Override
  public LimitsSqlProvider get() {
    // Builds a new LimitsSqlProvider on each call.
    return newInstance(databaseProvider.get(), objectParserProvider.get());
  }

  public static LimitsSqlProvider_Factory create(
      Provider<SQLiteDatabase> databaseProvider, Provider<ObjectParser> objectParserProvider) {
    return new LimitsSqlProvider_Factory(databaseProvider, objectParserProvider);
  }

  public static LimitsSqlProvider newInstance(SQLiteDatabase database, ObjectParser objectParser) {
    return new LimitsSqlProvider(database, objectParser);
  }
}
