/*
 * Builds ScannedLottoTicketsSqlProvider objects for Dagger from a provider of the ObjectParser and
 * a provider of the SQLiteDatabase.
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
public final class ScannedLottoTicketsSqlProvider_Factory
    implements Factory<ScannedLottoTicketsSqlProvider> {
  /**
   * The fields and parameters put the parser before the database because that is the order of the
   * provider's constructor.
   */
  private final Provider<ObjectParser> objectParserProvider;

  private final Provider<SQLiteDatabase> databaseProvider;

  public ScannedLottoTicketsSqlProvider_Factory(
      Provider<ObjectParser> objectParserProvider, Provider<SQLiteDatabase> databaseProvider) {
    this.objectParserProvider = objectParserProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Takes a value from each provider on every call and passes both to the constructor, so each get
   * returns a new ScannedLottoTicketsSqlProvider.
   */
  @Override
  public ScannedLottoTicketsSqlProvider get() {
    return newInstance(objectParserProvider.get(), databaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is requested from them until get runs.
   */
  public static ScannedLottoTicketsSqlProvider_Factory create(
      Provider<ObjectParser> objectParserProvider, Provider<SQLiteDatabase> databaseProvider) {
    return new ScannedLottoTicketsSqlProvider_Factory(objectParserProvider, databaseProvider);
  }

  /**
   * Builds the provider directly from dependencies already in hand, parser first, as its
   * constructor expects.
   */
  public static ScannedLottoTicketsSqlProvider newInstance(
      ObjectParser objectParser, SQLiteDatabase database) {
    return new ScannedLottoTicketsSqlProvider(objectParser, database);
  }
}
