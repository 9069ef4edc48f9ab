/*
 * Stores lottery tickets in the lotto_tickets table. Each row holds the ticket serialized by
 * ObjectParser, plus its tid, formatted day and status as separate columns. Every write builds its
 * row with convertFromEntity. upsertTicket tries update by tid first and inserts only when no row
 * matched, and both sync and saveLottoTickets go through it. Reads select rows by tid or by day
 * string and deserialize the data column back into LottoTicket objects.
 */
package com.cydedor.data.database.entities;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.dto.LottoTicket;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class LottoTicketsSqlProvider extends EntitySqlProvider<LottoTicket> {

    public static final String TABLE_NAME = "lotto_tickets";
    private static final String TID = "tid";
    private static final String TICKET_DATA = "data";
    private static final String DATE = "date";
    private static final String STATUS = "status";

    /**
     * Turns a ticket time into a day key: two-digit day, two-digit month and four-digit year
     * joined by dots, in the default time zone. Every time on one calendar day gives the same
     * string, and both writes and date queries use this one instance.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");


    private SQLiteDatabase database;
    private ObjectParser objectParser;

    @Inject
    public LottoTicketsSqlProvider(SQLiteDatabase database, ObjectParser objectParser) {
        this.database = database;
        this.objectParser = objectParser;
    }

    /**
     * update returns how many rows had this tid. A new row is inserted only when that count is 0,
     * so saving a known tid again rewrites its row instead of adding another.
     */
    private void upsertTicket(LottoTicket ticket) {
        if (update(ticket) == 0) {
            insert(ticket);
        }
    }

    public void clear() {
        database.delete(TABLE_NAME, null, null);
    }

    /**
     * Returns the ticket from the first matching row. It returns null when nothing matches, when
     * the cursor is null, or when reading or deserializing throws; the exception is only printed.
     */
    public LottoTicket getLottoTicket(String tid) {
        Cursor cursor = database.query(TABLE_NAME, null, TID + "=?", new String[]{tid}, null, null, null);

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String data = cursor.getString(cursor.getColumnIndex(TICKET_DATA));
                    return objectParser.deserialize(data, LottoTicket.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * The date is formatted with the same pattern convertFromEntity uses, so every ticket whose
     * time falls on that day matches. The array is sized from getCount and filled in cursor order.
     * A deserialize failure propagates after the cursor is closed.
     */
    public LottoTicket[] getLottoTicketsForDate(Date date) {
        LottoTicket[] tickets = new LottoTicket[0];

        Cursor cursor = database.query(TABLE_NAME, null, DATE + "=?", new String[]{format.format(date)}, null, null, null);

        if (cursor != null) {

            tickets = new LottoTicket[cursor.getCount()];

            try {
                int i = 0;
                while (cursor.moveToNext()) {

                    String data = cursor.getString(cursor.getColumnIndex(TICKET_DATA));
                    tickets[i++] = objectParser.deserialize(data, LottoTicket.class);
                }
            } finally {
                cursor.close();
            }

        }

        return tickets;
    }

    /**
     * Only counts the matching rows; no ticket is deserialized.
     */
    public boolean hasDataForDate(Date date) {
        Cursor cursor = database.query(TABLE_NAME, null, DATE + "=?", new String[]{format.format(date)}, null, null, null);
        boolean hasData = false;

        if (cursor != null) {
            try {
                hasData = cursor.getCount() > 0;
            } finally {
                cursor.close();
            }
        }
        return hasData;
    }

    /**
     * Each upsert runs on its own, outside any transaction, so if one throws, the tickets written
     * before it stay saved.
     */
    public void saveLottoTickets(List<LottoTicket> tickets) {
        for (LottoTicket ticket : tickets) {
            upsertTicket(ticket);
        }
    }

    @Override
    public ContentValues convertFromEntity(LottoTicket entity) {

        ContentValues values = new ContentValues();
        values.put(DATE, format.format(new Date(entity.getTime())));
        values.put(TICKET_DATA, objectParser.serialize(entity));
        values.put(TID, entity.getTid());
        values.put(STATUS, entity.getStatus());

        return values;

    }

    @Override
    public long insert(LottoTicket entity) {
        ContentValues values = convertFromEntity(entity);
        // CONFLICT_REPLACE makes SQLite remove any row that clashes on a unique constraint and
        // store the new one, instead of failing the insert.
        return database.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public boolean sync(LottoTicket[] entities) {

        // All upserts share one transaction. If any of them throws, setTransactionSuccessful is
        // skipped, endTransaction rolls back every write in the batch, and false is returned.
        database.beginTransaction();

        try {
            for (LottoTicket ticket : entities) {
                upsertTicket(ticket);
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
    public int update(LottoTicket entity) {
        ContentValues values = convertFromEntity(entity);
        return database.update(TABLE_NAME, values, TID + "=?", new String[]{String.valueOf(entity.getTid())});
    }
}
