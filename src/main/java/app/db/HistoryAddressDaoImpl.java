/*
 * Implements the HistoryAddress data-access interface on Room: each method wraps its SQL work in a
 * Callable and hands it, with the caller's Continuation, to CoroutinesRoom.execute, so the result
 * is delivered through a coroutine. Writes pass true as the transaction flag and also open an
 * explicit transaction that commits only after setTransactionSuccessful runs, so any exception
 * rolls the change back. The adapters and shared statements are built once in the constructor and
 * reused across calls, while reads build a fresh RoomSQLiteQuery per call and map each cursor row
 * to a HistoryAddress by column name.
 */
package app.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HistoryAddressDaoImpl implements HistoryAddressDao {
  /**
   * Database that every adapter, statement and query here runs against; all transactions begin and
   * end on it.
   */
  public final RoomDatabase __db;

  /**
   * Inserts one row per call, mapping poiName, poiAddress, lat, lon and id to the five columns in
   * that order.
   */
  public final EntityInsertionAdapter<HistoryAddress> __insertionAdapterOfHistoryAddress;

  /**
   * Despite its name, this adapter runs an UPDATE keyed by id, and update() uses it to count the
   * changed rows.
   */
  public final EntityDeletionOrUpdateAdapter<HistoryAddress> __deletionAdapterOfHistoryAddress;

  /**
   * Shared statements are compiled by Room and must be acquired and released around each use, as
   * deleteAll and deleteById do.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public HistoryAddressDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryAddress = new EntityInsertionAdapter<HistoryAddress>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object with id 0 does not store 0 as its
        // key, while any other id is stored as given; OR ABORT makes a conflicting insert throw
        // instead of replacing the row.
        return "INSERT OR ABORT INTO `HistoryAddress` (`POINAME`,`POIADDRESS`,`LAT`,`LON`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryAddress value) {
        // A null name or address is bound as SQL NULL, because bindString does not accept a null
        // value.
        if (value.getPoiName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPoiName());
        }
        if (value.getPoiAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPoiAddress());
        }
        // Lat and lon are boxed Doubles, so null is bound as SQL NULL instead of being unboxed,
        // which would throw.
        if (value.getLat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLon());
        }
        // Placeholder 5 feeds the nullif in the query above.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfHistoryAddress = new EntityDeletionOrUpdateAdapter<HistoryAddress>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `HistoryAddress` SET `POINAME` = ?,`POIADDRESS` = ?,`LAT` = ?,`LON` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryAddress value) {
        if (value.getPoiName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPoiName());
        }
        if (value.getPoiAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPoiAddress());
        }
        if (value.getLat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLon());
        }
        // Index 5 sets the id column and index 6 selects the row in WHERE; both come from the same
        // getId, so the key never changes and only the other four columns are rewritten.
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HistoryAddress";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HistoryAddress WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final HistoryAddress historyAddress, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, the finally ends the transaction without it having been marked
        // successful, so the insert is rolled back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfHistoryAddress.insert(historyAddress);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final HistoryAddress historyAddress, Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _result = 0;
        __db.beginTransaction();
        try {
          // handle returns the rows the UPDATE touched: 1 when a row with this id exists, 0 when
          // none does.
          _result += __deletionAdapterOfHistoryAddress.handle(historyAddress);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Object deleteById(final int id, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction starts; an id with no row deletes nothing and
        // raises no error.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object getAll(Continuation<? super List<HistoryAddress>> p0) {
    final String _sql = "SELECT * FROM HistoryAddress";
    // Query with zero arguments; it is released in the callable's finally, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false marks this as a read, run without the transaction flag the writes use.
    return CoroutinesRoom.execute(__db, false, new Callable<List<HistoryAddress>>() {
      @Override
      public List<HistoryAddress> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order SELECT * returns them in does not matter;
          // a missing column throws.
          final int _cursorIndexOfPOINAME = CursorUtil.getColumnIndexOrThrow(_cursor, "POINAME");
          final int _cursorIndexOfPOIADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "POIADDRESS");
          final int _cursorIndexOfLAT = CursorUtil.getColumnIndexOrThrow(_cursor, "LAT");
          final int _cursorIndexOfLON = CursorUtil.getColumnIndexOrThrow(_cursor, "LON");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<HistoryAddress> _result = new ArrayList<HistoryAddress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoryAddress _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The id goes through the constructor and the other fields through setters.
            _item = new HistoryAddress(_tmpId);
            final String _tmpPoiName;
            _tmpPoiName = _cursor.getString(_cursorIndexOfPOINAME);
            _item.setPoiName(_tmpPoiName);
            final String _tmpPoiAddress;
            _tmpPoiAddress = _cursor.getString(_cursorIndexOfPOIADDRESS);
            _item.setPoiAddress(_tmpPoiAddress);
            final Double _tmpLat;
            // isNull is checked first so a NULL coordinate comes back as null rather than as
            // whatever getDouble yields for NULL.
            if (_cursor.isNull(_cursorIndexOfLAT)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLAT);
            }
            _item.setLat(_tmpLat);
            final Double _tmpLon;
            if (_cursor.isNull(_cursorIndexOfLON)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(_cursorIndexOfLON);
            }
            _item.setLon(_tmpLon);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  @Override
  public Object getById(final int id, Continuation<? super HistoryAddress> p1) {
    final String _sql = "SELECT * FROM HistoryAddress WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound when getById is called, before the callable runs on Room's executor.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.execute(__db, false, new Callable<HistoryAddress>() {
      @Override
      public HistoryAddress call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPOINAME = CursorUtil.getColumnIndexOrThrow(_cursor, "POINAME");
          final int _cursorIndexOfPOIADDRESS = CursorUtil.getColumnIndexOrThrow(_cursor, "POIADDRESS");
          final int _cursorIndexOfLAT = CursorUtil.getColumnIndexOrThrow(_cursor, "LAT");
          final int _cursorIndexOfLON = CursorUtil.getColumnIndexOrThrow(_cursor, "LON");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final HistoryAddress _result;
          // Only the first row is read; when no row has this id the method yields null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result = new HistoryAddress(_tmpId);
            final String _tmpPoiName;
            _tmpPoiName = _cursor.getString(_cursorIndexOfPOINAME);
            _result.setPoiName(_tmpPoiName);
            final String _tmpPoiAddress;
            _tmpPoiAddress = _cursor.getString(_cursorIndexOfPOIADDRESS);
            _result.setPoiAddress(_tmpPoiAddress);
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLAT)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLAT);
            }
            _result.setLat(_tmpLat);
            final Double _tmpLon;
            if (_cursor.isNull(_cursorIndexOfLON)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(_cursorIndexOfLON);
            }
            _result.setLon(_tmpLon);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and query are released even when mapping throws, so neither leaks.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }
}
