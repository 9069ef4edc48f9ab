/*
 * Persists VirtualTicket objects in the SQLite table "virtual_tickets", one row per ticket keyed
 * by its fingerprint in the id column. Each row also holds the day string, the bet slip type name,
 * the status and the serialized ticket. saveTickets walks a list and upserts each ticket: it
 * updates by fingerprint first and inserts when nothing matched. getLiveTicketsForDate reads back
 * one day's tickets of type LIVEBET and deserializes them with ObjectParser.
 */
package com.cydedor.data.database.entities;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.dto.BetSlipType;
import com.cydedor.dto.VirtualTicket;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class VirtualTicketsSqlProvider extends EntitySqlProvider<VirtualTicket> {

    public static final String TABLE_NAME = "virtual_tickets";
    private static final String TICKET_DATA = "data";
    private static final String DATE = "date";
    private static final String TYPE = "type";
    private static final String ID = "id";
    private static final String STATUS = "status";

    private SQLiteDatabase database;
    private ObjectParser objectParser;
    /**
     * Locale.US fixes the formatting, so day keys written by convertFromEntity match those queried
     * by getLiveTicketsForDate whatever the device locale. The field is public, so other code can
     * format dates the same way.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.US);

    @Inject
    public VirtualTicketsSqlProvider(SQLiteDatabase database, ObjectParser objectParser) {
        this.database = database;
        this.objectParser = objectParser;
    }

    /**
     * An update count of zero means no row carries this fingerprint yet, so the ticket is inserted
     * instead.
     */
    private void upsertTicket(VirtualTicket ticket) {
        int affectedRows = update(ticket);
        if( affectedRows == 0) {
            insert(ticket);
        }
    }

    public void clear() {
        database.delete(TABLE_NAME, null, null);
    }

    public List<VirtualTicket> getVirtualTicketsForDate(Date date) {
        return null;
    }

    public List<VirtualTicket> getLiveTicketsForDate(Date date) {
        // Returned as is when the query yields no cursor or no rows, so callers get an empty list,
        // not null.
        List<VirtualTicket> tickets = new ArrayList<>();
        // Both conditions must hold: the date column equals the formatted day, and the type column
        // equals the LIVEBET enum name, which is the value convertFromEntity stores.
        Cursor cursor = database.query(TABLE_NAME, null, DATE + "=" + "'" + format.format(date) + "'" + " AND " + TYPE + "=" + "'"+BetSlipType.LIVEBET.name()+"'", null, null, null, null);
        if(cursor!=null){
            try {
                while(cursor.moveToNext()) {
                    String ticketData = cursor.getString(cursor.getColumnIndex(TICKET_DATA));
                    tickets.add(objectParser.deserialize(ticketData, VirtualTicket.class));
                }
            } finally {
                cursor.close();
            }
        }
        return tickets;
    }

    @Override
    public boolean sync(VirtualTicket[] entities) {
        return false;
    }


    @Override
    public ContentValues convertFromEntity(VirtualTicket entity) {
        ContentValues values = new ContentValues();
        // getTime is read as epoch milliseconds and reduced to a dd.MM.yyyy day key, dropping the
        // time of day.
        values.put(DATE, format.format(new Date(entity.getTime())));
        values.put(TICKET_DATA, objectParser.serialize(entity));
        // Stores the enum constant's name, which is what getLiveTicketsForDate filters on;
        // renaming a BetSlipType constant would leave existing rows unmatched by that query.
        values.put(TYPE, entity.getBetSlipType().name());
        values.put(ID, entity.getFingerprint());
        values.put(STATUS, entity.getStatus());

        return values;
    }

    @Override
    public long insert(VirtualTicket entity) {
        ContentValues values = convertFromEntity(entity);
        // CONFLICT_REPLACE lets an insert that hits a table constraint replace the conflicting row
        // instead of failing.
        return database.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public int update(VirtualTicket entity) {
        ContentValues values = convertFromEntity(entity);
        // Fingerprint is bound as an argument instead of being concatenated into the SQL
        return database.update(TABLE_NAME, values, ID + "=?", new String[] { String.valueOf(entity.getFingerprint()) });
    }

    /**
     * A null list is ignored. Tickets are upserted one at a time with no surrounding database
     * transaction, so an exception part-way leaves the earlier tickets saved.
     */
    public void saveTickets(List<VirtualTicket> tickets) {
        if(tickets!=null){
            for (VirtualTicket ticket : tickets) {
                upsertTicket(ticket);
            }
        }
    }
}
