/*
 * Dagger factory for SportTicketsSqlProvider. get() resolves the database and the ObjectParser
 * from the held providers and passes them to newInstance, database first. Each call builds a new
 * provider object around whatever those providers return.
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
public final class SportTicketsSqlProvider_Factory implements Factory<SportTicketsSqlProvider> {
  /**
   * Resolved on every get(), not when the factory is created.
   */
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<ObjectParser> objectParserProvider;

  public SportTicketsSqlProvider_Factory(Provider<SQLiteDatabase> databaseProvider,
      Provider<ObjectParser> objectParserProvider) {
    this.databaseProvider = databaseProvider;
    this.objectParserProvider = objectParserProvider;
  }

  @Override
  public SportTicketsSqlProvider get() {
    return newInstance(databaseProvider.get(), objectParserProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public static SportTicketsSqlProvider_Factory create(
      Provider<SQLiteDatabase> databaseProvider, Provider<ObjectParser> objectParserProvider) {
    return new SportTicketsSqlProvider_Factory(databaseProvider, objectParserProvider);
  }

  /**
   * Builds the provider from dependencies that are already resolved, database before parser, as
   * the constructor expects.
   */
  public static SportTicketsSqlProvider newInstance(SQLiteDatabase database,
      ObjectParser objectParser) {
    return new SportTicketsSqlProvider(database, objectParser);
  }
}
