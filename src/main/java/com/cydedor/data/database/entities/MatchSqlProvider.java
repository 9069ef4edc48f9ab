/*
 * Reads and writes Match records in the matches table. Every write builds its row with
 * convertFromEntity and goes through update by match id, inserting only when no row matched. sync
 * wraps a batch of these writes in one transaction. Reads filter by id, day, sport or competition
 * and deserialize the data column. deleteMatchesForDay clears one day's rows.
 */
package com.cydedor.data.database.entities;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.models.offer.Match;

import javax.inject.Inject;

/**
 * Stores matches as serialized blobs keyed by match id, with day, sport, competition and start
 * time kept as separate columns for filtering.
 */
public class MatchSqlProvider extends EntitySqlProvider<Match> {


    public static final String TABLE_NAME = "matches";
    private static final String MATCH_ID = "match_id";
    private static final String MATCH_DATA = "data";
    private static final String MATCH_DATE = "match_date";
    private static final String SPORT_ID = "sport_id";
    private static final String COMPETITION = "competition";
    private static final String MATCH_START_TIME = "start_time";

    private SQLiteDatabase database;
    private ObjectParser objectParser;

    @Inject
    public MatchSqlProvider(SQLiteDatabase database, ObjectParser objectParser) {
        this.database = database;
        this.objectParser = objectParser;
    }

    /**
     * update returns the number of rows with this match id. Insert runs only when that number is
     * 0, so a match already stored is rewritten in place.
     */
    private void upsertMatch(Match match) {
        if (update(match) == 0) {
            insert(match);
        }
    }

    /**
     * Rows are matched by exact string equality, so the day must have the same form that
     * convertFromEntity stores from getStartTime().getDate(). The same holds for getMatchesForDay.
     */
    public void deleteMatchesForDay(String day) {
        database.delete(TABLE_NAME, MATCH_DATE + "=?", new String[]{day});
    }

    /**
     * The numeric id is concatenated into the filter, so no selection arguments are needed. Only
     * the first matching row is read. Null comes back when no row matches or the cursor is null.
     * Deserialize errors are not caught here.
     */
    public Match getMatch(long matchId) {
        Cursor cursor = database.query(TABLE_NAME, null, MATCH_ID + "=" + matchId, null, null, null, null);
        Match match = null;

        if (cursor != null) {
            try {

                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    String data = cursor.getString(cursor.getColumnIndex(MATCH_DATA));
                    match = objectParser.deserialize(data, Match.class);
                }

            } finally {
                cursor.close();
            }
        }

        return match;
    }

    /**
     * Finds the matches whose competition column holds the given competition id, as written by
     * convertFromEntity.
     */
    public Match[] getMatchesForCompetition(String competitionId) {
        // If the cursor is null, this empty array is returned instead of null.
        Match[] matches = new Match[0];

        Cursor cursor = database.query(TABLE_NAME, null, COMPETITION + "=?", new String[]{competitionId}, null, null, null);

        if (cursor != null) {

            try {
                // The array is sized before iterating, so each matching row fills one slot, in
                // cursor order.
                matches = new Match[cursor.getCount()];
                int i = 0;
                while (cursor.moveToNext()) {
                    String data = cursor.getString(cursor.getColumnIndex(MATCH_DATA));
                    matches[i++] = objectParser.deserialize(data, Match.class);
                }

            } finally {
                cursor.close();
            }
        }

        return matches;
    }

    public Match[] getMatchesForDay(String day) {
        Match[] matches = new Match[0];

        Cursor cursor = database.query(TABLE_NAME, null, MATCH_DATE + "=?", new String[]{day}, null, null, null);

        if (cursor != null) {

            try {
                matches = new Match[cursor.getCount()];
                int i = 0;
                while (cursor.moveToNext()) {
                    String data = cursor.getString(cursor.getColumnIndex(MATCH_DATA));
                    matches[i++] = objectParser.deserialize(data, Match.class);
                }

            } finally {
                cursor.close();
            }
        }

        return matches;
    }

    /**
     * The id is bound as its decimal string, so 7 becomes "7". It is compared with sport_id as
     * stored from getSportId.
     */
    public Match[] getMatchesForSport(long sportId) {
        Match[] matches = new Match[0];

        Cursor cursor = database.query(TABLE_NAME, null, SPORT_ID + "=?",
                new String[]{String.valueOf(sportId)}, null, null, null);

        if (cursor != null) {

            try {
                matches = new Match[cursor.getCount()];
                int i = 0;
                while (cursor.moveToNext()) {
                    String data = cursor.getString(cursor.getColumnIndex(MATCH_DATA));
                    matches[i++] = objectParser.deserialize(data, Match.class);
                }

            } finally {
                cursor.close();
            }
        }

        return matches;
    }

    /**
     * match_date and start_time both come from getStartTime(). The data column carries the
     * complete serialized match, and that column is what every read deserializes.
     */
    @Override
    public ContentValues convertFromEntity(Match match) {
        ContentValues values = new ContentValues();

        values.put(MATCH_ID, match.getId());
        values.put(MATCH_DATA, objectParser.serialize(match));
        values.put(MATCH_DATE, match.getStartTime().getDate());
        values.put(SPORT_ID, match.getSportId());
        values.put(COMPETITION, match.getCompetitionId());
        values.put(MATCH_START_TIME, match.getStartTime().getTimeInMillis());

        return values;
    }

    @Override
    public long insert(Match match) {
        ContentValues values = convertFromEntity(match);
        // CONFLICT_REPLACE makes SQLite replace a row that clashes on a unique constraint instead
        // of failing.
        return database.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public boolean sync(Match[] matches) {

        // If any upsert throws, the transaction is never marked successful. endTransaction then
        // rolls back the whole batch, and the method returns false.
        database.beginTransaction();

        try {
            for (Match match : matches) {
                upsertMatch(match);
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
        ContentValues values = convertFromEntity(match);
        // Returns the affected-row count that upsertMatch tests against zero.
        return database.update(TABLE_NAME, values, MATCH_ID + "=" + match.getId(), null);
    }
}
