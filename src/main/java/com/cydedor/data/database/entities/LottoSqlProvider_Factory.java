/*
 * Dagger factory for LottoSqlProvider. get fetches the database and the ObjectParser from their
 * providers and passes them, in that order, to newInstance, which calls the injectable
 * constructor. create builds a factory around the two providers. No instance is cached here, so
 * each get returns a new provider object.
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
public final class LottoSqlProvider_Factory implements Factory<LottoSqlProvider> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<ObjectParser> objectParserProvider;

  public LottoSqlProvider_Factory(
      Provider<SQLiteDatabase> databaseProvider, Provider<ObjectParser> objectParserProvider) {
    this.databaseProvider = databaseProvider;
    this.objectParserProvider = objectParserProvider;
  }

  @Override
  public LottoSqlProvider get() {
    return newInstance(databaseProvider.get(), objectParserProvider.get());
  }

  public static LottoSqlProvider_Factory create(
      Provider<SQLiteDatabase> databaseProvider, Provider<ObjectParser> objectParserProvider) {
    return new LottoSqlProvider_Factory(databaseProvider, objectParserProvider);
  }

  /**
   * Lets callers build the provider without a factory when both dependencies are already at hand.
   */
  public static LottoSqlProvider newInstance(SQLiteDatabase database, ObjectParser objectParser) {
    return new LottoSqlProvider(database, objectParser);
  }
}
