/*
 * Dagger Factory for DraftTicketSqlProvider. It resolves its database and ObjectParser providers
 * on each get() and constructs a new provider object every call.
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
public final class DraftTicketSqlProvider_Factory implements Factory<DraftTicketSqlProvider> {
    /**
     * Kept as a provider so each get() fetches the database at build time.
     */
    private final Provider<SQLiteDatabase> databaseProvider;

    private final Provider<ObjectParser> objectParserProvider;

    public DraftTicketSqlProvider_Factory(Provider<SQLiteDatabase> databaseProvider,
                                          Provider<ObjectParser> objectParserProvider) {
        this.databaseProvider = databaseProvider;
        this.objectParserProvider = objectParserProvider;
    }

    @Override
    public DraftTicketSqlProvider get() {
        // Resolves both dependencies in constructor order and delegates to newInstance.
        return newInstance(databaseProvider.get(), objectParserProvider.get());
    }

    public static DraftTicketSqlProvider_Factory create(
            Provider<SQLiteDatabase> databaseProvider, Provider<ObjectParser> objectParserProvider) {
        // Static builder that stores the two providers without resolving them.
        return new DraftTicketSqlProvider_Factory(databaseProvider, objectParserProvider);
    }

    public static DraftTicketSqlProvider newInstance(SQLiteDatabase database,
                                                     ObjectParser objectParser) {
        // Direct construction for callers that already hold the dependencies.
        return new DraftTicketSqlProvider(database, objectParser);
    }
}
