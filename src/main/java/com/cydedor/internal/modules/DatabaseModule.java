/*
 * Deprecated module that opens a WolfgangDatabase once, in its constructor, and returns its
 * writable SQLiteDatabase on request.
 */
package com.cydedor.internal.modules;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.cydedor.data.database.WolfgangDatabase;

@Deprecated
public class DatabaseModule {

    private final WolfgangDatabase wolfgangDatabase;

    public DatabaseModule(Context context) {
        wolfgangDatabase = new WolfgangDatabase(context);
    }

    /**
     * Calls getWritableDatabase on the shared helper on each request instead of keeping the
     * returned database in a field.
     */
    SQLiteDatabase provideDatabase() {
        return wolfgangDatabase.getWritableDatabase();
    }


}
