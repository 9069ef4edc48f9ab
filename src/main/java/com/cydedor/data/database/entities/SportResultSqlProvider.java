/*
 * Caches sport results per match day in the sport_results table. Each row holds the serialized
 * result, its id, a day string, a live flag and the write time in milliseconds. sync upserts a
 * batch in one transaction: update matches on sport_result_id, and insert runs only when no row
 * matched. getSportResults reads a day back. shouldRetrieveResultsFromDb uses the live flag and
 * the write time to decide whether a day's rows can be served instead of being fetched again.
 */
package com.cydedor.data.database.entities;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.models.results.SportResult;

import java.util.Date;

import javax.inject.Inject;

public class SportResultSqlProvider extends EntitySqlProvider<SportResult> {

    public static final String TABLE_NAME = "sport_results";
    private static final String SPORT_RESULT_ID = "sport_result_id";
    private static final String SPORT_RESULT_DATA = "data";
    private static final String SPORT_RESULT_DATE = "match_date";
    private static final String SPORT_RESULT_TIMESTAMP = "timestamp";
    private static final String SPORT_RESULT_LIVE = "live";

    /**
     * 25,000 ms, that is 25 seconds. Rows written more recently than this count as fresh.
     */
    private static int REFRESH_PERIOD = 1000 * 25;

    private SQLiteDatabase database;
    private ObjectParser objectParser;

    @Inject
    public SportResultSqlProvider(SQLiteDatabase database, ObjectParser objectParser) {
        this.database = database;
        this.objectParser = objectParser;
    }

    private void upsertSportResult(SportResult object, String date) {
        if (update(object) == 0) {
            insert(object, date);
        }
    }

    /**
     * Returns how many rows were removed for that day string, or 0 when the day had none.
     */
    public int deleteResultsForDay(String date) {
        return database.delete(TABLE_NAME, SPORT_RESULT_DATE + "=?", new String[] { date });

    }

    /**
     * The array is sized from getCount, and each row fills one slot. A parse failure is not caught
     * here: it propagates once the finally has closed the cursor.
     */
    public SportResult[] getSportResults(String date, boolean liveOnly) {
        SportResult[] results = new SportResult[0];
        String condition = "";
        // With liveOnly set, the filter becomes match_date=? AND live=1, still with one bound
        // argument.
        if(liveOnly) condition = " AND " + SPORT_RESULT_LIVE+"=1";
        Cursor cursor = database.query(TABLE_NAME, null, SPORT_RESULT_DATE+"=?"+condition, new String[] { date }, null, null, null);
        if (cursor != null) {
            try {
                results = new SportResult[cursor.getCount()];
                int index = 0;
                while (cursor.moveToNext()) {
                    String data = cursor.getString(cursor.getColumnIndex(SPORT_RESULT_DATA));
                    results[index] = objectParser.deserialize(data, SportResult.class);
                    index++;
                }
            } finally {
                cursor.close();
            }
        }
        return results;
    }

    /**
     * Returns true when the day has at least one row and either none of that day's rows is live or
     * the row was written within REFRESH_PERIOD. Example: at now = 1,000,000 ms the cut-off is
     * 975,000. A day with a live match passes if its row was written at 980,000, but not if it was
     * written at 970,000.
     */
    public boolean shouldRetrieveResultsFromDb(String date){
        String dateForQuery = String.valueOf(new Date().getTime() - REFRESH_PERIOD);

        String sql = SPORT_RESULT_DATE + "=? AND ("
                        + "(SELECT COUNT(*) FROM " + TABLE_NAME + " WHERE " + SPORT_RESULT_DATE + "=? AND " + SPORT_RESULT_LIVE +"=1)"+ " = 0" //no live matches for the day
                        + " OR "
                        + SPORT_RESULT_TIMESTAMP + " > ?" //stored within the refresh period
                        + ")";

        Cursor cursor = database.query(TABLE_NAME, null, sql, new String[] { date, date, dateForQuery }, null, null, null);
        if (cursor != null) {
            if(cursor.getCount() > 0){
                cursor.close();
                return true;
            }
        }
        cursor.close();
        return false;
    }

    @Override
    public ContentValues convertFromEntity(SportResult object) {
        return convertFromEntity(object, null);
    }

    /**
     * A non-null date overrides the day taken from the result's own time.
     */
    public ContentValues convertFromEntity(SportResult object, String date) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(SPORT_RESULT_ID, object.getId());
        contentValues.put(SPORT_RESULT_DATA, objectParser.serialize(object));
        if(date != null){
            contentValues.put(SPORT_RESULT_DATE, date);
        } else{
            contentValues.put(SPORT_RESULT_DATE, object.getTime().getDate());
        }
        contentValues.put(SPORT_RESULT_LIVE, object.isLive());
        // Every write stamps the current time, and this is the value the freshness check compares.
        contentValues.put(SPORT_RESULT_TIMESTAMP, new Date().getTime());
        return contentValues;
    }

    public long insert(SportResult object, String date) {
        ContentValues values = convertFromEntity(object, date);
        return database.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public long insert(SportResult object) {
        return insert(object, null);
    }

    /**
     * The date reaches only newly inserted rows. Upsert calls update first, and update always
     * stores the day taken from the result itself.
     */
    public boolean sync(SportResult[] objects, String date) {
        database.beginTransaction();
        try {
            for (SportResult object : objects) {
                upsertSportResult(object, date);
            }
            database.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
        return false;
    }

    @Override
    public boolean sync(SportResult[] objects) {
        return sync(objects, null);
    }

    @Override
    public int update(SportResult object) {
        // Passes no date, so match_date is rewritten from the result's time and the timestamp is
        // refreshed.
        ContentValues values = convertFromEntity(object);
        return database.update(TABLE_NAME, values, SPORT_RESULT_ID + "=?", new String[] { String.valueOf(object.getId()) });
    }
}
