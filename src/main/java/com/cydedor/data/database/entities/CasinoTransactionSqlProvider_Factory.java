/*
 * Dagger Factory that builds a CasinoTransactionSqlProvider from a database provider and an
 * ObjectParser provider. Both providers are asked again on every get(), and each call constructs a
 * new instance.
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
public final class CasinoTransactionSqlProvider_Factory implements Factory<CasinoTransactionSqlProvider> {
    /**
     * Read on every get(), not once at construction.
     */
    private final Provider<SQLiteDatabase> databaseProvider;

    private final Provider<ObjectParser> objectParserProvider;

    public CasinoTransactionSqlProvider_Factory(Provider<SQLiteDatabase> databaseProvider,
                                                Provider<ObjectParser> objectParserProvider) {
        this.databaseProvider = databaseProvider;
        this.objectParserProvider = objectParserProvider;
    }

    @Override
    public CasinoTransactionSqlProvider get() {
        // Resolves both dependencies now and passes them to newInstance in constructor order.
        return newInstance(databaseProvider.get(), objectParserProvider.get());
    }

    public static CasinoTransactionSqlProvider_Factory create(
            Provider<SQLiteDatabase> databaseProvider, Provider<ObjectParser> objectParserProvider) {
        // Static entry point that only wraps the two providers; nothing is resolved until get().
        return new CasinoTransactionSqlProvider_Factory(databaseProvider, objectParserProvider);
    }

    public static CasinoTransactionSqlProvider newInstance(SQLiteDatabase database,
                                                           ObjectParser objectParser) {
        // Plain constructor call, for when both dependencies are already in hand.
        return new CasinoTransactionSqlProvider(database, objectParser);
    }
}
