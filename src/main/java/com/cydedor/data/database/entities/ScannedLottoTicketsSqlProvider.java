/*
 * Keeps scanned lottery tickets in their own scanned_lotto_tickets table. It uses the same columns
 * and write path as LottoTicketsSqlProvider: serialized ticket, formatted day, tid and status.
 * upsertTicket is public here, so a single ticket can be saved directly, while sync saves a batch
 * in one transaction. Reads return every ticket or one ticket by tid, and delete removes rows by
 * tid.
 */
package com.cydedor.data.database.entities;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.dto.LottoTicket;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ScannedLottoTicketsSqlProvider extends EntitySqlProvider<LottoTicket> {

    public static final String TABLE_NAME = "scanned_lotto_tickets";
    private static final String TID = "tid";
    private static final String TICKET_DATA = "data";
    private static final String DATE = "date";
    private static final String STATUS = "status";

    /**
     * Gives the day key of the ticket time: day, month and four-digit year joined by dots, in the
     * default time zone.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");


    private ObjectParser objectParser;
    private SQLiteDatabase database;


    @Inject
    public ScannedLottoTicketsSqlProvider(ObjectParser objectParser, SQLiteDatabase database) {
        this.objectParser = objectParser;
        this.database = database;
    }

    /**
     * Returns true when at least one row with exactly this tid was removed. The tid is used as
     * given, without the hyphen removal that getLottoTicket applies.
     */
    public boolean delete(String tid) {
        return database.delete(TABLE_NAME, TID + "=?", new String[]{tid}) > 0;
    }

    /**
     * If reading or deserializing a row throws, the exception is printed and the tickets parsed
     * before it are returned. An empty list comes back for a null cursor or an empty table.
     */
    public List<LottoTicket> getAllTickets() {
        List<LottoTicket> tickets = new ArrayList<>();

        Cursor cursor = database.query(TABLE_NAME, null, null, null, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String data = cursor.getString(cursor.getColumnIndex(TICKET_DATA));

                    tickets.add(objectParser.deserialize(data, LottoTicket.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }

        return tickets;
    }

    public LottoTicket getLottoTicket(String tid) {
        // Every hyphen is removed before the query, so "12-34" becomes "1234". Stored tids are
        // written exactly as getTid returns them, so only a stored tid without hyphens can match.
        tid = tid.replace("-", "");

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
     * update returns how many rows had this tid. Insert runs only when that count is 0, so a
     * rescanned ticket rewrites its row.
     */
    public void upsertTicket(LottoTicket ticket) {
        if (update(ticket) == 0) {
            insert(ticket);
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
        // CONFLICT_REPLACE replaces a row that clashes on a unique constraint instead of failing.
        return database.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public boolean sync(LottoTicket[] entities) {

        // Any exception skips setTransactionSuccessful. endTransaction then rolls back every
        // upsert in the batch, and false is returned.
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
