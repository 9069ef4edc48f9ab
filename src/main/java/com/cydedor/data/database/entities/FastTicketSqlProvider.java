/*
 * Keeps fast tickets (DraftTicketWrapper) in a SQLite table keyed by code, with the creation time
 * and the serialized wrapper. Reading the full list first deletes rows older than five days, so
 * getAllFastTickets both prunes and reads. getTicketById and removeFastTicket each work on one
 * code. upsertTicket updates by code and inserts if no row matched, and sync runs it for a whole
 * batch in one transaction.
 */
package com.cydedor.data.database.entities;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.models.tickets.DraftTicketWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class FastTicketSqlProvider extends EntitySqlProvider<DraftTicketWrapper> {

    public static final String TABLE_NAME = "fast_tickets";

    public static final String TIME_CREATED = "time_created";
    private static final String TICKET_DATA = "data";
    public static final String CODE = "code";

    private ObjectParser objectParser;
    private SQLiteDatabase database;

    @Inject
    public FastTicketSqlProvider(ObjectParser objectParser, SQLiteDatabase database) {
        this.objectParser = objectParser;
        this.database = database;
    }

    /**
     * The cutoff is now minus five calendar days, in millis. For example, a row created six days
     * ago has a time_created below the cutoff and is deleted, while one created four days ago
     * stays.
     */
    private void clearOldTickets() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -5);
        database.delete(TABLE_NAME, TIME_CREATED + "<?", new String[]{String.valueOf(c.getTimeInMillis())});
    }


    public void clear() {
        database.delete(TABLE_NAME, null, null);
    }

    /**
     * Pruning runs before the query, so expired tickets never appear in the result. Any exception
     * during the read is printed, and the tickets gathered so far are returned.
     */
    public List<DraftTicketWrapper> getAllFastTickets() {
        clearOldTickets();
        List<DraftTicketWrapper> tickets = new ArrayList<>();

        Cursor cursor = null;
        try {
            cursor = database.query(TABLE_NAME, null, null, null, null, null, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String draftTicketWrapper = cursor.getString(cursor.getColumnIndex(TICKET_DATA));
                    tickets.add(objectParser.deserialize(draftTicketWrapper, DraftTicketWrapper.class));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return tickets;
    }

    /**
     * Returns the first row whose code equals id, or null when none matches or the read throws.
     */
    public DraftTicketWrapper getTicketById(String id) {
        Cursor cursor = null;
        try {
            cursor = database.query(TABLE_NAME, null, CODE + "=?", new String[]{id}, null, null, null);

            if (cursor != null) {
                if (cursor.moveToNext()) {
                    String draftTicketWrapper = cursor.getString(cursor.getColumnIndex(TICKET_DATA));
                    return objectParser.deserialize(draftTicketWrapper, DraftTicketWrapper.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public void removeFastTicket(String code) {
        // String.valueOf turns a null code into the text "null", which is then matched like any
        // other code.
        database.delete(TABLE_NAME, CODE + "=?", new String[]{String.valueOf(code)});
    }


    /**
     * Update by code first; a row is inserted only when 0 rows changed.
     */
    public void upsertTicket(DraftTicketWrapper draftTicket) {
        if (update(draftTicket) == 0) {
            insert(draftTicket);
        }
    }

    @Override
    public ContentValues convertFromEntity(DraftTicketWrapper draftTicket) {
        ContentValues contentValues = new ContentValues();
        // Stored in its own column so clearOldTickets can compare it in SQL.
        contentValues.put(TIME_CREATED, draftTicket.getTimeCreated());
        contentValues.put(CODE, draftTicket.getCode());
        contentValues.put(TICKET_DATA, objectParser.serialize(draftTicket));

        return contentValues;
    }

    @Override
    public long insert(DraftTicketWrapper draftTicket) {
        ContentValues cv = convertFromEntity(draftTicket);

        return database.insertWithOnConflict(TABLE_NAME, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public boolean sync(DraftTicketWrapper[] draftTickets) {
        // The batch is marked successful only after all tickets are written. An exception on any
        // one rolls back the whole batch and returns false.
        database.beginTransaction();
        try {
            for (DraftTicketWrapper ticket : draftTickets) {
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
    public int update(DraftTicketWrapper draftTicket) {
        ContentValues cv = convertFromEntity(draftTicket);
        // Matches on code through a bound argument. The count returned tells upsertTicket whether
        // to insert.
        return database.update(TABLE_NAME, cv, CODE + "=?", new String[]{String.valueOf(draftTicket.getCode())});
    }
}
