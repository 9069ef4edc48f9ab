/*
 * Stores and queries favorite entries in the favorite_data table through Room, each entry holding
 * an id, a timestamp and a FavoriteType saved as text. The constructor builds an insert adapter
 * and a delete-by-id adapter once. Each suspend method hands a lambda to DBUtil.performSuspending,
 * which runs it on a database connection: writes inside a transaction, reads without one. Every
 * path that writes, filters on or reads favoriteType goes through the same lazily fetched
 * EnumConverters instance, so the enum-to-text mapping matches across inserts, filters and reads.
 */
package com.cydedor.data.db.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.cydedor.data.db.EnumConverters;
import com.cydedor.data.db.entities.favorites.FavoriteDataEntity;
import com.cydedor.data.repository.favorites.FavoriteType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritesDataDao_Impl implements FavoritesDataDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<FavoriteDataEntity> __insertAdapterOfFavoriteDataEntity;

  private final EntityDeleteOrUpdateAdapter<FavoriteDataEntity> __deleteAdapterOfFavoriteDataEntity;

  // Filled on first use by __enumConverters(); read it through that method, because the field
  // stays null until then.
  private EnumConverters __enumConverters;

  public FavoritesDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFavoriteDataEntity = new EntityInsertAdapter<FavoriteDataEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that collides on a unique key overwrite the existing row instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `favorite_data` (`id`,`timestamp`,`favoriteType`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FavoriteDataEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTimestamp());
        // A null converted value is bound as SQL NULL rather than as text; placeholder positions
        // are 1-based.
        final String _tmp = __enumConverters().fromFavoriteType(entity.getFavoriteType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
      }
    };
    this.__deleteAdapterOfFavoriteDataEntity = new EntityDeleteOrUpdateAdapter<FavoriteDataEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone, so the timestamp and type of the passed entity do not affect which
        // row is removed.
        return "DELETE FROM `favorite_data` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FavoriteDataEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  // Fetches the converter instance the database was built with, and does so only once;
  // synchronized so two threads making the first call cannot both assign the field.
  private synchronized EnumConverters __enumConverters() {
    if (__enumConverters == null) {
      __enumConverters = __db.getTypeConverter(EnumConverters.class);
    }
    return __enumConverters;
  }

  // Lists the converters this DAO depends on, so the database must be configured with an
  // EnumConverters instance for __enumConverters() to find.
  @NonNull
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(EnumConverters.class);
  }

  @Override
  public Object delete(final FavoriteDataEntity favoriteDataEntity,
      final Continuation<? super Unit> $completion) {
    // The arguments false, true request a writable connection inside a transaction; the lambda
    // returns Unit because the interface method is a suspend function with no value.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfFavoriteDataEntity.handle(_connection, favoriteDataEntity);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Has no WHERE clause, so it removes every favorite of every type.
      final String _sql = "DELETE from favorite_data";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step executes the DELETE; the finally block closes the statement even if step
        // throws.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteForType(final FavoriteType type, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM favorite_data WHERE favoriteType = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __enumConverters().fromFavoriteType(type);
        // If the converter yields null, the bound NULL makes favoriteType = ? never true in SQL,
        // so no row is deleted.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteStaleForType(final FavoriteType type,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Keeps only the rows of this type that share its newest timestamp. For example, rows with
      // timestamps 5, 9 and 9 keep both 9s and delete the 5. With no rows of the type the subquery
      // yields NULL, the != test is never true, and nothing is removed.
      final String _sql = "DELETE FROM favorite_data WHERE favoriteType = ? AND timestamp != (SELECT timestamp FROM favorite_data WHERE favoriteType = ? ORDER BY timestamp DESC LIMIT 1)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __enumConverters().fromFavoriteType(type);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // The type is bound a second time because the outer filter and the subquery each have
        // their own placeholder.
        _argIndex = 2;
        final String _tmp_1 = __enumConverters().fromFavoriteType(type);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp_1);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getFavoritesByType(final FavoriteType type,
      final Continuation<? super List<FavoriteDataEntity>> $completion) {
    // true, false selects a read-only connection with no transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM favorite_data WHERE favoriteType = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final String _tmp = __enumConverters().fromFavoriteType(type);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        // Column positions are looked up by name once, before the loop; a missing column throws
        // instead of reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfFavoriteType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favoriteType");
        final List<FavoriteDataEntity> _result = new ArrayList<FavoriteDataEntity>();
        // Each step that returns true moves to the next row; an empty result yields an empty list,
        // not null.
        while (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final FavoriteType _tmpFavoriteType;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfFavoriteType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfFavoriteType);
          }
          // A NULL column reaches the converter as null; what comes back for it depends on
          // EnumConverters.
          _tmpFavoriteType = __enumConverters().toFavoriteType(_tmp_1);
          _result.add(new FavoriteDataEntity(_tmpId,_tmpTimestamp,_tmpFavoriteType));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<FavoriteDataEntity> list,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Runs the insert once for each element of the list. Because it runs inside a transaction, a
      // failure part-way rolls back the rows already written by this call. An empty list writes
      // nothing.
      __insertAdapterOfFavoriteDataEntity.insert(_connection, list);
      return Unit.INSTANCE;
    }, $completion);
  }
}
