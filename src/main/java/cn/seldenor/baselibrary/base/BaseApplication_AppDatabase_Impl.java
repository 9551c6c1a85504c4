/*
 * Opens and maintains a Room database with one table, HistoryAddress, at schema version 1.
 * createOpenHelper wraps a delegate in a RoomOpenHelper. On a new file the delegate creates the
 * table and Room's master table. On each open it first checks the live table against the expected
 * columns, then hands the database to the base class and starts the invalidation tracker.
 * clearAllTables empties the table in a transaction and then compacts the file. historyAddressDao
 * creates one DAO on first use and reuses it.
 */
package cn.seldenor.baselibrary.base;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import app.db.HistoryAddressDao;
import app.db.HistoryAddressDaoImpl;

/**
 * The implementation Room looks up for {@link BaseApplication.AppDatabase}: it creates the
 * HistoryAddress table of schema version 1, checks it on open, and hands out the DAO.
 */
public final class BaseApplication_AppDatabase_Impl extends BaseApplication.AppDatabase {
  /**
   * Passed as both the identity hash and the legacy hash. RoomOpenHelper writes it to the master
   * table when the file is created and compares the stored value on each later open.
   */
  private static final String IDENTITY_HASH = "history-address-v1";

  /**
   * volatile so the double-checked creation in historyAddressDao shows a fully built DAO to other
   * threads.
   */
  private volatile HistoryAddressDao historyAddressDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryAddress` (`POINAME` TEXT, `POIADDRESS` TEXT, `LAT` REAL, `LON` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL(androidx.room.RoomMasterTable.CREATE_QUERY);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `HistoryAddress`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>();
        columns.put("POINAME", new TableInfo.Column("POINAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("POIADDRESS", new TableInfo.Column("POIADDRESS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("LAT", new TableInfo.Column("LAT", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("LON", new TableInfo.Column("LON", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Only id is not null and has primary-key position 1. The other four columns are nullable
        // and outside the key, matching the CREATE TABLE above.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo("HistoryAddress", columns, new HashSet<>(), new HashSet<>());
        TableInfo existing = TableInfo.read(db, "HistoryAddress");
        // A difference in column names, types, nullability or key positions makes the result
        // invalid, and Room then refuses the database with this message.
        if (!expected.equals(existing)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryAddress(app.db.HistoryAddress).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    };
    SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, delegate, IDENTITY_HASH, IDENTITY_HASH);
    SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(callback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(helperConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers can watch only HistoryAddress. The two empty maps mean there are no shadow tables
    // and no views.
    return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), "HistoryAddress");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      db.execSQL("DELETE FROM `HistoryAddress`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so the deletion is written back from the
      // write-ahead log. SQLite refuses VACUUM inside a transaction, so it runs only when no outer
      // transaction is still open.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  public HistoryAddressDao historyAddressDao() {
    // The unlocked read skips the lock once the DAO exists. The second check inside the lock stops
    // two threads that both saw null from creating two instances.
    if (historyAddressDao == null) {
      synchronized (this) {
        if (historyAddressDao == null) {
          historyAddressDao = new HistoryAddressDaoImpl(this);
        }
      }
    }
    return historyAddressDao;
  }
}
