/*
 * Room database implementation that owns the SQLite schema for three tables, favorite_data,
 * ticket_status and web_view_height_storage, at schema version 8. createOpenDelegate supplies the
 * create, drop, open, pre-migrate and validation callbacks that Room runs on a connection, and
 * createInvalidationTracker registers the same three tables for change tracking. The three DAO
 * accessors each create one DAO lazily and share it across threads through volatile fields and
 * double-checked locking. Table names are repeated in the DDL, validation, tracker and
 * clearAllTables, and these must stay in step or validation or clearing goes wrong.
 */
package com.cydedor.data.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.cydedor.data.db.daos.FavoritesDataDao;
import com.cydedor.data.db.daos.FavoritesDataDao_Impl;
import com.cydedor.data.db.daos.TicketStatusDao;
import com.cydedor.data.db.daos.TicketStatusDao_Impl;
import com.cydedor.data.db.daos.WebViewHeightDao;
import com.cydedor.data.db.daos.WebViewHeightDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MozzartDatabase_Impl extends MozzartDatabase {
  // Volatile so a DAO assigned inside the synchronized block is seen fully constructed by threads
  // that read it on the lock-free fast path; the same holds for the two fields below.
  private volatile FavoritesDataDao _favoritesDataDao;

  private volatile TicketStatusDao _ticketStatusDao;

  private volatile WebViewHeightDao _webViewHeightDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The 8 is the schema version; the first string must equal the value inserted into
    // room_master_table in createAllTables, and the second is a further identity string the
    // delegate holds alongside it.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(8, "6e72654c46503f2d14e9cadd341fde6a", "6b70905d7c0d4c2e39432ff5f4ab0d08") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // IF NOT EXISTS lets this run against a file that already has the table without failing;
        // id is the only key column, so one row per id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `favorite_data` (`id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `favoriteType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // 39 columns keyed by tid; only the last four, payoutType through cashoutEntity, lack NOT
        // NULL, and every type, nullability and key here must match onValidateSchema exactly or
        // opening reports a mismatch.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ticket_status` (`ticketType` TEXT NOT NULL, `ticketId` TEXT NOT NULL, `uberTicketId` INTEGER NOT NULL, `tid` INTEGER NOT NULL, `ticketStatus` TEXT NOT NULL, `lcMemberId` INTEGER NOT NULL, `payInTime` INTEGER NOT NULL, `numberOfRows` INTEGER NOT NULL, `totalOdd` REAL NOT NULL, `combinationNumber` INTEGER NOT NULL, `systemDescription` TEXT NOT NULL, `systemDetails` TEXT NOT NULL, `currencyId` INTEGER NOT NULL, `amount` REAL NOT NULL, `amountPerCombination` REAL NOT NULL, `minPotentialPayment` REAL NOT NULL, `potentialPayment` REAL NOT NULL, `potentialNetoPayment` REAL NOT NULL, `taxPotentialPayment` REAL NOT NULL, `maxPotentialPayment` REAL NOT NULL, `potentialPaymentWithoutBonus` REAL NOT NULL, `realPayment` REAL NOT NULL, `realNetoPayment` REAL NOT NULL, `bonus` REAL NOT NULL, `taxAmount` REAL NOT NULL, `taxPayment` REAL NOT NULL, `minBonus` REAL NOT NULL, `maxBonus` REAL NOT NULL, `roundId` INTEGER NOT NULL, `betRowDetails` TEXT NOT NULL, `simulazzia` INTEGER NOT NULL, `payedByPos` INTEGER NOT NULL, `jackpotCode` TEXT NOT NULL, `lotoTicketType` TEXT NOT NULL, `additionalTicketDetails` TEXT NOT NULL, `payoutType` TEXT, `payInBonusType` TEXT, `predefinedTicketType` TEXT, `cashoutEntity` TEXT, PRIMARY KEY(`tid`))");
        // Keyed by the url text, so the table holds at most one height per url.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `web_view_height_storage` (`url` TEXT NOT NULL, `height` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        // Both statements run after the entity tables exist; the fixed id 42 with INSERT OR
        // REPLACE means rerunning overwrites the single row instead of adding a second.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e72654c46503f2d14e9cadd341fde6a')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops only the three entity tables; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `favorite_data`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ticket_status`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `web_view_height_storage`");
      }

      // Left empty because no extra setup is needed after createAllTables.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Wires the invalidation tracker to each opened connection; without it writes to the three
        // tables would not reach Room's change tracking.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before any migration step so full-text-search sync triggers are gone before tables
        // are altered.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // Each table's expected shape is built and compared with what TableInfo.read finds on the
        // connection; the first mismatch returns false with both descriptions and later tables are
        // not checked. The capacity 3 equals this table's column count.
        final Map<String, TableInfo.Column> _columnsFavoriteData = new HashMap<String, TableInfo.Column>(3);
        // In each Column the boolean is NOT NULL and the int is the primary-key position: 1 for
        // the key column, 0 for the rest; the null is the absent default value.
        _columnsFavoriteData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteData.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteData.put("favoriteType", new TableInfo.Column("favoriteType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets mean the live table must have none of either, or equals
        // fails.
        final Set<TableInfo.ForeignKey> _foreignKeysFavoriteData = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesFavoriteData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteData = new TableInfo("favorite_data", _columnsFavoriteData, _foreignKeysFavoriteData, _indicesFavoriteData);
        final TableInfo _existingFavoriteData = TableInfo.read(connection, "favorite_data");
        // A table missing from the file also fails here, since the read result then differs from
        // the expected one.
        if (!_infoFavoriteData.equals(_existingFavoriteData)) {
          return new ValidationResult(false, "favorite_data(com.cydedor.data.db.entities.favorites.FavoriteDataEntity).\n"
                  + " Expected:\n" + _infoFavoriteData + "\n"
                  + " Found:\n" + _existingFavoriteData);
        }
        // Capacity 39 matches the 39 puts below, one per column in the ticket_status DDL.
        final Map<String, TableInfo.Column> _columnsTicketStatus = new HashMap<String, TableInfo.Column>(39);
        _columnsTicketStatus.put("ticketType", new TableInfo.Column("ticketType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("ticketId", new TableInfo.Column("ticketId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("uberTicketId", new TableInfo.Column("uberTicketId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // tid is the only column with key position 1, matching PRIMARY KEY(`tid`) in
        // createAllTables.
        _columnsTicketStatus.put("tid", new TableInfo.Column("tid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("ticketStatus", new TableInfo.Column("ticketStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("lcMemberId", new TableInfo.Column("lcMemberId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("payInTime", new TableInfo.Column("payInTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("numberOfRows", new TableInfo.Column("numberOfRows", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("totalOdd", new TableInfo.Column("totalOdd", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("combinationNumber", new TableInfo.Column("combinationNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("systemDescription", new TableInfo.Column("systemDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("systemDetails", new TableInfo.Column("systemDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("currencyId", new TableInfo.Column("currencyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("amountPerCombination", new TableInfo.Column("amountPerCombination", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("minPotentialPayment", new TableInfo.Column("minPotentialPayment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("potentialPayment", new TableInfo.Column("potentialPayment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("potentialNetoPayment", new TableInfo.Column("potentialNetoPayment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("taxPotentialPayment", new TableInfo.Column("taxPotentialPayment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("maxPotentialPayment", new TableInfo.Column("maxPotentialPayment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("potentialPaymentWithoutBonus", new TableInfo.Column("potentialPaymentWithoutBonus", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("realPayment", new TableInfo.Column("realPayment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("realNetoPayment", new TableInfo.Column("realNetoPayment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("bonus", new TableInfo.Column("bonus", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("taxAmount", new TableInfo.Column("taxAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("taxPayment", new TableInfo.Column("taxPayment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("minBonus", new TableInfo.Column("minBonus", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("maxBonus", new TableInfo.Column("maxBonus", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("roundId", new TableInfo.Column("roundId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("betRowDetails", new TableInfo.Column("betRowDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("simulazzia", new TableInfo.Column("simulazzia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("payedByPos", new TableInfo.Column("payedByPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("jackpotCode", new TableInfo.Column("jackpotCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("lotoTicketType", new TableInfo.Column("lotoTicketType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("additionalTicketDetails", new TableInfo.Column("additionalTicketDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false marks this column nullable, as are the next three, matching the four columns
        // declared without NOT NULL in the DDL.
        _columnsTicketStatus.put("payoutType", new TableInfo.Column("payoutType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("payInBonusType", new TableInfo.Column("payInBonusType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("predefinedTicketType", new TableInfo.Column("predefinedTicketType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketStatus.put("cashoutEntity", new TableInfo.Column("cashoutEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTicketStatus = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTicketStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketStatus = new TableInfo("ticket_status", _columnsTicketStatus, _foreignKeysTicketStatus, _indicesTicketStatus);
        final TableInfo _existingTicketStatus = TableInfo.read(connection, "ticket_status");
        // Any drift, such as a column turned NOT NULL or a REAL stored as INTEGER, makes the
        // descriptions differ and opening reports failure here.
        if (!_infoTicketStatus.equals(_existingTicketStatus)) {
          return new ValidationResult(false, "ticket_status(com.cydedor.data.db.entities.ticketstatus.TicketStatusEntity).\n"
                  + " Expected:\n" + _infoTicketStatus + "\n"
                  + " Found:\n" + _existingTicketStatus);
        }
        // Two columns: url TEXT as key position 1 and height INTEGER, both NOT NULL.
        final Map<String, TableInfo.Column> _columnsWebViewHeightStorage = new HashMap<String, TableInfo.Column>(2);
        _columnsWebViewHeightStorage.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWebViewHeightStorage.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWebViewHeightStorage = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWebViewHeightStorage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebViewHeightStorage = new TableInfo("web_view_height_storage", _columnsWebViewHeightStorage, _foreignKeysWebViewHeightStorage, _indicesWebViewHeightStorage);
        final TableInfo _existingWebViewHeightStorage = TableInfo.read(connection, "web_view_height_storage");
        if (!_infoWebViewHeightStorage.equals(_existingWebViewHeightStorage)) {
          return new ValidationResult(false, "web_view_height_storage(com.cydedor.data.db.entities.webviewheight.WebViewHeightEntity).\n"
                  + " Expected:\n" + _infoWebViewHeightStorage + "\n"
                  + " Found:\n" + _existingWebViewHeightStorage);
        }
        // Reached only when all three tables match their expected shapes.
        return new ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps state there are no full-text shadow tables and no views, so tracking covers just
    // the three named tables.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table list must name every entity table, or changes to an omitted table would go
    // untracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorite_data","ticket_status","web_view_height_storage");
  }

  @Override
  public void clearAllTables() {
    // The false flag agrees with every table declaring empty foreign-key sets; the names match the
    // tables dropped in dropAllTables.
    super.performClear(false, "favorite_data","ticket_status","web_view_height_storage");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, for Room to
    // check when the database is built.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavoritesDataDao.class, FavoritesDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketStatusDao.class, TicketStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WebViewHeightDao.class, WebViewHeightDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist, so this set stays empty.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Always empty and the argument map is ignored, so any schema change past version 8 needs
    // migrations supplied elsewhere.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public FavoritesDataDao favoritesDataDao() {
    // Fast path without locking once the DAO exists. Example: threads A and B both see null, A
    // takes the lock and builds the DAO, B then enters, finds it set by the second check, and
    // returns A's instance, so only one DAO is ever built.
    if (_favoritesDataDao != null) {
      return _favoritesDataDao;
    } else {
      synchronized(this) {
        if(_favoritesDataDao == null) {
          _favoritesDataDao = new FavoritesDataDao_Impl(this);
        }
        return _favoritesDataDao;
      }
    }
  }

  @Override
  public TicketStatusDao ticketStatusDao() {
    // Same double-checked pattern as favoritesDataDao, giving one TicketStatusDao per database
    // object.
    if (_ticketStatusDao != null) {
      return _ticketStatusDao;
    } else {
      synchronized(this) {
        if(_ticketStatusDao == null) {
          _ticketStatusDao = new TicketStatusDao_Impl(this);
        }
        return _ticketStatusDao;
      }
    }
  }

  @Override
  public WebViewHeightDao webViewHeightDao() {
    // Same double-checked pattern again; the lock is the database object itself, shared with the
    // other two accessors.
    if (_webViewHeightDao != null) {
      return _webViewHeightDao;
    } else {
      synchronized(this) {
        if(_webViewHeightDao == null) {
          _webViewHeightDao = new WebViewHeightDao_Impl(this);
        }
        return _webViewHeightDao;
      }
    }
  }
}
