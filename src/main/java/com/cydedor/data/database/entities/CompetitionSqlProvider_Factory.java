/*
 * Dagger Factory for CompetitionSqlProvider. It holds providers for the database and the
 * ObjectParser, resolves both on each get(), and builds a new provider object every time.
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
public final class CompetitionSqlProvider_Factory implements Factory<CompetitionSqlProvider> {
    /**
     * Held unresolved; get() reads it each time an instance is built.
     */
    private final Provider<SQLiteDatabase> databaseProvider;

    private final Provider<ObjectParser> objectParserProvider;

    public CompetitionSqlProvider_Factory(Provider<SQLiteDatabase> databaseProvider,
                                          Provider<ObjectParser> objectParserProvider) {
        this.databaseProvider = databaseProvider;
        this.objectParserProvider = objectParserProvider;
    }

    @Override
    public CompetitionSqlProvider get() {
        // Pulls the current database and parser and forwards them to newInstance.
        return newInstance(databaseProvider.get(), objectParserProvider.get());
    }

    public static CompetitionSqlProvider_Factory create(Provider<SQLiteDatabase> databaseProvider,
                                                        Provider<ObjectParser> objectParserProvider) {
        // Static way to build the factory from the two providers without resolving them.
        return new CompetitionSqlProvider_Factory(databaseProvider, objectParserProvider);
    }

    public static CompetitionSqlProvider newInstance(SQLiteDatabase database,
                                                     ObjectParser objectParser) {
        // Constructs the provider directly from dependencies the caller already has.
        return new CompetitionSqlProvider(database, objectParser);
    }
}
