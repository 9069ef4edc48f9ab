/*
 * Saves and looks up a remembered height for each URL in the web_view_height_storage table through
 * Room. saveHeight writes through an insert adapter built once in the constructor. getHeightByUrl
 * reads a single height back and returns null when nothing is stored. No type converters are
 * needed because the columns are plain text and integer.
 */
package com.cydedor.data.db.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.cydedor.data.db.entities.webviewheight.WebViewHeightEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WebViewHeightDao_Impl implements WebViewHeightDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<WebViewHeightEntity> __insertAdapterOfWebViewHeightEntity;

  public WebViewHeightDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfWebViewHeightEntity = new EntityInsertAdapter<WebViewHeightEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE lets a save whose row conflicts with an existing one overwrite it instead of
        // failing.
        return "INSERT OR REPLACE INTO `web_view_height_storage` (`url`,`height`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WebViewHeightEntity entity) {
        // A null URL is bound as SQL NULL.
        if (entity.getUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUrl());
        }
        statement.bindLong(2, entity.getHeight());
      }
    };
  }

  @NonNull
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getHeightByUrl(final String url, final Continuation<? super Integer> $completion) {
    // Read-only connection with no transaction; the result is a nullable Integer.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT height FROM web_view_height_storage WHERE url = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null URL binds NULL, and url = NULL is never true in SQL, so that lookup returns null.
        if (url == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, url);
        }
        final Integer _result;
        // Only the first matching row is read. No row gives null, and so does a stored NULL
        // height.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The column is read as a long and narrowed to int.
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object saveHeight(final WebViewHeightEntity entry,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfWebViewHeightEntity.insert(_connection, entry);
      return Unit.INSTANCE;
    }, $completion);
  }
}
