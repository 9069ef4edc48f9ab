/*
 * Stores, reads and removes ticket status records in the ticket_status table of a Room database,
 * mapping each 39-column row to and from a TicketStatusEntity. Writes go through two adapters
 * built in the constructor: an INSERT OR REPLACE adapter that binds every column in a fixed order,
 * and a delete adapter that matches rows by tid alone. Four queries read rows back, as a list or
 * as a single entity, by first looking up column positions by name and then decoding each row the
 * same way. Four nested values (system details, bet row details, additional ticket details and
 * cashout data) travel as text through one TicketStatusConverters instance, fetched lazily from
 * the database and shared by the insert adapter and every reader. Every public method hands its
 * work to DBUtil.performSuspending and delivers its result through the supplied Continuation.
 */
package com.cydedor.data.db.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.cydedor.data.db.TicketStatusConverters;
import com.cydedor.data.db.entities.ticketstatus.CashoutEntity;
import com.cydedor.data.db.entities.ticketstatus.TicketStatusAdditionalTicketDetailsEntity;
import com.cydedor.data.db.entities.ticketstatus.TicketStatusBetRowDetailEntity;
import com.cydedor.data.db.entities.ticketstatus.TicketStatusEntity;
import com.cydedor.data.db.entities.ticketstatus.TicketStatusSystemDetailsEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements TicketStatusDao over the RoomDatabase given to the constructor, which it keeps for
 * its whole lifetime; each operation opens its work through that database, so one instance serves
 * any number of calls. Writing and reading must agree on columns: the insert adapter binds 39
 * values by position, while the readers find the same 39 columns by name. Adding or removing a
 * column therefore means changing the insert text, the bind method, every column lookup and every
 * TicketStatusEntity constructor call together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketStatusDao_Impl implements TicketStatusDao {
  // Database through which performSuspending obtains a connection for each operation; it is also
  // where the type converter instance comes from.
  private final RoomDatabase __db;

  // Writes a whole TicketStatusEntity as one row; it is built once in the constructor and reused
  // by every insertTicketStatus call, so its SQL text and bind order stay fixed for the object's
  // life.
  private final EntityInsertAdapter<TicketStatusEntity> __insertAdapterOfTicketStatusEntity;

  // Removes rows whose tid equals the entity's tid; no other field of the entity takes part in the
  // match.
  private final EntityDeleteOrUpdateAdapter<TicketStatusEntity> __deleteAdapterOfTicketStatusEntity;

  // Converter instance used by the insert adapter and all read methods; it stays null until
  // __ticketStatusConverters() first asks the database for it, which is why the field is not
  // final.
  private TicketStatusConverters __ticketStatusConverters;

  // Only stores the database and builds the two adapters; no SQL runs and no converter is fetched
  // here, so constructing the object touches no table and needs no connection.
  public TicketStatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter prepares the text from createQuery and then calls bind for the entity;
    // placeholders are numbered from 1 in the order of the column list, so each bind index below
    // must point at the column in the same position.
    this.__insertAdapterOfTicketStatusEntity = new EntityInsertAdapter<TicketStatusEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes an insert that conflicts on a unique value overwrite instead of fail:
        // SQLite removes the existing conflicting row and then inserts the new one, so the stored
        // row takes every value from the new entity, including fields that are null or zero.
        return "INSERT OR REPLACE INTO `ticket_status` (`ticketType`,`ticketId`,`uberTicketId`,`tid`,`ticketStatus`,`lcMemberId`,`payInTime`,`numberOfRows`,`totalOdd`,`combinationNumber`,`systemDescription`,`systemDetails`,`currencyId`,`amount`,`amountPerCombination`,`minPotentialPayment`,`potentialPayment`,`potentialNetoPayment`,`taxPotentialPayment`,`maxPotentialPayment`,`potentialPaymentWithoutBonus`,`realPayment`,`realNetoPayment`,`bonus`,`taxAmount`,`taxPayment`,`minBonus`,`maxBonus`,`roundId`,`betRowDetails`,`simulazzia`,`payedByPos`,`jackpotCode`,`lotoTicketType`,`additionalTicketDetails`,`payoutType`,`payInBonusType`,`predefinedTicketType`,`cashoutEntity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the 39 entity fields in column order. Object-valued text fields bind NULL when
      // absent, primitive numbers and booleans always bind a value, and nested objects are first
      // turned into text by the shared converters.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TicketStatusEntity entity) {
        // Nullable text columns all follow this pattern: a null getter result binds SQL NULL,
        // anything else binds the string as it is. The readers restore null for these columns
        // through their isNull checks.
        if (entity.getTicketType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTicketType());
        }
        if (entity.getTicketId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTicketId());
        }
        // Primitive long fields have no null state, so they are bound directly; uberTicketId and
        // tid are stored as 64-bit integers with no conversion.
        statement.bindLong(3, entity.getUberTicketId());
        statement.bindLong(4, entity.getTid());
        if (entity.getTicketStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTicketStatus());
        }
        // lcMemberId and payInTime are plain longs; no unit conversion is applied to payInTime, so
        // whatever number the entity holds is stored and read back unchanged.
        statement.bindLong(6, entity.getLcMemberId());
        statement.bindLong(7, entity.getPayInTime());
        statement.bindLong(8, entity.getNumberOfRows());
        // The odd and all money amounts are doubles and bind as SQLite REAL values, so the readers
        // get the same binary value back through getDouble.
        statement.bindDouble(9, entity.getTotalOdd());
        statement.bindLong(10, entity.getCombinationNumber());
        if (entity.getSystemDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getSystemDescription());
        }
        // The system details object is turned into text by the converter; if the converter gives
        // null, column 12 stores NULL, and on reading that NULL is passed back to
        // toTicketStatusSystemDetails as a null string.
        final String _tmp = __ticketStatusConverters().fromTicketStatusSystemDetails(entity.getSystemDetails());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp);
        }
        // currencyId is an integer column; the doubles that follow fill columns 14 to 28 one each,
        // in the same order as the column list in the insert text.
        statement.bindLong(13, entity.getCurrencyId());
        statement.bindDouble(14, entity.getAmount());
        statement.bindDouble(15, entity.getAmountPerCombination());
        statement.bindDouble(16, entity.getMinPotentialPayment());
        statement.bindDouble(17, entity.getPotentialPayment());
        statement.bindDouble(18, entity.getPotentialNetoPayment());
        statement.bindDouble(19, entity.getTaxPotentialPayment());
        statement.bindDouble(20, entity.getMaxPotentialPayment());
        statement.bindDouble(21, entity.getPotentialPaymentWithoutBonus());
        statement.bindDouble(22, entity.getRealPayment());
        statement.bindDouble(23, entity.getRealNetoPayment());
        statement.bindDouble(24, entity.getBonus());
        statement.bindDouble(25, entity.getTaxAmount());
        statement.bindDouble(26, entity.getTaxPayment());
        statement.bindDouble(27, entity.getMinBonus());
        statement.bindDouble(28, entity.getMaxBonus());
        // roundId at index 29 sits between the money fields and the bet rows; its index has to
        // match its position in the column list, or every later value would land in the wrong
        // column.
        statement.bindLong(29, entity.getRoundId());
        // The whole bet row detail list is stored as one text value in column 30, not in a
        // separate table, so the full list is rewritten on each insert and decoded in full on each
        // read.
        final String _tmp_1 = __ticketStatusConverters().fromTicketStatusBetRowDetails(entity.getBetRowDetails());
        if (_tmp_1 == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, _tmp_1);
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. The readers treat any
        // nonzero value as true, so a stored 1 decodes back to true.
        final int _tmp_2 = entity.getSimulazzia() ? 1 : 0;
        statement.bindLong(31, _tmp_2);
        final int _tmp_3 = entity.getPayedByPos() ? 1 : 0;
        statement.bindLong(32, _tmp_3);
        // jackpotCode and lotoTicketType are nullable text in columns 33 and 34.
        if (entity.getJackpotCode() == null) {
          statement.bindNull(33);
        } else {
          statement.bindText(33, entity.getJackpotCode());
        }
        if (entity.getLotoTicketType() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getLotoTicketType());
        }
        // Additional ticket details take the same converter path as system details and land in
        // column 35.
        final String _tmp_4 = __ticketStatusConverters().fromTicketStatusAdditionalDetails(entity.getAdditionalTicketDetails());
        if (_tmp_4 == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, _tmp_4);
        }
        // payoutType, payInBonusType and predefinedTicketType, columns 36 to 38, are nullable text
        // bound the same way as the other strings.
        if (entity.getPayoutType() == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, entity.getPayoutType());
        }
        if (entity.getPayInBonusType() == null) {
          statement.bindNull(37);
        } else {
          statement.bindText(37, entity.getPayInBonusType());
        }
        if (entity.getPredefinedTicketType() == null) {
          statement.bindNull(38);
        } else {
          statement.bindText(38, entity.getPredefinedTicketType());
        }
        // Cashout data is the last bound value and must stay at index 39 to line up with the final
        // placeholder; a null converter result stores NULL.
        final String _tmp_5 = __ticketStatusConverters().fromCashoutData(entity.getCashoutEntity());
        if (_tmp_5 == null) {
          statement.bindNull(39);
        } else {
          statement.bindText(39, _tmp_5);
        }
      }
    };
    // The delete adapter binds a single value, so the entity passed to delete only needs a correct
    // tid. Example: an entity with tid 42 and any other field values removes exactly the rows
    // whose tid is 42, or nothing if none match.
    this.__deleteAdapterOfTicketStatusEntity = new EntityDeleteOrUpdateAdapter<TicketStatusEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause uses tid alone; if several rows shared a tid, one call would remove all
        // of them.
        return "DELETE FROM `ticket_status` WHERE `tid` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TicketStatusEntity entity) {
        // Index 1 is the only placeholder in the DELETE text.
        statement.bindLong(1, entity.getTid());
      }
    };
  }

  // Fetches the converter from the database on first use and caches it in the field. The method is
  // synchronized, so if two threads make the first call together, the second waits and then finds
  // the instance the first stored; no later call goes back to the database.
  private synchronized TicketStatusConverters __ticketStatusConverters() {
    if (__ticketStatusConverters == null) {
      __ticketStatusConverters = __db.getTypeConverter(TicketStatusConverters.class);
    }
    return __ticketStatusConverters;
  }

  // Lists the one converter class that __ticketStatusConverters() requests from the database
  // through getTypeConverter; keep this list in step with that call if converters are added.
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(TicketStatusConverters.class);
  }

  // Deletes the rows matching the entity's tid. A null entity throws NullPointerException before
  // any database work starts. The flags passed to performSuspending mark the work as a write, not
  // read-only, run inside a transaction; the number of rows removed is not passed on, and the
  // caller gets Unit.
  @Override
  public Object delete(final TicketStatusEntity status, final Continuation<? super Unit> $completion) {
    if (status == null) throw new NullPointerException();
    // The lambda receives the connection chosen by performSuspending; the adapter prepares, binds
    // and runs its DELETE on it, and Unit is returned as the result of the suspending call.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
          __deleteAdapterOfTicketStatusEntity.handle(_connection, status);
          return Unit.INSTANCE;
        }
        , $completion);
  }

  // Removes every row of ticket_status in one statement, as a write inside a transaction, the same
  // way delete runs.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
          // The statement text is fixed and has no placeholders, so nothing is bound before it
          // runs.
          final String _sql = "DELETE FROM ticket_status";
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            // One step executes the DELETE; it produces no rows, so its return value is not
            // needed.
            _stmt.step();
            return Unit.INSTANCE;
          } finally {
            // Closing in finally releases the prepared statement even when step throws, so a
            // failed delete does not leave the statement open on the connection.
            _stmt.close();
          }
        }
        , $completion);
  }

  // Returns all rows as a new list in the order SQLite yields them; there is no ORDER BY, so
  // callers must not rely on any particular order. An empty table gives an empty list, never null.
  // The flags run this as a read-only operation without a transaction.
  @Override
  public Object getAllTicketStatuses(final Continuation<? super List<TicketStatusEntity>> $completion) {
    final String _sql = "SELECT * FROM ticket_status";
    // The SQL text is fixed outside the lambda and captured; the statement itself is prepared only
    // once performSuspending supplies a connection.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            // Column positions are looked up by name once per query, before stepping, so the loop
            // reads by index. Each lookup throws if SELECT * no longer returns that column, which
            // reports a mismatch between this code and the table before any row is decoded.
            final int _columnIndexOfTicketType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketType");
            final int _columnIndexOfTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketId");
            final int _columnIndexOfUberTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uberTicketId");
            final int _columnIndexOfTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
            final int _columnIndexOfTicketStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketStatus");
            final int _columnIndexOfLcMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lcMemberId");
            final int _columnIndexOfPayInTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payInTime");
            final int _columnIndexOfNumberOfRows = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfRows");
            final int _columnIndexOfTotalOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalOdd");
            final int _columnIndexOfCombinationNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "combinationNumber");
            final int _columnIndexOfSystemDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "systemDescription");
            // systemDetails is stored as text; its position is found here like any plain column,
            // and turning it into an object happens per row below.
            final int _columnIndexOfSystemDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "systemDetails");
            final int _columnIndexOfCurrencyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyId");
            final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
            final int _columnIndexOfAmountPerCombination = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountPerCombination");
            final int _columnIndexOfMinPotentialPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minPotentialPayment");
            final int _columnIndexOfPotentialPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "potentialPayment");
            final int _columnIndexOfPotentialNetoPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "potentialNetoPayment");
            final int _columnIndexOfTaxPotentialPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxPotentialPayment");
            final int _columnIndexOfMaxPotentialPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxPotentialPayment");
            final int _columnIndexOfPotentialPaymentWithoutBonus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "potentialPaymentWithoutBonus");
            final int _columnIndexOfRealPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realPayment");
            final int _columnIndexOfRealNetoPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realNetoPayment");
            final int _columnIndexOfBonus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bonus");
            final int _columnIndexOfTaxAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxAmount");
            final int _columnIndexOfTaxPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxPayment");
            final int _columnIndexOfMinBonus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minBonus");
            final int _columnIndexOfMaxBonus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxBonus");
            final int _columnIndexOfRoundId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roundId");
            final int _columnIndexOfBetRowDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betRowDetails");
            final int _columnIndexOfSimulazzia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "simulazzia");
            final int _columnIndexOfPayedByPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payedByPos");
            final int _columnIndexOfJackpotCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jackpotCode");
            final int _columnIndexOfLotoTicketType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotoTicketType");
            final int _columnIndexOfAdditionalTicketDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "additionalTicketDetails");
            final int _columnIndexOfPayoutType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoutType");
            final int _columnIndexOfPayInBonusType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payInBonusType");
            final int _columnIndexOfPredefinedTicketType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "predefinedTicketType");
            // cashoutEntity is the last of the 39 lookups; this set must cover every column the
            // entity constructor needs.
            final int _columnIndexOfCashoutEntity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashoutEntity");
            // A fresh ArrayList is created on each call, so every caller receives its own list.
            final List<TicketStatusEntity> _result = new ArrayList<TicketStatusEntity>();
            // Each step moves to the next row and returns false after the last one; with no rows
            // the loop body never runs.
            while (_stmt.step()) {
              final TicketStatusEntity _item;
              final String _tmpTicketType;
              // Text columns are checked with isNull first so a stored NULL becomes Java null
              // instead of being read as text.
              if (_stmt.isNull(_columnIndexOfTicketType)) {
                _tmpTicketType = null;
              } else {
                _tmpTicketType = _stmt.getText(_columnIndexOfTicketType);
              }
              final String _tmpTicketId;
              if (_stmt.isNull(_columnIndexOfTicketId)) {
                _tmpTicketId = null;
              } else {
                _tmpTicketId = _stmt.getText(_columnIndexOfTicketId);
              }
              final long _tmpUberTicketId;
              // Long and double columns are read with no null check; SQLite reports a NULL as 0
              // from getLong and 0.0 from getDouble, so a NULL in such a column decodes to zero.
              _tmpUberTicketId = _stmt.getLong(_columnIndexOfUberTicketId);
              final long _tmpTid;
              _tmpTid = _stmt.getLong(_columnIndexOfTid);
              final String _tmpTicketStatus;
              if (_stmt.isNull(_columnIndexOfTicketStatus)) {
                _tmpTicketStatus = null;
              } else {
                _tmpTicketStatus = _stmt.getText(_columnIndexOfTicketStatus);
              }
              final long _tmpLcMemberId;
              _tmpLcMemberId = _stmt.getLong(_columnIndexOfLcMemberId);
              final long _tmpPayInTime;
              _tmpPayInTime = _stmt.getLong(_columnIndexOfPayInTime);
              final long _tmpNumberOfRows;
              _tmpNumberOfRows = _stmt.getLong(_columnIndexOfNumberOfRows);
              final double _tmpTotalOdd;
              _tmpTotalOdd = _stmt.getDouble(_columnIndexOfTotalOdd);
              final long _tmpCombinationNumber;
              _tmpCombinationNumber = _stmt.getLong(_columnIndexOfCombinationNumber);
              final String _tmpSystemDescription;
              if (_stmt.isNull(_columnIndexOfSystemDescription)) {
                _tmpSystemDescription = null;
              } else {
                _tmpSystemDescription = _stmt.getText(_columnIndexOfSystemDescription);
              }
              // _tmp holds the raw systemDetails text, or null, which the converter turns into the
              // nested object for the constructor.
              final String _tmp;
              if (_stmt.isNull(_columnIndexOfSystemDetails)) {
                _tmp = null;
              } else {
                _tmp = _stmt.getText(_columnIndexOfSystemDetails);
              }
              // Conversion runs once per row through the cached converter, so a converter that
              // throws on a stored value ends the whole query, and the finally block still closes
              // the statement.
              final TicketStatusSystemDetailsEntity _tmpSystemDetails = __ticketStatusConverters().toTicketStatusSystemDetails(_tmp);
              final long _tmpCurrencyId;
              _tmpCurrencyId = _stmt.getLong(_columnIndexOfCurrencyId);
              final double _tmpAmount;
              _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
              final double _tmpAmountPerCombination;
              _tmpAmountPerCombination = _stmt.getDouble(_columnIndexOfAmountPerCombination);
              final double _tmpMinPotentialPayment;
              _tmpMinPotentialPayment = _stmt.getDouble(_columnIndexOfMinPotentialPayment);
              final double _tmpPotentialPayment;
              _tmpPotentialPayment = _stmt.getDouble(_columnIndexOfPotentialPayment);
              final double _tmpPotentialNetoPayment;
              _tmpPotentialNetoPayment = _stmt.getDouble(_columnIndexOfPotentialNetoPayment);
              final double _tmpTaxPotentialPayment;
              _tmpTaxPotentialPayment = _stmt.getDouble(_columnIndexOfTaxPotentialPayment);
              final double _tmpMaxPotentialPayment;
              _tmpMaxPotentialPayment = _stmt.getDouble(_columnIndexOfMaxPotentialPayment);
              final double _tmpPotentialPaymentWithoutBonus;
              _tmpPotentialPaymentWithoutBonus = _stmt.getDouble(_columnIndexOfPotentialPaymentWithoutBonus);
              final double _tmpRealPayment;
              _tmpRealPayment = _stmt.getDouble(_columnIndexOfRealPayment);
              final double _tmpRealNetoPayment;
              _tmpRealNetoPayment = _stmt.getDouble(_columnIndexOfRealNetoPayment);
              final double _tmpBonus;
              _tmpBonus = _stmt.getDouble(_columnIndexOfBonus);
              final double _tmpTaxAmount;
              _tmpTaxAmount = _stmt.getDouble(_columnIndexOfTaxAmount);
              final double _tmpTaxPayment;
              _tmpTaxPayment = _stmt.getDouble(_columnIndexOfTaxPayment);
              final double _tmpMinBonus;
              _tmpMinBonus = _stmt.getDouble(_columnIndexOfMinBonus);
              final double _tmpMaxBonus;
              _tmpMaxBonus = _stmt.getDouble(_columnIndexOfMaxBonus);
              final long _tmpRoundId;
              _tmpRoundId = _stmt.getLong(_columnIndexOfRoundId);
              final String _tmp_1;
              if (_stmt.isNull(_columnIndexOfBetRowDetails)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _stmt.getText(_columnIndexOfBetRowDetails);
              }
              // The bet row detail text goes through toTicketStatusRowDetails, and whatever list
              // it returns is passed straight to the entity.
              final List<TicketStatusBetRowDetailEntity> _tmpBetRowDetails = __ticketStatusConverters().toTicketStatusRowDetails(_tmp_1);
              final boolean _tmpSimulazzia;
              final int _tmp_2;
              // The stored integer is narrowed to int and compared with zero: 1 gives true, 0
              // gives false, and a NULL, read as 0, also gives false.
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfSimulazzia));
              _tmpSimulazzia = _tmp_2 != 0;
              final boolean _tmpPayedByPos;
              final int _tmp_3;
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPayedByPos));
              _tmpPayedByPos = _tmp_3 != 0;
              final String _tmpJackpotCode;
              if (_stmt.isNull(_columnIndexOfJackpotCode)) {
                _tmpJackpotCode = null;
              } else {
                _tmpJackpotCode = _stmt.getText(_columnIndexOfJackpotCode);
              }
              final String _tmpLotoTicketType;
              if (_stmt.isNull(_columnIndexOfLotoTicketType)) {
                _tmpLotoTicketType = null;
              } else {
                _tmpLotoTicketType = _stmt.getText(_columnIndexOfLotoTicketType);
              }
              final String _tmp_4;
              if (_stmt.isNull(_columnIndexOfAdditionalTicketDetails)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _stmt.getText(_columnIndexOfAdditionalTicketDetails);
              }
              // The converter is called even when the column is NULL, with a null string, and what
              // it returns in that case becomes the entity's additional ticket details.
              final TicketStatusAdditionalTicketDetailsEntity _tmpAdditionalTicketDetails = __ticketStatusConverters().toTicketStatusAdditionalTicketDetails(_tmp_4);
              final String _tmpPayoutType;
              if (_stmt.isNull(_columnIndexOfPayoutType)) {
                _tmpPayoutType = null;
              } else {
                _tmpPayoutType = _stmt.getText(_columnIndexOfPayoutType);
              }
              final String _tmpPayInBonusType;
              if (_stmt.isNull(_columnIndexOfPayInBonusType)) {
                _tmpPayInBonusType = null;
              } else {
                _tmpPayInBonusType = _stmt.getText(_columnIndexOfPayInBonusType);
              }
              final String _tmpPredefinedTicketType;
              if (_stmt.isNull(_columnIndexOfPredefinedTicketType)) {
                _tmpPredefinedTicketType = null;
              } else {
                _tmpPredefinedTicketType = _stmt.getText(_columnIndexOfPredefinedTicketType);
              }
              final String _tmp_5;
              if (_stmt.isNull(_columnIndexOfCashoutEntity)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _stmt.getText(_columnIndexOfCashoutEntity);
              }
              // Cashout text is decoded last, just before the entity is built.
              final CashoutEntity _tmpCashoutEntity = __ticketStatusConverters().toCashoutData(_tmp_5);
              // The arguments follow the same 39-column order as the insert statement and are
              // passed by position, so reordering the entity's constructor parameters means
              // reordering this call in all four readers.
              _item = new TicketStatusEntity(_tmpTicketType,_tmpTicketId,_tmpUberTicketId,_tmpTid,_tmpTicketStatus,_tmpLcMemberId,_tmpPayInTime,_tmpNumberOfRows,_tmpTotalOdd,_tmpCombinationNumber,_tmpSystemDescription,_tmpSystemDetails,_tmpCurrencyId,_tmpAmount,_tmpAmountPerCombination,_tmpMinPotentialPayment,_tmpPotentialPayment,_tmpPotentialNetoPayment,_tmpTaxPotentialPayment,_tmpMaxPotentialPayment,_tmpPotentialPaymentWithoutBonus,_tmpRealPayment,_tmpRealNetoPayment,_tmpBonus,_tmpTaxAmount,_tmpTaxPayment,_tmpMinBonus,_tmpMaxBonus,_tmpRoundId,_tmpBetRowDetails,_tmpSimulazzia,_tmpPayedByPos,_tmpJackpotCode,_tmpLotoTicketType,_tmpAdditionalTicketDetails,_tmpPayoutType,_tmpPayInBonusType,_tmpPredefinedTicketType,_tmpCashoutEntity);
              _result.add(_item);
            }
            // The list is returned from the lambda and becomes the value performSuspending
            // delivers to the caller.
            return _result;
          } finally {
            // The statement is closed in finally whether the loop finishes, a column lookup throws
            // or a converter throws.
            _stmt.close();
          }
        }
        , $completion);
  }

  // Returns the rows whose ticketType equals any string in types. The SQL is assembled here with
  // one placeholder per list element, and each element is bound in list order inside the
  // connection block. A null list throws NullPointerException at types.size().
  @Override
  public Object getAllTicketStatusesForTypes(final List<String> types,
      final Continuation<? super List<TicketStatusEntity>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM ticket_status WHERE ticketType IN (");
    // The placeholder count comes from the size read here, while the items are read later inside
    // the lambda, so the list must not change size between the call and the query, or the bind
    // indices and placeholders would no longer match.
    final int _inputSize = types.size();
    // Example: a list of size 3 makes the text SELECT * FROM ticket_status WHERE ticketType IN
    // (?,?,?). With an empty list no placeholders are added, giving IN (), which SQLite accepts as
    // an empty set, so no rows come back.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The closing parenthesis is appended after the placeholders to complete the IN list.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            // Bind positions start at 1 and advance once per element, so the element at list index
            // i binds placeholder i + 1.
            int _argIndex = 1;
            for (String _item : types) {
              // A null element binds NULL; an SQL comparison with NULL is never true, so that
              // element matches no row while the others still apply. A repeated element binds
              // twice but each matching row is still returned once, since IN only tests
              // membership.
              if (_item == null) {
                _stmt.bindNull(_argIndex);
              } else {
                _stmt.bindText(_argIndex, _item);
              }
              _argIndex++;
            }
            // From here the column lookups and row decoding are the same as in
            // getAllTicketStatuses; only the filter differs.
            final int _columnIndexOfTicketType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketType");
            final int _columnIndexOfTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketId");
            final int _columnIndexOfUberTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uberTicketId");
            final int _columnIndexOfTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
            final int _columnIndexOfTicketStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketStatus");
            final int _columnIndexOfLcMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lcMemberId");
            final int _columnIndexOfPayInTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payInTime");
            final int _columnIndexOfNumberOfRows = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfRows");
            final int _columnIndexOfTotalOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalOdd");
            final int _columnIndexOfCombinationNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "combinationNumber");
            final int _columnIndexOfSystemDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "systemDescription");
            final int _columnIndexOfSystemDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "systemDetails");
            final int _columnIndexOfCurrencyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyId");
            final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
            final int _columnIndexOfAmountPerCombination = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountPerCombination");
            final int _columnIndexOfMinPotentialPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minPotentialPayment");
            final int _columnIndexOfPotentialPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "potentialPayment");
            final int _columnIndexOfPotentialNetoPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "potentialNetoPayment");
            final int _columnIndexOfTaxPotentialPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxPotentialPayment");
            final int _columnIndexOfMaxPotentialPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxPotentialPayment");
            final int _columnIndexOfPotentialPaymentWithoutBonus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "potentialPaymentWithoutBonus");
            final int _columnIndexOfRealPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realPayment");
            final int _columnIndexOfRealNetoPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realNetoPayment");
            final int _columnIndexOfBonus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bonus");
            final int _columnIndexOfTaxAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxAmount");
            final int _columnIndexOfTaxPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxPayment");
            final int _columnIndexOfMinBonus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minBonus");
            final int _columnIndexOfMaxBonus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxBonus");
            final int _columnIndexOfRoundId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roundId");
            final int _columnIndexOfBetRowDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betRowDetails");
            final int _columnIndexOfSimulazzia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "simulazzia");
            final int _columnIndexOfPayedByPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payedByPos");
            final int _columnIndexOfJackpotCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jackpotCode");
            final int _columnIndexOfLotoTicketType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotoTicketType");
            final int _columnIndexOfAdditionalTicketDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "additionalTicketDetails");
            final int _columnIndexOfPayoutType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoutType");
            final int _columnIndexOfPayInBonusType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payInBonusType");
            final int _columnIndexOfPredefinedTicketType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "predefinedTicketType");
            final int _columnIndexOfCashoutEntity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashoutEntity");
            // Rows come back in no guaranteed order; a type that matches nothing just adds no
            // rows, and the result is empty, not null, when nothing matches at all.
            final List<TicketStatusEntity> _result = new ArrayList<TicketStatusEntity>();
            while (_stmt.step()) {
              final TicketStatusEntity _item_1;
              final String _tmpTicketType;
              if (_stmt.isNull(_columnIndexOfTicketType)) {
                _tmpTicketType = null;
              } else {
                _tmpTicketType = _stmt.getText(_columnIndexOfTicketType);
              }
              final String _tmpTicketId;
              if (_stmt.isNull(_columnIndexOfTicketId)) {
                _tmpTicketId = null;
              } else {
                _tmpTicketId = _stmt.getText(_columnIndexOfTicketId);
              }
              final long _tmpUberTicketId;
              _tmpUberTicketId = _stmt.getLong(_columnIndexOfUberTicketId);
              final long _tmpTid;
              _tmpTid = _stmt.getLong(_columnIndexOfTid);
              final String _tmpTicketStatus;
              if (_stmt.isNull(_columnIndexOfTicketStatus)) {
                _tmpTicketStatus = null;
              } else {
                _tmpTicketStatus = _stmt.getText(_columnIndexOfTicketStatus);
              }
              final long _tmpLcMemberId;
              _tmpLcMemberId = _stmt.getLong(_columnIndexOfLcMemberId);
              final long _tmpPayInTime;
              _tmpPayInTime = _stmt.getLong(_columnIndexOfPayInTime);
              final long _tmpNumberOfRows;
              _tmpNumberOfRows = _stmt.getLong(_columnIndexOfNumberOfRows);
              final double _tmpTotalOdd;
              _tmpTotalOdd = _stmt.getDouble(_columnIndexOfTotalOdd);
              final long _tmpCombinationNumber;
              _tmpCombinationNumber = _stmt.getLong(_columnIndexOfCombinationNumber);
              final String _tmpSystemDescription;
              if (_stmt.isNull(_columnIndexOfSystemDescription)) {
                _tmpSystemDescription = null;
              } else {
                _tmpSystemDescription = _stmt.getText(_columnIndexOfSystemDescription);
              }
              final String _tmp;
              if (_stmt.isNull(_columnIndexOfSystemDetails)) {
                _tmp = null;
              } else {
                _tmp = _stmt.getText(_columnIndexOfSystemDetails);
              }
              final TicketStatusSystemDetailsEntity _tmpSystemDetails = __ticketStatusConverters().toTicketStatusSystemDetails(_tmp);
              final long _tmpCurrencyId;
              _tmpCurrencyId = _stmt.getLong(_columnIndexOfCurrencyId);
              final double _tmpAmount;
              _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
              final double _tmpAmountPerCombination;
              _tmpAmountPerCombination = _stmt.getDouble(_columnIndexOfAmountPerCombination);
              final double _tmpMinPotentialPayment;
              _tmpMinPotentialPayment = _stmt.getDouble(_columnIndexOfMinPotentialPayment);
              final double _tmpPotentialPayment;
              _tmpPotentialPayment = _stmt.getDouble(_columnIndexOfPotentialPayment);
              final double _tmpPotentialNetoPayment;
              _tmpPotentialNetoPayment = _stmt.getDouble(_columnIndexOfPotentialNetoPayment);
              final double _tmpTaxPotentialPayment;
              _tmpTaxPotentialPayment = _stmt.getDouble(_columnIndexOfTaxPotentialPayment);
              final double _tmpMaxPotentialPayment;
              _tmpMaxPotentialPayment = _stmt.getDouble(_columnIndexOfMaxPotentialPayment);
              final double _tmpPotentialPaymentWithoutBonus;
              _tmpPotentialPaymentWithoutBonus = _stmt.getDouble(_columnIndexOfPotentialPaymentWithoutBonus);
              final double _tmpRealPayment;
              _tmpRealPayment = _stmt.getDouble(_columnIndexOfRealPayment);
              final double _tmpRealNetoPayment;
              _tmpRealNetoPayment = _stmt.getDouble(_columnIndexOfRealNetoPayment);
              final double _tmpBonus;
              _tmpBonus = _stmt.getDouble(_columnIndexOfBonus);
              final double _tmpTaxAmount;
              _tmpTaxAmount = _stmt.getDouble(_columnIndexOfTaxAmount);
              final double _tmpTaxPayment;
              _tmpTaxPayment = _stmt.getDouble(_columnIndexOfTaxPayment);
              final double _tmpMinBonus;
              _tmpMinBonus = _stmt.getDouble(_columnIndexOfMinBonus);
              final double _tmpMaxBonus;
              _tmpMaxBonus = _stmt.getDouble(_columnIndexOfMaxBonus);
              final long _tmpRoundId;
              _tmpRoundId = _stmt.getLong(_columnIndexOfRoundId);
              final String _tmp_1;
              if (_stmt.isNull(_columnIndexOfBetRowDetails)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _stmt.getText(_columnIndexOfBetRowDetails);
              }
              final List<TicketStatusBetRowDetailEntity> _tmpBetRowDetails = __ticketStatusConverters().toTicketStatusRowDetails(_tmp_1);
              final boolean _tmpSimulazzia;
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfSimulazzia));
              _tmpSimulazzia = _tmp_2 != 0;
              final boolean _tmpPayedByPos;
              final int _tmp_3;
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPayedByPos));
              _tmpPayedByPos = _tmp_3 != 0;
              final String _tmpJackpotCode;
              if (_stmt.isNull(_columnIndexOfJackpotCode)) {
                _tmpJackpotCode = null;
              } else {
                _tmpJackpotCode = _stmt.getText(_columnIndexOfJackpotCode);
              }
              final String _tmpLotoTicketType;
              if (_stmt.isNull(_columnIndexOfLotoTicketType)) {
                _tmpLotoTicketType = null;
              } else {
                _tmpLotoTicketType = _stmt.getText(_columnIndexOfLotoTicketType);
              }
              final String _tmp_4;
              if (_stmt.isNull(_columnIndexOfAdditionalTicketDetails)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _stmt.getText(_columnIndexOfAdditionalTicketDetails);
              }
              final TicketStatusAdditionalTicketDetailsEntity _tmpAdditionalTicketDetails = __ticketStatusConverters().toTicketStatusAdditionalTicketDetails(_tmp_4);
              final String _tmpPayoutType;
              if (_stmt.isNull(_columnIndexOfPayoutType)) {
                _tmpPayoutType = null;
              } else {
                _tmpPayoutType = _stmt.getText(_columnIndexOfPayoutType);
              }
              final String _tmpPayInBonusType;
              if (_stmt.isNull(_columnIndexOfPayInBonusType)) {
                _tmpPayInBonusType = null;
              } else {
                _tmpPayInBonusType = _stmt.getText(_columnIndexOfPayInBonusType);
              }
              final String _tmpPredefinedTicketType;
              if (_stmt.isNull(_columnIndexOfPredefinedTicketType)) {
                _tmpPredefinedTicketType = null;
              } else {
                _tmpPredefinedTicketType = _stmt.getText(_columnIndexOfPredefinedTicketType);
              }
              final String _tmp_5;
              if (_stmt.isNull(_columnIndexOfCashoutEntity)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _stmt.getText(_columnIndexOfCashoutEntity);
              }
              final CashoutEntity _tmpCashoutEntity = __ticketStatusConverters().toCashoutData(_tmp_5);
              _item_1 = new TicketStatusEntity(_tmpTicketType,_tmpTicketId,_tmpUberTicketId,_tmpTid,_tmpTicketStatus,_tmpLcMemberId,_tmpPayInTime,_tmpNumberOfRows,_tmpTotalOdd,_tmpCombinationNumber,_tmpSystemDescription,_tmpSystemDetails,_tmpCurrencyId,_tmpAmount,_tmpAmountPerCombination,_tmpMinPotentialPayment,_tmpPotentialPayment,_tmpPotentialNetoPayment,_tmpTaxPotentialPayment,_tmpMaxPotentialPayment,_tmpPotentialPaymentWithoutBonus,_tmpRealPayment,_tmpRealNetoPayment,_tmpBonus,_tmpTaxAmount,_tmpTaxPayment,_tmpMinBonus,_tmpMaxBonus,_tmpRoundId,_tmpBetRowDetails,_tmpSimulazzia,_tmpPayedByPos,_tmpJackpotCode,_tmpLotoTicketType,_tmpAdditionalTicketDetails,_tmpPayoutType,_tmpPayInBonusType,_tmpPredefinedTicketType,_tmpCashoutEntity);
              _result.add(_item_1);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }
        , $completion);
  }

  // Returns the first row whose ticketId equals the argument, or null when none does. Only one
  // step is taken, so if several rows share the ticketId the rest are ignored, and with no ORDER
  // BY which one is returned is up to SQLite.
  @Override
  public Object getTicketStatusByTicketId(final String ticketId,
      final Continuation<? super TicketStatusEntity> $completion) {
    final String _sql = "SELECT * FROM ticket_status WHERE ticketId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            // A null ticketId binds NULL, and ticketId = NULL is never true in SQL, so a null
            // argument always yields a null result, even when rows hold a NULL ticketId.
            if (ticketId == null) {
              _stmt.bindNull(_argIndex);
            } else {
              _stmt.bindText(_argIndex, ticketId);
            }
            // All 39 columns are looked up even though at most one row is decoded; a missing
            // column throws before step is called.
            final int _columnIndexOfTicketType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketType");
            final int _columnIndexOfTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketId");
            final int _columnIndexOfUberTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uberTicketId");
            final int _columnIndexOfTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
            final int _columnIndexOfTicketStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketStatus");
            final int _columnIndexOfLcMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lcMemberId");
            final int _columnIndexOfPayInTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payInTime");
            final int _columnIndexOfNumberOfRows = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfRows");
            final int _columnIndexOfTotalOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalOdd");
            final int _columnIndexOfCombinationNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "combinationNumber");
            final int _columnIndexOfSystemDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "systemDescription");
            final int _columnIndexOfSystemDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "systemDetails");
            final int _columnIndexOfCurrencyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyId");
            final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
            final int _columnIndexOfAmountPerCombination = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountPerCombination");
            final int _columnIndexOfMinPotentialPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minPotentialPayment");
            final int _columnIndexOfPotentialPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "potentialPayment");
            final int _columnIndexOfPotentialNetoPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "potentialNetoPayment");
            final int _columnIndexOfTaxPotentialPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxPotentialPayment");
            final int _columnIndexOfMaxPotentialPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxPotentialPayment");
            final int _columnIndexOfPotentialPaymentWithoutBonus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "potentialPaymentWithoutBonus");
            final int _columnIndexOfRealPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realPayment");
            final int _columnIndexOfRealNetoPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realNetoPayment");
            final int _columnIndexOfBonus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bonus");
            final int _columnIndexOfTaxAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxAmount");
            final int _columnIndexOfTaxPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxPayment");
            final int _columnIndexOfMinBonus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minBonus");
            final int _columnIndexOfMaxBonus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxBonus");
            final int _columnIndexOfRoundId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roundId");
            final int _columnIndexOfBetRowDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betRowDetails");
            final int _columnIndexOfSimulazzia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "simulazzia");
            final int _columnIndexOfPayedByPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payedByPos");
            final int _columnIndexOfJackpotCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jackpotCode");
            final int _columnIndexOfLotoTicketType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotoTicketType");
            final int _columnIndexOfAdditionalTicketDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "additionalTicketDetails");
            final int _columnIndexOfPayoutType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoutType");
            final int _columnIndexOfPayInBonusType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payInBonusType");
            final int _columnIndexOfPredefinedTicketType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "predefinedTicketType");
            final int _columnIndexOfCashoutEntity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashoutEntity");
            // _result is assigned on both branches: a full entity when step finds a row, otherwise
            // null.
            final TicketStatusEntity _result;
            // A single step: true means a matching row is current, and it is decoded with the same
            // steps as in the list readers.
            if (_stmt.step()) {
              final String _tmpTicketType;
              if (_stmt.isNull(_columnIndexOfTicketType)) {
                _tmpTicketType = null;
              } else {
                _tmpTicketType = _stmt.getText(_columnIndexOfTicketType);
              }
              final String _tmpTicketId;
              if (_stmt.isNull(_columnIndexOfTicketId)) {
                _tmpTicketId = null;
              } else {
                _tmpTicketId = _stmt.getText(_columnIndexOfTicketId);
              }
              final long _tmpUberTicketId;
              _tmpUberTicketId = _stmt.getLong(_columnIndexOfUberTicketId);
              final long _tmpTid;
              _tmpTid = _stmt.getLong(_columnIndexOfTid);
              final String _tmpTicketStatus;
              if (_stmt.isNull(_columnIndexOfTicketStatus)) {
                _tmpTicketStatus = null;
              } else {
                _tmpTicketStatus = _stmt.getText(_columnIndexOfTicketStatus);
              }
              final long _tmpLcMemberId;
              _tmpLcMemberId = _stmt.getLong(_columnIndexOfLcMemberId);
              final long _tmpPayInTime;
              _tmpPayInTime = _stmt.getLong(_columnIndexOfPayInTime);
              final long _tmpNumberOfRows;
              _tmpNumberOfRows = _stmt.getLong(_columnIndexOfNumberOfRows);
              final double _tmpTotalOdd;
              _tmpTotalOdd = _stmt.getDouble(_columnIndexOfTotalOdd);
              final long _tmpCombinationNumber;
              _tmpCombinationNumber = _stmt.getLong(_columnIndexOfCombinationNumber);
              final String _tmpSystemDescription;
              if (_stmt.isNull(_columnIndexOfSystemDescription)) {
                _tmpSystemDescription = null;
              } else {
                _tmpSystemDescription = _stmt.getText(_columnIndexOfSystemDescription);
              }
              final String _tmp;
              if (_stmt.isNull(_columnIndexOfSystemDetails)) {
                _tmp = null;
              } else {
                _tmp = _stmt.getText(_columnIndexOfSystemDetails);
              }
              final TicketStatusSystemDetailsEntity _tmpSystemDetails = __ticketStatusConverters().toTicketStatusSystemDetails(_tmp);
              final long _tmpCurrencyId;
              _tmpCurrencyId = _stmt.getLong(_columnIndexOfCurrencyId);
              final double _tmpAmount;
              _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
              final double _tmpAmountPerCombination;
              _tmpAmountPerCombination = _stmt.getDouble(_columnIndexOfAmountPerCombination);
              final double _tmpMinPotentialPayment;
              _tmpMinPotentialPayment = _stmt.getDouble(_columnIndexOfMinPotentialPayment);
              final double _tmpPotentialPayment;
              _tmpPotentialPayment = _stmt.getDouble(_columnIndexOfPotentialPayment);
              final double _tmpPotentialNetoPayment;
              _tmpPotentialNetoPayment = _stmt.getDouble(_columnIndexOfPotentialNetoPayment);
              final double _tmpTaxPotentialPayment;
              _tmpTaxPotentialPayment = _stmt.getDouble(_columnIndexOfTaxPotentialPayment);
              final double _tmpMaxPotentialPayment;
              _tmpMaxPotentialPayment = _stmt.getDouble(_columnIndexOfMaxPotentialPayment);
              final double _tmpPotentialPaymentWithoutBonus;
              _tmpPotentialPaymentWithoutBonus = _stmt.getDouble(_columnIndexOfPotentialPaymentWithoutBonus);
              final double _tmpRealPayment;
              _tmpRealPayment = _stmt.getDouble(_columnIndexOfRealPayment);
              final double _tmpRealNetoPayment;
              _tmpRealNetoPayment = _stmt.getDouble(_columnIndexOfRealNetoPayment);
              final double _tmpBonus;
              _tmpBonus = _stmt.getDouble(_columnIndexOfBonus);
              final double _tmpTaxAmount;
              _tmpTaxAmount = _stmt.getDouble(_columnIndexOfTaxAmount);
              final double _tmpTaxPayment;
              _tmpTaxPayment = _stmt.getDouble(_columnIndexOfTaxPayment);
              final double _tmpMinBonus;
              _tmpMinBonus = _stmt.getDouble(_columnIndexOfMinBonus);
              final double _tmpMaxBonus;
              _tmpMaxBonus = _stmt.getDouble(_columnIndexOfMaxBonus);
              final long _tmpRoundId;
              _tmpRoundId = _stmt.getLong(_columnIndexOfRoundId);
              final String _tmp_1;
              if (_stmt.isNull(_columnIndexOfBetRowDetails)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _stmt.getText(_columnIndexOfBetRowDetails);
              }
              final List<TicketStatusBetRowDetailEntity> _tmpBetRowDetails = __ticketStatusConverters().toTicketStatusRowDetails(_tmp_1);
              final boolean _tmpSimulazzia;
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfSimulazzia));
              _tmpSimulazzia = _tmp_2 != 0;
              final boolean _tmpPayedByPos;
              final int _tmp_3;
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPayedByPos));
              _tmpPayedByPos = _tmp_3 != 0;
              final String _tmpJackpotCode;
              if (_stmt.isNull(_columnIndexOfJackpotCode)) {
                _tmpJackpotCode = null;
              } else {
                _tmpJackpotCode = _stmt.getText(_columnIndexOfJackpotCode);
              }
              final String _tmpLotoTicketType;
              if (_stmt.isNull(_columnIndexOfLotoTicketType)) {
                _tmpLotoTicketType = null;
              } else {
                _tmpLotoTicketType = _stmt.getText(_columnIndexOfLotoTicketType);
              }
              final String _tmp_4;
              if (_stmt.isNull(_columnIndexOfAdditionalTicketDetails)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _stmt.getText(_columnIndexOfAdditionalTicketDetails);
              }
              final TicketStatusAdditionalTicketDetailsEntity _tmpAdditionalTicketDetails = __ticketStatusConverters().toTicketStatusAdditionalTicketDetails(_tmp_4);
              final String _tmpPayoutType;
              if (_stmt.isNull(_columnIndexOfPayoutType)) {
                _tmpPayoutType = null;
              } else {
                _tmpPayoutType = _stmt.getText(_columnIndexOfPayoutType);
              }
              final String _tmpPayInBonusType;
              if (_stmt.isNull(_columnIndexOfPayInBonusType)) {
                _tmpPayInBonusType = null;
              } else {
                _tmpPayInBonusType = _stmt.getText(_columnIndexOfPayInBonusType);
              }
              final String _tmpPredefinedTicketType;
              if (_stmt.isNull(_columnIndexOfPredefinedTicketType)) {
                _tmpPredefinedTicketType = null;
              } else {
                _tmpPredefinedTicketType = _stmt.getText(_columnIndexOfPredefinedTicketType);
              }
              final String _tmp_5;
              if (_stmt.isNull(_columnIndexOfCashoutEntity)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _stmt.getText(_columnIndexOfCashoutEntity);
              }
              final CashoutEntity _tmpCashoutEntity = __ticketStatusConverters().toCashoutData(_tmp_5);
              _result = new TicketStatusEntity(_tmpTicketType,_tmpTicketId,_tmpUberTicketId,_tmpTid,_tmpTicketStatus,_tmpLcMemberId,_tmpPayInTime,_tmpNumberOfRows,_tmpTotalOdd,_tmpCombinationNumber,_tmpSystemDescription,_tmpSystemDetails,_tmpCurrencyId,_tmpAmount,_tmpAmountPerCombination,_tmpMinPotentialPayment,_tmpPotentialPayment,_tmpPotentialNetoPayment,_tmpTaxPotentialPayment,_tmpMaxPotentialPayment,_tmpPotentialPaymentWithoutBonus,_tmpRealPayment,_tmpRealNetoPayment,_tmpBonus,_tmpTaxAmount,_tmpTaxPayment,_tmpMinBonus,_tmpMaxBonus,_tmpRoundId,_tmpBetRowDetails,_tmpSimulazzia,_tmpPayedByPos,_tmpJackpotCode,_tmpLotoTicketType,_tmpAdditionalTicketDetails,_tmpPayoutType,_tmpPayInBonusType,_tmpPredefinedTicketType,_tmpCashoutEntity);
            } else {
              // No matching row gives null rather than an exception, so callers must handle the
              // null case.
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }
        , $completion);
  }

  // Looks up a ticket by its numeric tid, the same value the delete adapter matches on; returns
  // the first matching row or null when there is none.
  @Override
  public Object getTicketStatusByTid(final long tid,
      final Continuation<? super TicketStatusEntity> $completion) {
    // The only placeholder is parameter 1, which _argIndex below points at.
    final String _sql = "SELECT * FROM ticket_status WHERE tid = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            // Being a primitive, tid is always bound as an integer; unlike the ticketId lookup
            // there is no null branch.
            _stmt.bindLong(_argIndex, tid);
            final int _columnIndexOfTicketType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketType");
            final int _columnIndexOfTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketId");
            final int _columnIndexOfUberTicketId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uberTicketId");
            final int _columnIndexOfTid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tid");
            final int _columnIndexOfTicketStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ticketStatus");
            final int _columnIndexOfLcMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lcMemberId");
            final int _columnIndexOfPayInTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payInTime");
            final int _columnIndexOfNumberOfRows = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "numberOfRows");
            final int _columnIndexOfTotalOdd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalOdd");
            final int _columnIndexOfCombinationNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "combinationNumber");
            final int _columnIndexOfSystemDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "systemDescription");
            final int _columnIndexOfSystemDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "systemDetails");
            final int _columnIndexOfCurrencyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currencyId");
            final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amount");
            final int _columnIndexOfAmountPerCombination = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountPerCombination");
            final int _columnIndexOfMinPotentialPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minPotentialPayment");
            final int _columnIndexOfPotentialPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "potentialPayment");
            final int _columnIndexOfPotentialNetoPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "potentialNetoPayment");
            final int _columnIndexOfTaxPotentialPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxPotentialPayment");
            final int _columnIndexOfMaxPotentialPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxPotentialPayment");
            final int _columnIndexOfPotentialPaymentWithoutBonus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "potentialPaymentWithoutBonus");
            final int _columnIndexOfRealPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realPayment");
            final int _columnIndexOfRealNetoPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realNetoPayment");
            final int _columnIndexOfBonus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bonus");
            final int _columnIndexOfTaxAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxAmount");
            final int _columnIndexOfTaxPayment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxPayment");
            final int _columnIndexOfMinBonus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minBonus");
            final int _columnIndexOfMaxBonus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxBonus");
            final int _columnIndexOfRoundId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "roundId");
            final int _columnIndexOfBetRowDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "betRowDetails");
            final int _columnIndexOfSimulazzia = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "simulazzia");
            final int _columnIndexOfPayedByPos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payedByPos");
            final int _columnIndexOfJackpotCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jackpotCode");
            final int _columnIndexOfLotoTicketType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lotoTicketType");
            final int _columnIndexOfAdditionalTicketDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "additionalTicketDetails");
            final int _columnIndexOfPayoutType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payoutType");
            final int _columnIndexOfPayInBonusType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payInBonusType");
            final int _columnIndexOfPredefinedTicketType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "predefinedTicketType");
            final int _columnIndexOfCashoutEntity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashoutEntity");
            final TicketStatusEntity _result;
            // Only the first row is consumed; the statement is closed in finally without stepping
            // any further.
            if (_stmt.step()) {
              final String _tmpTicketType;
              if (_stmt.isNull(_columnIndexOfTicketType)) {
                _tmpTicketType = null;
              } else {
                _tmpTicketType = _stmt.getText(_columnIndexOfTicketType);
              }
              final String _tmpTicketId;
              if (_stmt.isNull(_columnIndexOfTicketId)) {
                _tmpTicketId = null;
              } else {
                _tmpTicketId = _stmt.getText(_columnIndexOfTicketId);
              }
              final long _tmpUberTicketId;
              _tmpUberTicketId = _stmt.getLong(_columnIndexOfUberTicketId);
              final long _tmpTid;
              _tmpTid = _stmt.getLong(_columnIndexOfTid);
              final String _tmpTicketStatus;
              if (_stmt.isNull(_columnIndexOfTicketStatus)) {
                _tmpTicketStatus = null;
              } else {
                _tmpTicketStatus = _stmt.getText(_columnIndexOfTicketStatus);
              }
              final long _tmpLcMemberId;
              _tmpLcMemberId = _stmt.getLong(_columnIndexOfLcMemberId);
              final long _tmpPayInTime;
              _tmpPayInTime = _stmt.getLong(_columnIndexOfPayInTime);
              final long _tmpNumberOfRows;
              _tmpNumberOfRows = _stmt.getLong(_columnIndexOfNumberOfRows);
              final double _tmpTotalOdd;
              _tmpTotalOdd = _stmt.getDouble(_columnIndexOfTotalOdd);
              final long _tmpCombinationNumber;
              _tmpCombinationNumber = _stmt.getLong(_columnIndexOfCombinationNumber);
              final String _tmpSystemDescription;
              if (_stmt.isNull(_columnIndexOfSystemDescription)) {
                _tmpSystemDescription = null;
              } else {
                _tmpSystemDescription = _stmt.getText(_columnIndexOfSystemDescription);
              }
              final String _tmp;
              if (_stmt.isNull(_columnIndexOfSystemDetails)) {
                _tmp = null;
              } else {
                _tmp = _stmt.getText(_columnIndexOfSystemDetails);
              }
              final TicketStatusSystemDetailsEntity _tmpSystemDetails = __ticketStatusConverters().toTicketStatusSystemDetails(_tmp);
              final long _tmpCurrencyId;
              _tmpCurrencyId = _stmt.getLong(_columnIndexOfCurrencyId);
              final double _tmpAmount;
              _tmpAmount = _stmt.getDouble(_columnIndexOfAmount);
              final double _tmpAmountPerCombination;
              _tmpAmountPerCombination = _stmt.getDouble(_columnIndexOfAmountPerCombination);
              final double _tmpMinPotentialPayment;
              _tmpMinPotentialPayment = _stmt.getDouble(_columnIndexOfMinPotentialPayment);
              final double _tmpPotentialPayment;
              _tmpPotentialPayment = _stmt.getDouble(_columnIndexOfPotentialPayment);
              final double _tmpPotentialNetoPayment;
              _tmpPotentialNetoPayment = _stmt.getDouble(_columnIndexOfPotentialNetoPayment);
              final double _tmpTaxPotentialPayment;
              _tmpTaxPotentialPayment = _stmt.getDouble(_columnIndexOfTaxPotentialPayment);
              final double _tmpMaxPotentialPayment;
              _tmpMaxPotentialPayment = _stmt.getDouble(_columnIndexOfMaxPotentialPayment);
              final double _tmpPotentialPaymentWithoutBonus;
              _tmpPotentialPaymentWithoutBonus = _stmt.getDouble(_columnIndexOfPotentialPaymentWithoutBonus);
              final double _tmpRealPayment;
              _tmpRealPayment = _stmt.getDouble(_columnIndexOfRealPayment);
              final double _tmpRealNetoPayment;
              _tmpRealNetoPayment = _stmt.getDouble(_columnIndexOfRealNetoPayment);
              final double _tmpBonus;
              _tmpBonus = _stmt.getDouble(_columnIndexOfBonus);
              final double _tmpTaxAmount;
              _tmpTaxAmount = _stmt.getDouble(_columnIndexOfTaxAmount);
              final double _tmpTaxPayment;
              _tmpTaxPayment = _stmt.getDouble(_columnIndexOfTaxPayment);
              final double _tmpMinBonus;
              _tmpMinBonus = _stmt.getDouble(_columnIndexOfMinBonus);
              final double _tmpMaxBonus;
              _tmpMaxBonus = _stmt.getDouble(_columnIndexOfMaxBonus);
              final long _tmpRoundId;
              _tmpRoundId = _stmt.getLong(_columnIndexOfRoundId);
              final String _tmp_1;
              if (_stmt.isNull(_columnIndexOfBetRowDetails)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _stmt.getText(_columnIndexOfBetRowDetails);
              }
              final List<TicketStatusBetRowDetailEntity> _tmpBetRowDetails = __ticketStatusConverters().toTicketStatusRowDetails(_tmp_1);
              final boolean _tmpSimulazzia;
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfSimulazzia));
              _tmpSimulazzia = _tmp_2 != 0;
              final boolean _tmpPayedByPos;
              final int _tmp_3;
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPayedByPos));
              _tmpPayedByPos = _tmp_3 != 0;
              final String _tmpJackpotCode;
              if (_stmt.isNull(_columnIndexOfJackpotCode)) {
                _tmpJackpotCode = null;
              } else {
                _tmpJackpotCode = _stmt.getText(_columnIndexOfJackpotCode);
              }
              final String _tmpLotoTicketType;
              if (_stmt.isNull(_columnIndexOfLotoTicketType)) {
                _tmpLotoTicketType = null;
              } else {
                _tmpLotoTicketType = _stmt.getText(_columnIndexOfLotoTicketType);
              }
              final String _tmp_4;
              if (_stmt.isNull(_columnIndexOfAdditionalTicketDetails)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _stmt.getText(_columnIndexOfAdditionalTicketDetails);
              }
              final TicketStatusAdditionalTicketDetailsEntity _tmpAdditionalTicketDetails = __ticketStatusConverters().toTicketStatusAdditionalTicketDetails(_tmp_4);
              final String _tmpPayoutType;
              if (_stmt.isNull(_columnIndexOfPayoutType)) {
                _tmpPayoutType = null;
              } else {
                _tmpPayoutType = _stmt.getText(_columnIndexOfPayoutType);
              }
              final String _tmpPayInBonusType;
              if (_stmt.isNull(_columnIndexOfPayInBonusType)) {
                _tmpPayInBonusType = null;
              } else {
                _tmpPayInBonusType = _stmt.getText(_columnIndexOfPayInBonusType);
              }
              final String _tmpPredefinedTicketType;
              if (_stmt.isNull(_columnIndexOfPredefinedTicketType)) {
                _tmpPredefinedTicketType = null;
              } else {
                _tmpPredefinedTicketType = _stmt.getText(_columnIndexOfPredefinedTicketType);
              }
              final String _tmp_5;
              if (_stmt.isNull(_columnIndexOfCashoutEntity)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _stmt.getText(_columnIndexOfCashoutEntity);
              }
              final CashoutEntity _tmpCashoutEntity = __ticketStatusConverters().toCashoutData(_tmp_5);
              _result = new TicketStatusEntity(_tmpTicketType,_tmpTicketId,_tmpUberTicketId,_tmpTid,_tmpTicketStatus,_tmpLcMemberId,_tmpPayInTime,_tmpNumberOfRows,_tmpTotalOdd,_tmpCombinationNumber,_tmpSystemDescription,_tmpSystemDetails,_tmpCurrencyId,_tmpAmount,_tmpAmountPerCombination,_tmpMinPotentialPayment,_tmpPotentialPayment,_tmpPotentialNetoPayment,_tmpTaxPotentialPayment,_tmpMaxPotentialPayment,_tmpPotentialPaymentWithoutBonus,_tmpRealPayment,_tmpRealNetoPayment,_tmpBonus,_tmpTaxAmount,_tmpTaxPayment,_tmpMinBonus,_tmpMaxBonus,_tmpRoundId,_tmpBetRowDetails,_tmpSimulazzia,_tmpPayedByPos,_tmpJackpotCode,_tmpLotoTicketType,_tmpAdditionalTicketDetails,_tmpPayoutType,_tmpPayInBonusType,_tmpPredefinedTicketType,_tmpCashoutEntity);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        }
        , $completion);
  }

  // Writes one entity through the insert adapter, replacing any row it conflicts with on a unique
  // value. A null entity throws NullPointerException before any database work. Like delete, it
  // runs as a write inside a transaction and yields Unit.
  @Override
  public Object insertTicketStatus(final TicketStatusEntity status,
      final Continuation<? super Unit> $completion) {
    if (status == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
          // insert prepares the INSERT OR REPLACE text, calls bind with this entity and runs the
          // statement on the connection supplied by performSuspending; no row id is returned to
          // the caller.
          __insertAdapterOfTicketStatusEntity.insert(_connection, status);
          return Unit.INSTANCE;
        }
        , $completion);
  }
}
