/*
 * Stores lotto events in the lotto_events table; each row holds the event id, game id, start time
 * and the whole LottoOffer serialized to text. Queries select rows by game and event, by the next
 * start after a given time, or by a calendar day given as a dd/MM/yyyy string. The day queries
 * build a window from the start to the end of that day and compare start_time against it. Writes
 * go through upsertEvent, which updates by event id and inserts when nothing matched; sync wraps a
 * batch of these in one transaction.
 */
package com.cydedor.data.database.entities;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.models.lotto.LottoOffer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class LottoSqlProvider extends EntitySqlProvider<LottoOffer> {

    public static final String TABLE_NAME = "lotto_events";

    private static final String EVENT_ID = "event_id";

    private static final String GAME_ID = "game_id";

    private static final String START_TIME = "start_time";

    private static final String EVENT_DATA = "data";

    private SQLiteDatabase database;
    private ObjectParser objectParser;
    /**
     * Both day queries share this one formatter. SimpleDateFormat keeps parse state, so these
     * methods must not run at the same time on different threads.
     */
    private SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

    @Inject
    public LottoSqlProvider(SQLiteDatabase database, ObjectParser objectParser) {
        this.database = database;
        this.objectParser = objectParser;
    }

    private void upsertEvent(LottoOffer event) {
        int updated = update(event);
        if (updated == 0) {
            insert(event);
        }
    }

    /**
     * Parse errors and query errors are caught and logged, and the method then returns false. The
     * cursor is closed in finally, even when the count is returned from inside the try.
     */
    public boolean containsOfferForDay(String day) {
        Cursor cursor = null;
        try {

            Date date = format.parse(day);

            Calendar startCal = Calendar.getInstance();
            startCal.setTime(date);
            startCal.set(Calendar.HOUR, 0);
            startCal.set(Calendar.MINUTE, 0);
            startCal.set(Calendar.SECOND, 0);

            Calendar endCal = Calendar.getInstance();
            endCal.setTime(date);
            endCal.set(Calendar.HOUR, 23);
            endCal.set(Calendar.MINUTE, 59);
            endCal.set(Calendar.SECOND, 59);

            // The comparisons are strict, so a start_time equal to either window bound is not
            // counted.
            cursor = database.query(TABLE_NAME, null, START_TIME + " > " + startCal.getTimeInMillis()
                    + " AND " + START_TIME + " < " + endCal.getTimeInMillis(), null, null, null, null);
            if (cursor == null) {
                return false;
            } else return cursor.getCount() > 0;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return false;
    }

    /**
     * Returns null when no row matches or when reading or parsing fails. Only the first matching
     * row is deserialized.
     */
    public LottoOffer getLottoGame(long gameId, long eventId) {
        Cursor cursor = database.query(TABLE_NAME, null, GAME_ID + " = " + gameId + " AND "
                + EVENT_ID + " = " + eventId, null, null, null, null);
        LottoOffer lottoOffer = null;

        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    String lottoOfferString = cursor.getString(cursor.getColumnIndex(EVENT_DATA));
                    lottoOffer = objectParser.deserialize(lottoOfferString, LottoOffer.class);

                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }

        return lottoOffer;
    }

    /**
     * Offers come back newest first because of the START_TIME DESC order. If deserializing fails
     * part way, the array keeps its size and the unfilled slots stay null. A day string that
     * cannot be parsed leaves the empty array.
     */
    public LottoOffer[] getLottoOffer(String day) {
        LottoOffer[] lottoOffers = new LottoOffer[0];
        try {

            Date date = format.parse(day);

            Calendar startCal = Calendar.getInstance();
            startCal.setTime(date);
            startCal.set(Calendar.HOUR, 0);
            startCal.set(Calendar.MINUTE, 0);
            startCal.set(Calendar.SECOND, 0);

            Calendar endCal = Calendar.getInstance();
            endCal.setTime(date);
            endCal.set(Calendar.HOUR, 23);
            endCal.set(Calendar.MINUTE, 59);
            endCal.set(Calendar.SECOND, 59);

            Cursor cursor = database.query(TABLE_NAME, null, START_TIME + " > " + startCal.getTimeInMillis()
                    + " AND " + START_TIME + " < " + endCal.getTimeInMillis(), null, null, null, START_TIME + " DESC");
            if (cursor != null) {
                lottoOffers = new LottoOffer[cursor.getCount()];
                try {
                    int lottoCounter = 0;

                    while (cursor.moveToNext()) {
                        String lottoOfferString = cursor.getString(cursor.getColumnIndex(EVENT_DATA));
                        LottoOffer offer = objectParser.deserialize(lottoOfferString, LottoOffer.class);
                        lottoOffers[lottoCounter++] = offer;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    cursor.close();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return lottoOffers;
    }

    public LottoOffer getNextLottoGame(long gameId, long startTime) {
        // Ordering by start_time ascending with a limit of 1 picks the earliest event of that game
        // that starts strictly after startTime. The result is null if there is none.
        Cursor cursor = database.query(TABLE_NAME, null, GAME_ID + " = " + gameId + " AND "
                + START_TIME + " > " + startTime, null, null, null, START_TIME, String.valueOf(1));
        LottoOffer lottoOffer = null;

        if (cursor != null) {
            try {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    String lottoOfferString = cursor.getString(cursor.getColumnIndex(EVENT_DATA));
                    lottoOffer = objectParser.deserialize(lottoOfferString, LottoOffer.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }

        return lottoOffer;
    }

    @Override
    public ContentValues convertFromEntity(LottoOffer lottoOffer) {
        ContentValues values = new ContentValues();

        values.put(EVENT_ID, lottoOffer.getEventId());
        values.put(GAME_ID, lottoOffer.getGameId());
        // The day queries compare this value against Calendar epoch milliseconds, so getTime must
        // use the same unit.
        values.put(START_TIME, lottoOffer.getTime());
        values.put(EVENT_DATA, objectParser.serialize(lottoOffer));
        return values;
    }

    @Override
    public long insert(LottoOffer lottoOffer) {
        ContentValues contentValues = convertFromEntity(lottoOffer);
        long inserted = database.insertWithOnConflict(TABLE_NAME, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        return inserted;
    }

    @Override
    public boolean sync(LottoOffer[] lottoOffers) {
        // A failure in any upsert skips setTransactionSuccessful, so endTransaction rolls back the
        // whole batch and false is returned.
        database.beginTransaction();
        try {
            for (LottoOffer bet : lottoOffers) {
                upsertEvent(bet);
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
    public int update(LottoOffer lottoOffer) {
        ContentValues contentValues = convertFromEntity(lottoOffer);

        // Rows are matched by event id alone, so the game id in the values is overwritten too.
        return database.update(TABLE_NAME, contentValues, EVENT_ID + "=" + lottoOffer.getEventId(), null);
    }
}
