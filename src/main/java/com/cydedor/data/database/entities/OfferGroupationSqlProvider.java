/*
 * Keeps offer groupations in the offer_groupation table as serialized blobs keyed by id. sync
 * saves a batch inside one transaction. Each entry tries update by id first and is inserted only
 * when no row matched. getOfferGroupations reads every row back, whatever its key.
 */
package com.cydedor.data.database.entities;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.models.offer.OfferGroupation;

import javax.inject.Inject;

public class OfferGroupationSqlProvider extends EntitySqlProvider<OfferGroupation> {

    public static final String TABLE_NAME = "offer_groupation";
    private static final String OFFER_GROUPATION_ID = "offer_group_id";
    private static final String OFFER_GROUPATION_DATA = "data";
    private static final String OFFER_START_TIME = "start_time";
    private static final String OFFER_END_TIME = "end_time";

    private SQLiteDatabase database;
    private ObjectParser objectParser;

    @Inject
    public OfferGroupationSqlProvider(SQLiteDatabase database, ObjectParser objectParser) {
        this.database = database;
        this.objectParser = objectParser;
    }

    /**
     * update reports how many rows had this id. A count of 0 means the groupation is new, so it is
     * inserted.
     */
    private void upsertOfferGroupation(OfferGroupation offerGroupation) {
        if (update(offerGroupation) == 0) {
            insert(offerGroupation);
        }
    }

    /**
     * Queries with no selection, so the result holds every stored groupation. The array is sized
     * from getCount and filled in cursor order. An empty array comes back when the cursor is null.
     */
    public OfferGroupation[] getOfferGroupations() {

        OfferGroupation[] groupations = new OfferGroupation[0];

        Cursor cursor = database.query(TABLE_NAME, null, null, null, null, null, null);

        if (cursor != null) {

            try {
                groupations = new OfferGroupation[cursor.getCount()];
                int i = 0;
                while (cursor.moveToNext()) {
                    String data = cursor.getString(cursor.getColumnIndex(OFFER_GROUPATION_DATA));
                    groupations[i++] = objectParser.deserialize(data, OfferGroupation.class);
                }
            } finally {
                cursor.close();
            }
        }

        return groupations;
    }

    @Override
    public ContentValues convertFromEntity(OfferGroupation entity) {

        ContentValues values = new ContentValues();
        values.put(OFFER_GROUPATION_ID, entity.getId());
        values.put(OFFER_GROUPATION_DATA, objectParser.serialize(entity));

        return values;
    }

    @Override
    public long insert(OfferGroupation entity) {
        ContentValues values = convertFromEntity(entity);
        // CONFLICT_REPLACE swaps out a row that clashes on a unique constraint instead of failing.
        return database.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public boolean sync(OfferGroupation[] entities) {

        // A failure in any upsert skips setTransactionSuccessful. endTransaction then rolls back
        // the whole batch, and false is returned.
        database.beginTransaction();

        try {
            for (OfferGroupation offerGroupation : entities) {
                upsertOfferGroupation(offerGroupation);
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
    public int update(OfferGroupation entity) {
        ContentValues values = convertFromEntity(entity);
        // The numeric id is concatenated into the filter, and the affected-row count is returned
        // for the zero check in upsertOfferGroupation.
        return database.update(TABLE_NAME, values, OFFER_GROUPATION_ID + "=" + entity.getId(), null);
    }
}
