/*
 * Writes competitions into a SQLite table keyed by competition id, with the sport id and the
 * ObjectParser-serialized competition stored beside it. sync runs an update-then-insert for each
 * item inside one transaction. The class has no read methods, so rows are only written here.
 */
package com.cydedor.data.database.entities;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.models.offer.Competition;

import javax.inject.Inject;

public class CompetitionSqlProvider extends EntitySqlProvider<Competition> {
    public static final String TABLE_NAME = "competition";

    private static final String COMPETITION_ID = "competition_id";
    private static final String SPORT_ID = "sport_id";
    private static final String COMPETITION_DATA = "data";

    private SQLiteDatabase database;
    private ObjectParser objectParser;

    @Inject
    public CompetitionSqlProvider(SQLiteDatabase database, ObjectParser objectParser) {
        this.database = database;
        this.objectParser = objectParser;
    }

    /**
     * Inserts only when update changed 0 rows, so a known competition id is overwritten in place
     * rather than duplicated.
     */
    private void upsertCompetition(Competition competition) {
        if (update(competition) == 0) {
            insert(competition);
        }
    }

    @Override
    public ContentValues convertFromEntity(Competition competition) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COMPETITION_ID, competition.getId());
        contentValues.put(SPORT_ID, competition.getSportId());
        contentValues.put(COMPETITION_DATA, objectParser.serialize(competition));
        return contentValues;
    }

    @Override
    public long insert(Competition competition) {
        ContentValues contentValues = convertFromEntity(competition);
        // CONFLICT_REPLACE swaps out a row that clashes with a table constraint rather than
        // failing; the return value is the row id, or -1 on error.
        return database.insertWithOnConflict(TABLE_NAME, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public boolean sync(Competition[] competitions) {
        // Commit is marked only after the whole loop. An exception on any competition rolls back
        // every earlier write in the batch and returns false. An empty array returns true.
        database.beginTransaction();
        try {
            for (Competition competition : competitions) {
                upsertCompetition(competition);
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
    public int update(Competition competition) {
        ContentValues cv = convertFromEntity(competition);
        // The id is joined into the where clause as a literal. A result of 0 changed rows tells
        // upsertCompetition to insert instead.
        return database.update(TABLE_NAME, cv, COMPETITION_ID + "=" + competition.getId(), null);

    }
}
