/*
 * Records favourite live matches as a match id plus the time it was added, in one SQLite table.
 * Each write stamps the current time, so updating an existing id refreshes its age.
 * getAllLiveFavourites returns only ids added within the TWELVE_HOURS window, while
 * isMatchFavourite and delete look at the id alone, whatever its age.
 */
package com.cydedor.data.database.entities;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class FavouriteLiveMatchesSqlProvider extends EntitySqlProvider<Long> {
    public static final String TABLE_NAME = "favourite_live_tickets";
    // 20 hours in milliseconds
    private static final long TWELVE_HOURS = 72000000;

    // DB fields
    private static final String MATCH_ID = "match_id";
    private static final String TIME_ADDED = "time_added";

    private SQLiteDatabase database;

    @Inject
    public FavouriteLiveMatchesSqlProvider(SQLiteDatabase database) {
        this.database = database;
    }

    public void delete(long matchId) {
        database.delete(TABLE_NAME, MATCH_ID + "=?", new String[]{String.valueOf(matchId)});
    }

    public List<Long> getAllLiveFavourites() {
        List<Long> matchIds = new ArrayList<>();
        // The cutoff is now minus 72,000,000 ms. Because the comparison is strict, a row added 1
        // ms after the cutoff is kept, but one added exactly at the cutoff is not.
        long time = Calendar.getInstance().getTimeInMillis() - TWELVE_HOURS;

        Cursor cursor = null;
        try {
            cursor = database.query(TABLE_NAME, null, TIME_ADDED + ">?", new String[]{String.valueOf(time)}, null, null, null);

            while (cursor.moveToNext()) {
                matchIds.add(cursor.getLong(cursor.getColumnIndex(MATCH_ID)));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return matchIds;
    }

    public boolean isMatchFavourite(long matchId) {
        Cursor cursor = null;
        try {
            cursor = database.query(TABLE_NAME, null, MATCH_ID + "=?", new String[]{String.valueOf(matchId)}, null, null, null);
            // Counts any row with this id, including rows older than the window that
            // getAllLiveFavourites applies.
            return cursor.getCount() > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * If the id exists, its time_added is refreshed; otherwise a new row is inserted.
     */
    public void upsertMatch(Long matchId) {
        if (update(matchId) == 0) {
            insert(matchId);
        }
    }

    @Override
    public ContentValues convertFromEntity(Long matchId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MATCH_ID, matchId.longValue());
        // Takes the time at conversion, so both insert and update set time_added to now.
        contentValues.put(TIME_ADDED, Calendar.getInstance().getTimeInMillis());

        return contentValues;
    }

    @Override
    public long insert(Long matchId) {
        ContentValues cv = convertFromEntity(matchId);
        return database.insertWithOnConflict(TABLE_NAME, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public boolean sync(Long[] matchIds) {
        // One transaction covers the batch. A null element throws in convertFromEntity, which
        // rolls back all earlier ids and returns false.
        database.beginTransaction();
        try {
            for (Long matchId : matchIds) {
                upsertMatch(matchId);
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
    public int update(Long matchId) {
        ContentValues cv = convertFromEntity(matchId);
        // Returns the changed-row count; 0 means the id is absent, and upsertMatch then inserts
        // it.
        return database.update(TABLE_NAME, cv, MATCH_ID + "=" + matchId.longValue(), null);
    }
}
