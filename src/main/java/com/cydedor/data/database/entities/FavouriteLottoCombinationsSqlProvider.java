/*
 * Stores one favourite number combination per lotto game in the lotto_favourites table, keyed by
 * game id. Saving goes through upsertEvent, which tries an update on game_id and falls back to an
 * insert. convertFromEntity turns the integer list into one string column through the shared
 * ObjectParser. Reading does the reverse: it fetches the first row for the game and deserializes
 * its combination string back into a list.
 */
package com.cydedor.data.database.entities;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.models.lotto.LottoFavouriteCombination;

import java.util.ArrayList;

import javax.inject.Inject;

public class FavouriteLottoCombinationsSqlProvider extends EntitySqlProvider<LottoFavouriteCombination> {


    public static final String TABLE_NAME = "lotto_favourites";

    private static final String GAME_ID = "game_id";

    private static final String COMBINATION = "combination";

    private SQLiteDatabase database;
    private ObjectParser objectParser;

    @Inject
    public FavouriteLottoCombinationsSqlProvider(ObjectParser objectParser, SQLiteDatabase database) {
        this.objectParser = objectParser;
        this.database = database;
    }

    /**
     * update returns the number of rows it changed, so 0 means no row exists yet for this game id
     * and the entity is inserted instead.
     */
    private void upsertEvent(LottoFavouriteCombination lottoCombination) {
        int updated = update(lottoCombination);
        if (updated == 0) {
            insert(lottoCombination);
        }
    }

    /**
     * Returns an empty list, not null, when nothing is saved: moveToNext fails to position the
     * cursor, getString then throws, and the catch block answers. A parse error ends the same way,
     * and the cursor is closed in every case.
     */
    public ArrayList<Integer> getLottoFavouriteCombination(long gameId) {
        Cursor cursor = null;
        ArrayList<Integer> resultParsed;
        String resultUnparsed;
        try {
            cursor = database.query(TABLE_NAME, null, GAME_ID + "=?", new String[]{String.valueOf(gameId)}, null, null, null);
            cursor.moveToNext();
            resultUnparsed = cursor.getString(cursor.getColumnIndex(COMBINATION));
            resultParsed = objectParser.deserialize(resultUnparsed, new ArrayList<Integer>().getClass());
        } catch (Exception e) {
            return new ArrayList<>();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return resultParsed;
    }


    public void saveLottoFavouriteCombination(long gameId, ArrayList<Integer> combination) {
        upsertEvent(new LottoFavouriteCombination(gameId, combination));
    }



    @Override
    public ContentValues convertFromEntity(LottoFavouriteCombination lottoFavouriteCombination) {
        ContentValues values = new ContentValues();

        values.put(GAME_ID, lottoFavouriteCombination.getGameId());
        // The whole list is serialized into one text value, so this column can only be read back
        // through objectParser.deserialize.
        values.put(COMBINATION, objectParser.serialize(lottoFavouriteCombination.getCombination()));

        return values;
    }

    @Override
    public long insert(LottoFavouriteCombination lottoFavouriteCombination) {
        ContentValues contentValues = convertFromEntity(lottoFavouriteCombination);
        long inserted = database.insertWithOnConflict(TABLE_NAME, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
        return inserted;
    }

    @Override
    public boolean sync(LottoFavouriteCombination[] lottoFavouriteCombinations) {
        // All upserts share one transaction. If any of them throws, setTransactionSuccessful is
        // skipped, endTransaction rolls every change back, and false is returned.
        database.beginTransaction();
        try {
            for (LottoFavouriteCombination bet : lottoFavouriteCombinations) {
                upsertEvent(bet);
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
    public int update(LottoFavouriteCombination lottoFavouriteCombination) {
        ContentValues contentValues = convertFromEntity(lottoFavouriteCombination);

        return database.update(TABLE_NAME, contentValues, GAME_ID + "=" + lottoFavouriteCombination.getGameId(), null);
    }
}
