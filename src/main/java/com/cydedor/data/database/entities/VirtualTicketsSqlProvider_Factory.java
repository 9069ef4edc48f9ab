/*
 * Builds VirtualTicketsSqlProvider instances for Dagger from a held SQLiteDatabase provider and a
 * held ObjectParser provider. get resolves both on each call and hands them to newInstance. create
 * wraps a pair of providers in a new factory.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VirtualTicketsSqlProvider_Factory implements Factory<VirtualTicketsSqlProvider> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<ObjectParser> objectParserProvider;

  public VirtualTicketsSqlProvider_Factory(Provider<SQLiteDatabase> databaseProvider,
      Provider<ObjectParser> objectParserProvider) {
    this.databaseProvider = databaseProvider;
    this.objectParserProvider = objectParserProvider;
  }

  @Override
  public VirtualTicketsSqlProvider get() {
    // A new provider object is constructed on every call; no instance is kept here.
    return newInstance(databaseProvider.get(), objectParserProvider.get());
  }

  public static VirtualTicketsSqlProvider_Factory create(
      Provider<SQLiteDatabase> databaseProvider, Provider<ObjectParser> objectParserProvider) {
    return new VirtualTicketsSqlProvider_Factory(databaseProvider, objectParserProvider);
  }

  public static VirtualTicketsSqlProvider newInstance(SQLiteDatabase database,
      ObjectParser objectParser) {
    return new VirtualTicketsSqlProvider(database, objectParser);
  }
}
