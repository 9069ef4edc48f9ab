/*
 * Keeps the set of favourite sport matches in the favourite_sport_matches table, one row per match
 * id, with its match number and its start time in milliseconds. Callers mark a match with
 * upsertMatch or sync and unmark it with delete. They read back either the full id list or a
 * yes/no answer for one id. Writes use the update-then-insert pattern, keyed on match_id.
 */
package com.cydedor.data.database.entities;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cydedor.models.offer.Match;

import java.util.ArrayList;

import javax.inject.Inject;

public class FavouriteSportMatchesSqlProvider extends EntitySqlProvider<Match> {

    public static final String TABLE_NAME = "favourite_sport_matches";

    private static final String MATCH_ID = "match_id";

    private static final String MATCH_NUMBER = "match_number";

    private static final String MATCH_START_TIME = "start_time";

    private SQLiteDatabase database;

    @Inject
    public FavouriteSportMatchesSqlProvider(SQLiteDatabase database) {
        this.database = database;
    }

    public void delete(long id) {
        database.delete(TABLE_NAME, MATCH_ID + "=?", new String[]{String.valueOf(id)});
    }

    /**
     * Selects only the match_id column. Ids come back in the order SQLite returns them, and an
     * empty table gives an empty list.
     */
    public ArrayList<Long> getAllSportFavourites() {
        ArrayList<Long> favouriteMatchIds = new ArrayList<>();
        Cursor cursor = null;
        try {
            String query = "SELECT " + MATCH_ID + " FROM " + TABLE_NAME;
            cursor = database.rawQuery(query, new String[]{});

            while (cursor.moveToNext()) {
                long matchId = (cursor.getLong(cursor.getColumnIndex(MATCH_ID)));
                favouriteMatchIds.add(matchId);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return favouriteMatchIds;
    }

    /**
     * Any row with this id counts, so duplicates still answer true. The cursor is closed even
     * though the result is returned from inside the try.
     */
    public boolean isMatchFavourite(long id) {
        Cursor cursor = null;
        try {
            cursor = database.query(TABLE_NAME, null, MATCH_ID + "=?", new String[]{String.valueOf(id)}, null, null, null);
            return cursor.getCount() > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public void upsertMatch(Match match) {
        int updated = update(match);
        if (updated == 0) {
            insert(match);
        }
    }

    @Override
    public ContentValues convertFromEntity(Match match) {
        ContentValues values = new ContentValues();

        values.put(MATCH_ID, match.getId());
        values.put(MATCH_NUMBER, match.getMatchNumber());
        // getStartTime must return a non-null Calendar, since it is converted to epoch
        // milliseconds here.
        values.put(MATCH_START_TIME, match.getStartTime().getTimeInMillis());

        return values;
    }

    @Override
    public long insert(Match match) {
        ContentValues contentValues = convertFromEntity(match);
        long inserted = database.insertWithOnConflict(TABLE_NAME, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        return inserted;
    }

    @Override
    public boolean sync(Match[] matchs) {
        // Every upsert runs in one transaction. An exception skips setTransactionSuccessful, so
        // endTransaction rolls back the whole batch and false is returned.
        database.beginTransaction();
        try {
            for (Match object : matchs) {
                upsertMatch(object);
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
    public int update(Match match) {
        ContentValues contentValues = convertFromEntity(match);
        return database.update(TABLE_NAME, contentValues, MATCH_ID + "=" + match.getId(), null);
    }
}
