/*
 * Dagger factory for ScannedTicketsSqlProvider. Each get() pulls an ObjectParser and a
 * SQLiteDatabase from the held providers and passes them to newInstance. Whether those instances
 * are shared depends on the providers' bindings.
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
public final class ScannedTicketsSqlProvider_Factory implements Factory<ScannedTicketsSqlProvider> {
  /**
   * Resolved on each get(), not when the factory is built.
   */
  private final Provider<ObjectParser> objectParserProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  public ScannedTicketsSqlProvider_Factory(Provider<ObjectParser> objectParserProvider,
      Provider<SQLiteDatabase> databaseProvider) {
    this.objectParserProvider = objectParserProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ScannedTicketsSqlProvider get() {
    return newInstance(objectParserProvider.get(), databaseProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved until get() is called.
   */
  public static ScannedTicketsSqlProvider_Factory create(
      Provider<ObjectParser> objectParserProvider, Provider<SQLiteDatabase> databaseProvider) {
    return new ScannedTicketsSqlProvider_Factory(objectParserProvider, databaseProvider);
  }

  /**
   * Builds the provider from dependencies that are already resolved, passing the parser first and
   * the database second, as the constructor expects.
   */
  public static ScannedTicketsSqlProvider newInstance(ObjectParser objectParser,
      SQLiteDatabase database) {
    return new ScannedTicketsSqlProvider(objectParser, database);
  }
}
