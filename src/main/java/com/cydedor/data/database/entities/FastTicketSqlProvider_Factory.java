/*
 * Dagger Factory for FastTicketSqlProvider. It takes its providers in the order ObjectParser then
 * database, matching the constructor, and each get() resolves both and builds a new instance.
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
public final class FastTicketSqlProvider_Factory implements Factory<FastTicketSqlProvider> {
    /**
     * Listed first because the constructor takes the parser before the database.
     */
    private final Provider<ObjectParser> objectParserProvider;

    private final Provider<SQLiteDatabase> databaseProvider;

    public FastTicketSqlProvider_Factory(Provider<ObjectParser> objectParserProvider,
                                         Provider<SQLiteDatabase> databaseProvider) {
        this.objectParserProvider = objectParserProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public FastTicketSqlProvider get() {
        // Resolves both providers now and passes them in constructor order, parser first.
        return newInstance(objectParserProvider.get(), databaseProvider.get());
    }

    public static FastTicketSqlProvider_Factory create(Provider<ObjectParser> objectParserProvider,
                                                       Provider<SQLiteDatabase> databaseProvider) {
        // Static builder that keeps the providers unresolved until get().
        return new FastTicketSqlProvider_Factory(objectParserProvider, databaseProvider);
    }

    public static FastTicketSqlProvider newInstance(ObjectParser objectParser,
                                                    SQLiteDatabase database) {
        // Direct construction from an existing parser and database.
        return new FastTicketSqlProvider(objectParser, database);
    }
}
