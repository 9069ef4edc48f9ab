/*
 * Stores Transaction objects in the SQLite table "transactions". Each row holds the transaction
 * id, the transaction's day formatted as dd.MM.yyyy, and the whole object serialized by
 * ObjectParser in the data column. Writes go through convertFromEntity, which builds those three
 * columns. sync wraps a batch in one database transaction and upserts each item: it tries an
 * update first and inserts only when no row matched. Reads query by id or by day string and
 * deserialize the data column back into Transaction objects, so the day key must be formatted with
 * this same pattern on both write and read.
 */
package com.cydedor.data.database.entities;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.dto.Transaction;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class TransactionSqlProvider extends EntitySqlProvider<Transaction> {

    public static final String TABLE_NAME = "transactions";
    private static final String TRANSACTION_DATA = "data";
    private static final String DATE = "date";
    private static final String TID = "transaction_id";

    private SQLiteDatabase database;
    private ObjectParser objectParser;
    /**
     * Used by both writes and reads so that stored and queried day keys match. Only the day
     * survives: two transactions on the same calendar day get the same key whatever their time of
     * day.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");

    @Inject
    public TransactionSqlProvider(SQLiteDatabase database, ObjectParser objectParser) {
        this.database = database;
        this.objectParser = objectParser;
    }

    /**
     * An update that changes zero rows means no row with this transaction id exists yet, so the
     * entity is inserted instead.
     */
    private void upsertDocument(Transaction document) {
        int affectedRows = update(document);
        if( affectedRows == 0) {
            insert(document);
        }
    }

    public void clear() {
        database.delete(TABLE_NAME, null, null);
    }

    public Transaction getTransaction(long transactionId) {
        Cursor cursor = database.query(TABLE_NAME, null, TID + "=?", new String[] { String.valueOf(transactionId) }, null, null, null);
        // Only a result of exactly one row is deserialized. Zero or several matches fall through
        // and yield an empty new Transaction rather than null.
        if(cursor != null && cursor.getCount() == 1) {
            try {
                while(cursor.moveToNext()) {
                    String ticketData = cursor.getString(cursor.getColumnIndex(TRANSACTION_DATA));
                    return objectParser.deserialize(ticketData, Transaction.class);
                }
            } finally {
                cursor.close();
            }
        }
        // Reached when the row count was not one; the cursor is closed here because the
        // try/finally above only runs for the single-row case.
        if(cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return new Transaction();
    }

    /**
     * The array is sized from the cursor's row count and filled in cursor order by deserializing
     * each data column; it stays empty when the query returns no cursor.
     */
    public Transaction[] getTransactionsForDate(Date date) {
        Transaction[] documents = new Transaction[0];

        Cursor cursor = database.query(TABLE_NAME, null, DATE + "=?", new String[] { format.format(date) }, null, null, null);
        if(cursor != null) {
            documents = new Transaction[cursor.getCount()];
            int index = 0;
            try {
                while(cursor.moveToNext()) {
                    String ticketData = cursor.getString(cursor.getColumnIndex(TRANSACTION_DATA));
                    documents[index] = objectParser.deserialize(ticketData, Transaction.class);
                    index++;
                }
            } finally {
                cursor.close();
            }
        }

        return documents;
    }

    /**
     * Only checks whether any row carries the formatted day key. The finally block closes the
     * cursor even though the method returns from inside the try.
     */
    public boolean hasDataForDate(Date date) {
        Cursor cursor = null;

        try {
            cursor = database.query(TABLE_NAME, null, DATE + "=?", new String[]{format.format(date)}, null, null, null);
            if (cursor != null) {
                return cursor.getCount() > 0;
            }
        } finally {
            if (cursor != null){
                cursor.close();
            }
        }

        return false;
    }

    @Override
    public ContentValues convertFromEntity(Transaction entity) {
        ContentValues values = new ContentValues();
        // getDateOf is read as epoch milliseconds and reduced to the day string, so this column
        // does not store the time of day.
        values.put(DATE, format.format(new Date(entity.getDateOf())));
        values.put(TID, entity.getId());
        values.put(TRANSACTION_DATA, objectParser.serialize(entity));

        return values;
    }

    @Override
    public long insert(Transaction entity) {
        ContentValues values = convertFromEntity(entity);
        // CONFLICT_REPLACE makes a row that violates a table constraint replace the existing row
        // instead of failing.
        return database.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public boolean sync(Transaction[] entities) {
        // All upserts share one database transaction. If any of them throws,
        // setTransactionSuccessful is skipped, endTransaction rolls back every change from the
        // batch, and the method returns false.
        database.beginTransaction();
        try {
            for ( Transaction document : entities ) {
                upsertDocument(document);
            }
            database.setTransactionSuccessful();
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        } finally {
            database.endTransaction();
        }
        return true;
    }

    @Override
    public int update(Transaction entity) {
        ContentValues values = convertFromEntity(entity);
        // Rows are matched by transaction id. The returned count of changed rows is what
        // upsertDocument uses to decide whether to insert.
        return database.update(TABLE_NAME, values, TID + "=" + entity.getId(), null);
    }
}
