/*
 * Builds TransactionSqlProvider instances for Dagger from two held providers, one for
 * SQLiteDatabase and one for ObjectParser. create wraps such a pair in a new factory, and
 * newInstance is the direct constructor path for callers that already hold both dependencies.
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
public final class TransactionSqlProvider_Factory implements Factory<TransactionSqlProvider> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<ObjectParser> objectParserProvider;

  public TransactionSqlProvider_Factory(Provider<SQLiteDatabase> databaseProvider,
      Provider<ObjectParser> objectParserProvider) {
    this.databaseProvider = databaseProvider;
    this.objectParserProvider = objectParserProvider;
  }

  @Override
  public TransactionSqlProvider get() {
    // Both providers are asked again on every call and a new provider object is built each time;
    // this factory caches nothing.
    return newInstance(databaseProvider.get(), objectParserProvider.get());
  }

  public static TransactionSqlProvider_Factory create(Provider<SQLiteDatabase> databaseProvider,
      Provider<ObjectParser> objectParserProvider) {
    return new TransactionSqlProvider_Factory(databaseProvider, objectParserProvider);
  }

  public static TransactionSqlProvider newInstance(SQLiteDatabase database,
      ObjectParser objectParser) {
    return new TransactionSqlProvider(database, objectParser);
  }
}
