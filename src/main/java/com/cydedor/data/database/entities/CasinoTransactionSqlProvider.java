/*
 * Stores casino transactions in one SQLite table, keyed by transaction id, with a day-level date
 * string beside each row so a whole day can be fetched or checked at once. Every write goes
 * through convertFromEntity, which fills the id, date and serialized data columns. sync runs a
 * per-item upsert (update, then insert if nothing matched) inside a single transaction. Reads
 * match the date column and rebuild objects with ObjectParser.
 */
package com.cydedor.data.database.entities;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.dto.CasinoTransaction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class CasinoTransactionSqlProvider extends EntitySqlProvider<CasinoTransaction> {

    public static final String TABLE_NAME = "casino_transactions";
    private static final String TID = "transaction_id";
    private static final String TRANSACTION_DATA = "data";
    private static final String DATE = "date";

    /**
     * Day-only pattern: any two times on the same calendar day, in the device's default time zone,
     * give the same string, so the date column groups rows by day. The same instance formats on
     * write and in queries, so the two always agree.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");

    private SQLiteDatabase database;
    private ObjectParser objectParser;


    @Inject
    public CasinoTransactionSqlProvider(SQLiteDatabase database, ObjectParser objectParser) {
        this.database = database;
        this.objectParser = objectParser;
    }

    /**
     * Update runs first, and a new row is inserted only when it changed 0 rows, so an existing
     * transaction id is rewritten in place.
     */
    private void upsertTicket(CasinoTransaction transaction) {
        if (update(transaction) == 0) {
            insert(transaction);
        }
    }

    /**
     * A null where clause makes delete remove every row in the table.
     */
    public void clear() {
        database.delete(TABLE_NAME, null, null);
    }

    /**
     * Formats the argument to the day string and matches it exactly, so the time of day in
     * dateTime is ignored. Returns an empty list when no row matches.
     */
    public List<CasinoTransaction> getTransactionsForDate(Date dateTime) {
        List<CasinoTransaction> transactions = new ArrayList<>();

        Cursor cursor = null;
        try {
            cursor = database.query(TABLE_NAME, null, DATE + "=?", new String[]{format.format(dateTime)}, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String transactionData = cursor.getString(cursor.getColumnIndex(TRANSACTION_DATA));
                    transactions.add(objectParser.deserialize(transactionData, CasinoTransaction.class));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return transactions;
    }

    /**
     * Runs the same query as getTransactionsForDate but only counts the rows. Returns false if the
     * cursor is null or empty.
     */
    public boolean hasDataForDate(Date dateTime) {
        Cursor cursor = null;
        try {
            cursor = database.query(TABLE_NAME, null, DATE + "=?", new String[]{format.format(dateTime)}, null, null, null);
            if (cursor != null) {
                return cursor.getCount() > 0;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    @Override
    public ContentValues convertFromEntity(CasinoTransaction transaction) {
        ContentValues contentValues = new ContentValues();

        // Goes through millis to a Date so the formatter can take it; only the day part survives
        // in the stored string.
        contentValues.put(DATE, format.format(new Date(transaction.getDateTime().getTimeInMillis())));
        // The transaction_id column is filled from getTransactionId, the same value update
        // matches rows on.
        contentValues.put(TID, transaction.getTransactionId());
        contentValues.put(TRANSACTION_DATA, objectParser.serialize(transaction));

        return contentValues;
    }

    @Override
    public long insert(CasinoTransaction transaction) {
        ContentValues cv = convertFromEntity(transaction);
        // With CONFLICT_REPLACE, a row that clashes with a table constraint replaces the old row
        // instead of failing. The return value is the new row id, or -1 on error.
        return database.insertWithOnConflict(TABLE_NAME, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public boolean sync(CasinoTransaction[] casinoTransactions) {
        // setTransactionSuccessful is reached only after every item is written. An exception on
        // any item skips it, so endTransaction rolls all of them back and false is returned. An
        // empty array commits nothing and returns true.
        database.beginTransaction();
        try {
            for (CasinoTransaction transaction : casinoTransactions) {
                upsertTicket(transaction);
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
    public int update(CasinoTransaction transaction) {
        ContentValues cv = convertFromEntity(transaction);
        // Returns the number of rows changed; upsertTicket relies on 0 meaning no row with this id
        // exists yet.
        return database.update(TABLE_NAME, cv, TID + "=" + transaction.getTransactionId(), null);
    }
}
