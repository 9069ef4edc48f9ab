/*
 * Supplies the graph with a writable SQLite database opened through the SQLiteOpenHelper given at
 * construction.
 */
package com.cydedor.common.di;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CommonDatabaseModule {
    private final SQLiteOpenHelper applicationDatabase;

    public CommonDatabaseModule(SQLiteOpenHelper applicationDatabase) {
        this.applicationDatabase = applicationDatabase;
    }

    SQLiteDatabase provideDatabase() {
        // getWritableDatabase may create or upgrade the database on its first call, so this can do
        // disk work.
        return applicationDatabase.getWritableDatabase();
    }

}
