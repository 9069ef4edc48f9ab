/*
 * Dagger Factory that builds a FavouriteLiveMatchesSqlProvider from a single SQLiteDatabase
 * provider, asking it again and constructing a new instance on every get().
 */
package com.cydedor.data.database.entities;

import android.database.sqlite.SQLiteDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavouriteLiveMatchesSqlProvider_Factory implements Factory<FavouriteLiveMatchesSqlProvider> {
    /**
     * The only dependency; it is read on each get().
     */
    private final Provider<SQLiteDatabase> databaseProvider;

    public FavouriteLiveMatchesSqlProvider_Factory(Provider<SQLiteDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public FavouriteLiveMatchesSqlProvider get() {
        // Resolves the database now and hands it to newInstance.
        return newInstance(databaseProvider.get());
    }

    public static FavouriteLiveMatchesSqlProvider_Factory create(
            Provider<SQLiteDatabase> databaseProvider) {
        // Static builder that wraps the provider without resolving it.
        return new FavouriteLiveMatchesSqlProvider_Factory(databaseProvider);
    }

    public static FavouriteLiveMatchesSqlProvider newInstance(SQLiteDatabase database) {
        // Direct construction from a database already in hand.
        return new FavouriteLiveMatchesSqlProvider(database);
    }
}
