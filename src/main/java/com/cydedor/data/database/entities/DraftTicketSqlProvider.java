/*
 * Keeps draft tickets in a SQLite table keyed by draft ticket id, with a status column and the
 * serialized ticket. Writes go through upsertDraftTicket (update, then insert if no row matched).
 * getDraftTicket reads back the first row whose status is 0, or a fresh empty DraftTicket when
 * there is none. sync does no batch write for this type.
 */
package com.cydedor.data.database.entities;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.models.tickets.DraftTicket;

import javax.inject.Inject;

public class DraftTicketSqlProvider extends EntitySqlProvider<DraftTicket> {
    public static final String TABLE_NAME = "draft_ticket";

    private static final String DRAFT_TICKET_ID = "draft_ticket_id";
    private static final String STATUS = "status";
    private static final String DRAF_TICKET_DATA = "data";

    private SQLiteDatabase database;
    private final ObjectParser objectParser;

    @Inject
    public DraftTicketSqlProvider(SQLiteDatabase database, ObjectParser objectParser) {
        this.database = database;
        this.objectParser = objectParser;
    }

    /**
     * No orderBy is passed, so when several rows have status 0 the query does not fix which of
     * them moveToFirst lands on.
     */
    public DraftTicket getDraftTicket() {
        Cursor cursor = null;
        try {
            cursor = database.query(TABLE_NAME, null, STATUS + "=0", null, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    String draft_ticket_data = cursor.getString(cursor.getColumnIndex(DRAF_TICKET_DATA));
                    return objectParser.deserialize(draft_ticket_data, DraftTicket.class);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached when the cursor is null or no row has status 0, so callers always get a non-null
        // ticket.
        return new DraftTicket();
    }

    @Override
    public boolean sync(DraftTicket[] draftTickets) {
        // Writes nothing and always reports false.
        return false;
    }

    /**
     * Update first; only 0 changed rows leads to an insert, so saving the same id twice keeps a
     * single row.
     */
    public void upsertDraftTicket(DraftTicket draftTicket) {
        if (update(draftTicket) == 0) {
            insert(draftTicket);
        }
    }

    @Override
    public ContentValues convertFromEntity(DraftTicket draftTicket) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(DRAFT_TICKET_ID, draftTicket.getId());
        // Status is stored in its own column so getDraftTicket can filter on it in SQL without
        // deserializing each row.
        contentValues.put(STATUS, draftTicket.getStatus());
        contentValues.put(DRAF_TICKET_DATA, objectParser.serialize(draftTicket));

        return contentValues;
    }

    @Override
    public long insert(DraftTicket draftTicket) {
        ContentValues cv = convertFromEntity(draftTicket);
        // CONFLICT_REPLACE replaces a row that breaks a table constraint rather than failing; the
        // return value is the row id, or -1 on error.
        return database.insertWithOnConflict(TABLE_NAME, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public int update(DraftTicket draftTicket) {
        ContentValues cv = convertFromEntity(draftTicket);
        return database.update(TABLE_NAME, cv, DRAFT_TICKET_ID + "=" + draftTicket.getId(), null);
    }
}
