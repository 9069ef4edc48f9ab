/*
 * Builds LottoTicketsSqlProvider objects for Dagger from two providers, one for the SQLiteDatabase
 * and one for the ObjectParser.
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
public final class LottoTicketsSqlProvider_Factory implements Factory<LottoTicketsSqlProvider> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<ObjectParser> objectParserProvider;

  public LottoTicketsSqlProvider_Factory(
      Provider<SQLiteDatabase> databaseProvider, Provider<ObjectParser> objectParserProvider) {
    this.databaseProvider = databaseProvider;
    this.objectParserProvider = objectParserProvider;
  }

  /**
   * Asks each provider for a value on every call and passes both to the constructor, so each get
   * creates a new LottoTicketsSqlProvider.
   */
  @Override
  public LottoTicketsSqlProvider get() {
    return newInstance(databaseProvider.get(), objectParserProvider.get());
  }

  /**
   * Only wraps the two providers; no dependency is requested until get is called.
   */
  public static LottoTicketsSqlProvider_Factory create(
      Provider<SQLiteDatabase> databaseProvider, Provider<ObjectParser> objectParserProvider) {
    return new LottoTicketsSqlProvider_Factory(databaseProvider, objectParserProvider);
  }

  /**
   * Builds the provider from dependencies already in hand, in the constructor's argument order.
   */
  public static LottoTicketsSqlProvider newInstance(
      SQLiteDatabase database, ObjectParser objectParser) {
    return new LottoTicketsSqlProvider(database, objectParser);
  }
}
