/*
 * Keeps tickets in the sport_tickets table, with the serialized ticket, a dd.MM.yyyy day string,
 * the ticket id and its status. Rows are written through upsertTicket, which updates by tid and
 * inserts only when nothing matched. saveSportTickets calls it one ticket at a time, while sync
 * calls it inside a single transaction. getSportTicketsForDate and hasDataForDate format the
 * requested Date with the same formatter used on write, so the day strings line up.
 */
package com.cydedor.data.database.entities;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.dto.Ticket;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SportTicketsSqlProvider extends EntitySqlProvider<Ticket> {

    public static final String TABLE_NAME = "sport_tickets";
    private static final String TICKET_DATA = "data";
    private static final String DATE = "date";
    private static final String TID = "tid";
    private static final String STATUS = "status";

    private ObjectParser objectParser;
    private SQLiteDatabase database;
    /**
     * Used both for writes and for day lookups. Both sides must share this pattern, or the date=?
     * queries match nothing.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");

    @Inject
    public SportTicketsSqlProvider(SQLiteDatabase database, ObjectParser objectParser) {
        this.database = database;
        this.objectParser = objectParser;
    }

    private void upsertTicket(Ticket object){
        if(update(object) == 0){
            insert(object);
        }
    }

    /**
     * Removes every row; the count of deleted rows is discarded.
     */
    public void clear() {
        database.delete(TABLE_NAME, null, null);
    }

    /**
     * Returns the first row with this tid. Returns null when none exists or its data fails to
     * deserialize.
     */
    public Ticket getSportTicket(String tid){
        Cursor cursor = database.query(TABLE_NAME, null, "tid=?",new String[]{tid}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    String data = cursor.getString(cursor.getColumnIndex(TICKET_DATA));
                    return objectParser.deserialize(data, Ticket.class);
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
     * Any time of day on the requested date maps to the same day string, so every ticket stored
     * for that day is returned. The result is an empty array when none match. A parse failure
     * propagates after the cursor is closed.
     */
    public Ticket[] getSportTicketsForDate(Date date) {
        Ticket[] tickets = new Ticket[0];
        Cursor cursor = database.query(TABLE_NAME, null, DATE+"=?",new String[]{format.format(date)}, null, null, null);
        if (cursor != null) {
            tickets = new Ticket[cursor.getCount()];
            try {
                int index = 0;
                while (cursor.moveToNext()) {
                    String data = cursor.getString(cursor.getColumnIndex(TICKET_DATA));
                    tickets[index] = objectParser.deserialize(data, Ticket.class);
                    index++;
                }
            } finally {
                cursor.close();
            }
        }
        return tickets;
    }

    /**
     * Counts rows for the day without deserializing them. A query error is logged and reported as
     * false.
     */
    public boolean hasDataForDate(Date date) {
        Cursor cursor = null;
        try {
            cursor =  database.query(TABLE_NAME, null, DATE+"=?",new String[]{format.format(date)}, null, null, null);
            if (cursor != null) {
                return cursor.getCount() > 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(cursor != null){
                cursor.close();
            }
        }
        return false;
    }

    /**
     * There is no transaction here, so each upsert commits on its own. An exception partway
     * through leaves the earlier tickets stored.
     */
    public void saveSportTickets(List<Ticket> tickets){
        for(Ticket ticket : tickets){
            upsertTicket(ticket);
        }
    }

    @Override
    public ContentValues convertFromEntity(Ticket object) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(DATE, format.format(new Date(object.getTime())));
        contentValues.put(TICKET_DATA, objectParser.serialize(object));
        contentValues.put(TID, object.getId());
        contentValues.put(STATUS, object.getStatus());
        return contentValues;
    }

    @Override
    public long insert(Ticket object) {
        ContentValues values = convertFromEntity(object);
        return database.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public boolean sync(Ticket[] objects) {
        database.beginTransaction();
        try {
            for(Ticket object : objects){
                upsertTicket(object);
            }
            database.setTransactionSuccessful();
            return true;
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
        return false;
    }

    @Override
    public int update(Ticket object) {
        ContentValues values = convertFromEntity(object);
        return database.update(TABLE_NAME, values, TID + "=?", new String[] { String.valueOf(object.getId()) });
    }
}
