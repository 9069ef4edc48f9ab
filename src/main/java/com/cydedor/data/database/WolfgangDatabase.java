/*
 * Opens the app's SQLite file through SQLiteOpenHelper and builds its schema from the statements
 * in Table. The helper calls onCreate when the file has no schema yet. It calls onUpgrade when the
 * stored version is below DATABASE_VERSION. Both paths end by running the same nineteen CREATE
 * statements, so after an upgrade every table is empty. maintenance deletes old rows from six
 * tables and returns the failures instead of throwing them.
 */
package com.cydedor.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Calendar;

public class WolfgangDatabase extends SQLiteOpenHelper {

    /**
     * Changing this name makes the helper open a new, empty file. Raising DATABASE_VERSION makes
     * the next open run onUpgrade, which discards all stored rows.
     */
    private static final String DATABASE_NAME = "Sportsbook.db";
    // Database version.
    private static final int DATABASE_VERSION = 12;


    /**
     * The null CursorFactory selects default cursors. The file is not opened until
     * getWritableDatabase or getReadableDatabase is first called.
     */
    public WolfgangDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    /**
     * The helper runs this inside a transaction, so if any CREATE throws, the partial schema is
     * rolled back. A new table needs its CREATE here and a DROP plus CREATE in onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(Table.SQL_MATCH_TABLE_CREATE);
        sqLiteDatabase.execSQL(Table.SQL_SPORT_RESULT_TABLE_CREATE);
        sqLiteDatabase.execSQL(Table.SQL_LIMIT_TABLE_CREATE);
        sqLiteDatabase.execSQL(Table.SQL_SPORT_TICKETS_TABLE_CREATE);
        sqLiteDatabase.execSQL(Table.SQL_LOTTO_TICKETS_TABLE_CREATE);
        sqLiteDatabase.execSQL(Table.SQL_SCANNED_SPORT_TICKETS_TABLE_CREATE);
        sqLiteDatabase.execSQL(Table.SQL_SCANNED_LOTTO_TICKETS_TABLE_CREATE);
        sqLiteDatabase.execSQL(Table.SQL_TRANSACTIONS_TABLE_CREATE);
        sqLiteDatabase.execSQL(Table.SQL_CASINO_TRANSACTIONS_TABLE_CREATE);
        sqLiteDatabase.execSQL(Table.SQL_LOTTO_EVENT_TABLE_CREATE);
        sqLiteDatabase.execSQL(Table.SQL_OFFER_GROUP_TABLE_CREATE);
        sqLiteDatabase.execSQL(Table.SQL_COMPETITION_TABLE_CREATE);
        sqLiteDatabase.execSQL(Table.SQL_DRAFT_TICKET_TABLE_CREATE);
        sqLiteDatabase.execSQL(Table.SQL_LIVE_FAVOURITE_TABLE_CREATE);
        sqLiteDatabase.execSQL(Table.SQL_SPORT_FAVOURITE_TABLE_CREATE);
        sqLiteDatabase.execSQL(Table.SQL_LOTTO_FAVOURITE_TABLE_CREATE);
        sqLiteDatabase.execSQL(Table.SQL_FAST_TICKET_TABLE_CREATE);
        sqLiteDatabase.execSQL(Table.SQL_TOPICS_TABLE_CREATE);
        sqLiteDatabase.execSQL(Table.SQL_VIRTUAL_TICKETS_CREATE);
    }

    /**
     * oldVersion and newVersion are not consulted, so every upgrade works the same way. A device
     * stored at version 11 that opens with 12 loses all tickets, favourites and transactions.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
            // IF EXISTS keeps the upgrade from failing when the older schema lacks one of these
            // tables.
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS matches");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS sport_results");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS limits");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS sport_tickets");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS lotto_tickets");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS scanned_sport_tickets");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS scanned_lotto_tickets");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS transactions");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS casino_transactions");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS lotto_events");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS offer_groupation");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS competition");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS draft_ticket");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS favourite_live_tickets");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS favourite_sport_matches");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS lotto_favourites");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS fast_tickets");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS topics");
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS virtual_tickets");

            // These must come after the drops, since CREATE TABLE without IF NOT EXISTS fails on a
            // table that still exists.
            sqLiteDatabase.execSQL(Table.SQL_MATCH_TABLE_CREATE);
            sqLiteDatabase.execSQL(Table.SQL_SPORT_RESULT_TABLE_CREATE);
            sqLiteDatabase.execSQL(Table.SQL_LIMIT_TABLE_CREATE);
            sqLiteDatabase.execSQL(Table.SQL_SPORT_TICKETS_TABLE_CREATE);
            sqLiteDatabase.execSQL(Table.SQL_LOTTO_TICKETS_TABLE_CREATE);
            sqLiteDatabase.execSQL(Table.SQL_SCANNED_SPORT_TICKETS_TABLE_CREATE);
            sqLiteDatabase.execSQL(Table.SQL_SCANNED_LOTTO_TICKETS_TABLE_CREATE);
            sqLiteDatabase.execSQL(Table.SQL_TRANSACTIONS_TABLE_CREATE);
            sqLiteDatabase.execSQL(Table.SQL_CASINO_TRANSACTIONS_TABLE_CREATE);
            sqLiteDatabase.execSQL(Table.SQL_LOTTO_EVENT_TABLE_CREATE);
            sqLiteDatabase.execSQL(Table.SQL_OFFER_GROUP_TABLE_CREATE);
            sqLiteDatabase.execSQL(Table.SQL_COMPETITION_TABLE_CREATE);
            sqLiteDatabase.execSQL(Table.SQL_DRAFT_TICKET_TABLE_CREATE);
            sqLiteDatabase.execSQL(Table.SQL_LIVE_FAVOURITE_TABLE_CREATE);
            sqLiteDatabase.execSQL(Table.SQL_SPORT_FAVOURITE_TABLE_CREATE);
            sqLiteDatabase.execSQL(Table.SQL_LOTTO_FAVOURITE_TABLE_CREATE);
            sqLiteDatabase.execSQL(Table.SQL_FAST_TICKET_TABLE_CREATE);
            sqLiteDatabase.execSQL(Table.SQL_TOPICS_TABLE_CREATE);
            sqLiteDatabase.execSQL(Table.SQL_VIRTUAL_TICKETS_CREATE);
    }

    /**
     * Returns an empty list when all six deletes succeed. Each delete, including its
     * getWritableDatabase call, has its own try, so one failure is recorded and the rest still
     * run.
     */
    public ArrayList<Exception> maintenance(){
        ArrayList<Exception> exceptions = new ArrayList<Exception>();
        Calendar calendar = Calendar.getInstance();
        // The first cutoff is one day before now, in device time.
        calendar.add(Calendar.DATE,-1);

        try {
            // getTimeInMillis returns a long, which suits the %d in the template.
            getWritableDatabase().execSQL(String.format(Table.SQL_FAST_TICKET_MAINTENANCE,calendar.getTimeInMillis()));

        }catch (Exception e){
            exceptions.add(e);
        }

        // This moves the already shifted calendar back again, so the remaining five deletes use a
        // cutoff eight days before now (minus 1 then minus 7).
        calendar.add(Calendar.DATE,-7);

        try {
            // Compares the eight-day cutoff against the timestamp column of sport_results.
            getWritableDatabase().execSQL(String.format(Table.SQL_SPORT_RESULTS_MAINTENANCE,calendar.getTimeInMillis()));

        }catch (Exception e){
            exceptions.add(e);
        }

        // The scanned ticket tables are pruned on their date column with the same eight-day
        // cutoff.
        try {
            getWritableDatabase().execSQL(String.format(Table.SQL_SCANNED_LOTTO_TICKET_MAINTENANCE,calendar.getTimeInMillis()));

        }catch (Exception e){
            exceptions.add(e);
        }

        try {
            getWritableDatabase().execSQL(String.format(Table.SQL_SCANNED_SPORT_TICKET_MAINTENANCE,calendar.getTimeInMillis()));

        }catch (Exception e){
            exceptions.add(e);
        }

        try {
            // The user's own sport and lotto tickets use the same eight-day cutoff on date.
            getWritableDatabase().execSQL(String.format(Table.SQL_SPORT_TICKET_MAINTENANCE,calendar.getTimeInMillis()));

        }catch (Exception e){
            exceptions.add(e);
        }

        try {
            getWritableDatabase().execSQL(String.format(Table.SQL_LOTTO_TICKET_MAINTENANCE,calendar.getTimeInMillis()));
        }catch (Exception e){
            exceptions.add(e);
        }

        // A caller must inspect this list, because the method itself never throws for a failed
        // delete.
        return exceptions;
    }
}
