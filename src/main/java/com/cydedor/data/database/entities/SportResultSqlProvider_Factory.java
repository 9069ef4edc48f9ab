/*
 * Dagger factory for SportResultSqlProvider. Each get() resolves the database and the ObjectParser
 * from the held providers and passes them to newInstance, database first. Sharing between
 * instances depends on how those providers are bound.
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
public final class SportResultSqlProvider_Factory implements Factory<SportResultSqlProvider> {
  /**
   * Read on every get() call, never in the constructor.
   */
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<ObjectParser> objectParserProvider;

  public SportResultSqlProvider_Factory(Provider<SQLiteDatabase> databaseProvider,
      Provider<ObjectParser> objectParserProvider) {
    this.databaseProvider = databaseProvider;
    this.objectParserProvider = objectParserProvider;
  }

  @Override
  public SportResultSqlProvider get() {
    return newInstance(databaseProvider.get(), objectParserProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get().
   */
  public static SportResultSqlProvider_Factory create(
      Provider<SQLiteDatabase> databaseProvider, Provider<ObjectParser> objectParserProvider) {
    return new SportResultSqlProvider_Factory(databaseProvider, objectParserProvider);
  }

  /**
   * Builds the provider from dependencies that are already resolved, in the constructor's order:
   * database, then parser.
   */
  public static SportResultSqlProvider newInstance(SQLiteDatabase database,
      ObjectParser objectParser) {
    return new SportResultSqlProvider(database, objectParser);
  }
}
