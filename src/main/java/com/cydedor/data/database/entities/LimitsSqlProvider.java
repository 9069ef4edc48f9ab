/*
 * Caches Limit objects in the limits table as serialized text, along with their row count and the
 * time each was written. sync replaces the whole table with a new set, and getLimits deserializes
 * every stored row. shouldRetrieveFromDb tells callers whether any row was written within the last
 * 24 hours, so they can choose between the cache and a fresh load.
 */
package com.cydedor.data.database.entities;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.dto.Limit;

import java.util.Date;

import javax.inject.Inject;

public class LimitsSqlProvider extends EntitySqlProvider<Limit> {

    public static final String TABLE_NAME = "limits";

    private static final String LIMITS_ROW_NUMBER = "limits_row_number";

    private static final String LIMITS_DATA = "limits_data";

    private static final String LIMITS_TIME_STAMP = "timestamp";

    /**
     * 24 hours in milliseconds
     */
    private static int REFRESH_PERIOD;

    static {
        // 1000 * 60 * 60 gives 3,600,000 ms per hour; times 24 that is 86,400,000, which still
        // fits in an int.
        double hours = (double) 1000 * 60 * 60;
        REFRESH_PERIOD = (int) (24 * hours);
    }


    private SQLiteDatabase database;
    private ObjectParser objectParser;

    @Inject
    public LimitsSqlProvider(SQLiteDatabase database, ObjectParser objectParser) {
        this.database = database;
        this.objectParser = objectParser;
    }

    /**
     * The array is sized from getCount and filled in cursor order. An empty table gives an empty
     * array.
     */
    public Limit[] getLimits() {
        Cursor cursor = database.query(TABLE_NAME, null, null, null, null, null, null);
        Limit[] limits = new Limit[0];
        if (null != cursor) {
            limits = new Limit[cursor.getCount()];
            try {
                int i = 0;

                while (cursor.moveToNext()) {
                    String limitsString = cursor.getString(cursor.getColumnIndex(LIMITS_DATA));
                    Limit limit = objectParser.deserialize(limitsString, Limit.class);
                    limits[i++] = limit;
                }
            } finally {
                cursor.close();
            }
        }
        return limits;
    }

    /**
     * Returns true if there are records in database newer then 24 hours
     */
    public boolean shouldRetrieveFromDb() {

        // Example: at a current time of 1,000,000,000 ms the threshold is 913,600,000, and any row
        // stamped after that makes the method return true.
        long oneDayBefore = new Date().getTime() - REFRESH_PERIOD;
        String selectQuery = "SELECT * FROM " + TABLE_NAME + " WHERE " + LIMITS_TIME_STAMP + " >?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(oneDayBefore)});

        if (null != cursor && cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        if (null != cursor) {
            cursor.close();
        }
        return false;

    }

    @Override
    public ContentValues convertFromEntity(Limit limit) {
        ContentValues values = new ContentValues();

        values.put(LIMITS_DATA, objectParser.serialize(limit));
        values.put(LIMITS_ROW_NUMBER, limit.getNumberOfRows());
        // The timestamp is taken when the values are built, so an update also refreshes the row's
        // age.
        values.put(LIMITS_TIME_STAMP, new Date().getTime());
        return values;
    }

    @Override
    public long insert(Limit limit) {
        ContentValues contentValues = convertFromEntity(limit);
        long inserted = database.insertWithOnConflict(TABLE_NAME, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        return inserted;
    }

    @Override
    public boolean sync(Limit[] limits) {
        // Existing rows are deleted before the transaction begins, so after a successful call the
        // table holds only the given limits.
        database.delete(TABLE_NAME, null, null);
        database.beginTransaction();
        try {
            for (Limit limit : limits) {
                insert(limit);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            database.endTransaction();
        }
        return true;
    }

    @Override
    public int update(Limit limit) {
        ContentValues contentValues = convertFromEntity(limit);
        // Rows are matched by their row-number column, not by the serialized data.
        return database.update(TABLE_NAME, contentValues, LIMITS_ROW_NUMBER + "=" + limit.getNumberOfRows(), null);
    }
}
