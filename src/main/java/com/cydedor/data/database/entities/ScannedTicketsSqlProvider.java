/*
 * Stores tickets in the scanned_sport_tickets table. Each row holds the serialized ticket in the
 * data column, plus a day string, the ticket id and the status copied out for lookups. Writes go
 * through convertFromEntity. upsertTicket tries update on tid first and inserts only when no row
 * matched. sync runs that upsert for a whole array inside one transaction. Reads deserialize the
 * data column with the same ObjectParser that wrote it.
 */
package com.cydedor.data.database.entities;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.dto.Ticket;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ScannedTicketsSqlProvider extends EntitySqlProvider<Ticket> {

    public static final String TABLE_NAME = "scanned_sport_tickets";
    private static final String TICKET_DATA = "data";
    private static final String DATE = "date";
    private static final String TID = "tid";
    private static final String STATUS = "status";

    private ObjectParser objectParser;
    private SQLiteDatabase database;
    /**
     * Turns ticket times into the day string kept in the date column. No locale or time zone is
     * given, so the device defaults decide which day a ticket falls on.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");

    @Inject
    public ScannedTicketsSqlProvider(ObjectParser objectParser, SQLiteDatabase database) {
        this.objectParser = objectParser;
        this.database = database;
    }

    /**
     * Returns true when at least one row had this tid. An unknown tid deletes nothing and gives
     * false.
     */
    public boolean delete(String tid) {
        int rowsAffected = database.delete(TABLE_NAME, TID+"=?", new String[]{tid});
        return rowsAffected > 0;
    }

    /**
     * Reads every row and deserializes its data column. If a row fails to parse, the catch ends
     * the loop, and the tickets read before it are still returned.
     */
    public List<Ticket> getAllTickets() {
        List<Ticket> tickets = new ArrayList<Ticket>();
        Cursor cursor = database.query(TABLE_NAME, null, null,null, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String data = cursor.getString(cursor.getColumnIndex(TICKET_DATA));
                    tickets.add(objectParser.deserialize(data, Ticket.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return tickets;
    }

    /**
     * Returns the first row whose tid matches. Returns null when nothing matches or when the
     * stored data fails to deserialize.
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
     * update returns the number of rows it changed, so 0 means no row has this tid yet.
     */
    public void upsertTicket(Ticket object){
        if (update(object) == 0){
            insert(object);
        }
    }

    @Override
    public ContentValues convertFromEntity(Ticket object) {
        ContentValues contentValues = new ContentValues();
        // getTime is read as epoch milliseconds and reduced to a day string, so the time of day is
        // dropped.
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
            for (Ticket object : objects) {
                upsertTicket(object);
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
    public int update(Ticket object) {
        ContentValues values = convertFromEntity(object);
        return database.update(TABLE_NAME, values, TID + "=?", new String[] { String.valueOf(object.getId()) });
    }
}
