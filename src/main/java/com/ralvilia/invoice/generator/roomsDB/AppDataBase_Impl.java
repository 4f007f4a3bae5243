/*
 * Builds and checks the SQLite schema behind AppDataBase and hands out its DAOs. createOpenHelper
 * wires a RoomOpenHelper delegate that creates the three tables on a fresh file, validates them
 * against the expected column sets after opening or migrating, and records the schema hash in
 * room_master_table. The invalidation tracker watches the same three tables, so writes through any
 * DAO reach observers. Each DAO is built lazily, once per database instance, and shares this
 * database. clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.ralvilia.invoice.generator.roomsDB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.ralvilia.invoice.generator.roomsDB.demo.DemoDao;
import com.ralvilia.invoice.generator.roomsDB.demo.DemoDao_Impl;
import com.ralvilia.invoice.generator.roomsDB.invoice.InvoiceDao;
import com.ralvilia.invoice.generator.roomsDB.invoice.InvoiceDao_Impl;
import com.ralvilia.invoice.generator.roomsDB.product.ProductDao;
import com.ralvilia.invoice.generator.roomsDB.product.ProductDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema version 2: invoiceList (client and organization embedded with the column prefixes
 * "client_" and "organization_"), productList and demoList. Version 1 of invoiceList lacks the six
 * bank columns that AppDataBase.MIGRATION_1_2 adds; onValidateSchema checks the result.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Cached DAO built on first request; volatile so a thread reading a non-null value outside the
  // lock also sees a fully constructed object.
  private volatile InvoiceDao _invoiceDao;

  private volatile ProductDao _productDao;

  private volatile DemoDao _demoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is compared with the version stored in the file to choose between creating,
    // migrating or just opening; the hash passed after the delegate must match the one
    // createAllTables writes, or Room rejects the file on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags must match onValidateSchema exactly; NOT NULL
        // appears only on the id key, the two millis dates, the four REAL amounts and Checkbox.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `invoiceList` (`id` TEXT NOT NULL, `invoiceNo` TEXT, `invoiceDateInMillis` INTEGER NOT NULL, `dueDateInMillis` INTEGER NOT NULL, `note` TEXT, `terms` TEXT, `client_companyName` TEXT, `client_name` TEXT, `client_address` TEXT, `client_address2` TEXT, `client_city` TEXT, `client_state` TEXT, `client_country` TEXT, `client_zipCode` TEXT, `client_mobileNo` TEXT, `client_emailId` TEXT, `subTotal` REAL NOT NULL, `discount` REAL NOT NULL, `shippingCharge` REAL NOT NULL, `tax` REAL NOT NULL, `currencySymbol` TEXT, `currencySymbolValue` TEXT, `organization_companyName` TEXT, `organization_name` TEXT, `organization_address` TEXT, `organization_address2` TEXT, `organization_city` TEXT, `organization_state` TEXT, `organization_country` TEXT, `organization_zipCode` TEXT, `organization_mobileNo` TEXT, `organization_emailId` TEXT, `AcHoder` TEXT, `BankName` TEXT, `AcNo` TEXT, `CodePrefix` TEXT, `BankCode` TEXT, `Checkbox` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `productList` (`id` TEXT NOT NULL, `invoiceId` TEXT, `name` TEXT, `unitCost` REAL NOT NULL, `quantity` REAL NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `demoList` (`id` TEXT NOT NULL, `note` TEXT, PRIMARY KEY(`id`))");
        // room_master_table holds one bookkeeping row with id 42 whose hash is checked on every
        // later open; INSERT OR REPLACE keeps it a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b320584d2060e6cabe09286aa7cf2e5d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three entity tables, leaving room_master_table, and then tells every
        // registered callback about the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `invoiceList`");
        _db.execSQL("DROP TABLE IF EXISTS `productList`");
        _db.execSQL("DROP TABLE IF EXISTS `demoList`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Every callback loop tolerates a null callback list, which is the case when the builder
        // registered none.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and the invalidation tracker are set before user callbacks run,
        // so a callback can already query through this database and have its writes tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step to remove FTS sync triggers so tables can be altered;
        // this schema declares no FTS tables, as the empty shadow table map shows.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 38 equals the column count. Each Column takes name, affinity, notNull,
        // primary-key position (1 for the single id key, 0 otherwise), default value and origin.
        // TableInfo.equals compares these with what TableInfo.read finds in the file, so a missing
        // column or a changed NOT NULL fails validation.
        final HashMap<String, TableInfo.Column> _columnsInvoiceList = new HashMap<String, TableInfo.Column>(38);
        _columnsInvoiceList.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("invoiceNo", new TableInfo.Column("invoiceNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("invoiceDateInMillis", new TableInfo.Column("invoiceDateInMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("dueDateInMillis", new TableInfo.Column("dueDateInMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("terms", new TableInfo.Column("terms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("client_companyName", new TableInfo.Column("client_companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("client_name", new TableInfo.Column("client_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("client_address", new TableInfo.Column("client_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("client_address2", new TableInfo.Column("client_address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("client_city", new TableInfo.Column("client_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("client_state", new TableInfo.Column("client_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("client_country", new TableInfo.Column("client_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("client_zipCode", new TableInfo.Column("client_zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("client_mobileNo", new TableInfo.Column("client_mobileNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("client_emailId", new TableInfo.Column("client_emailId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("subTotal", new TableInfo.Column("subTotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("shippingCharge", new TableInfo.Column("shippingCharge", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("tax", new TableInfo.Column("tax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("currencySymbol", new TableInfo.Column("currencySymbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("currencySymbolValue", new TableInfo.Column("currencySymbolValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("organization_companyName", new TableInfo.Column("organization_companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("organization_name", new TableInfo.Column("organization_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("organization_address", new TableInfo.Column("organization_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("organization_address2", new TableInfo.Column("organization_address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("organization_city", new TableInfo.Column("organization_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("organization_state", new TableInfo.Column("organization_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("organization_country", new TableInfo.Column("organization_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("organization_zipCode", new TableInfo.Column("organization_zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("organization_mobileNo", new TableInfo.Column("organization_mobileNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("organization_emailId", new TableInfo.Column("organization_emailId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("AcHoder", new TableInfo.Column("AcHoder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("BankName", new TableInfo.Column("BankName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("AcNo", new TableInfo.Column("AcNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("CodePrefix", new TableInfo.Column("CodePrefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceList.put("BankCode", new TableInfo.Column("BankCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Checkbox is the only NOT NULL column among the bank fields; the other five accept null.
        _columnsInvoiceList.put("Checkbox", new TableInfo.Column("Checkbox", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an index added to the table outside Room
        // also makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvoiceList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInvoiceList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInvoiceList = new TableInfo("invoiceList", _columnsInvoiceList, _foreignKeysInvoiceList, _indicesInvoiceList);
        final TableInfo _existingInvoiceList = TableInfo.read(_db, "invoiceList");
        // Tables are checked in order and the first mismatch returns at once; the message names
        // the entity class and prints the expected and found descriptions, which Room reports as
        // the open failure.
        if (! _infoInvoiceList.equals(_existingInvoiceList)) {
          return new RoomOpenHelper.ValidationResult(false, "invoiceList(com.ralvilia.invoice.generator.roomsDB.invoice.InvoiceRowModel).\n"
                  + " Expected:\n" + _infoInvoiceList + "\n"
                  + " Found:\n" + _existingInvoiceList);
        }
        // productList refers to an invoice only through the nullable invoiceId text. No foreign
        // key is declared, so deleting an invoice leaves its products in place unless callers
        // delete them too.
        final HashMap<String, TableInfo.Column> _columnsProductList = new HashMap<String, TableInfo.Column>(5);
        _columnsProductList.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductList.put("invoiceId", new TableInfo.Column("invoiceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductList.put("unitCost", new TableInfo.Column("unitCost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductList.put("quantity", new TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductList = new TableInfo("productList", _columnsProductList, _foreignKeysProductList, _indicesProductList);
        final TableInfo _existingProductList = TableInfo.read(_db, "productList");
        if (! _infoProductList.equals(_existingProductList)) {
          return new RoomOpenHelper.ValidationResult(false, "productList(com.ralvilia.invoice.generator.roomsDB.product.ProductRowModel).\n"
                  + " Expected:\n" + _infoProductList + "\n"
                  + " Found:\n" + _existingProductList);
        }
        final HashMap<String, TableInfo.Column> _columnsDemoList = new HashMap<String, TableInfo.Column>(2);
        _columnsDemoList.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemoList.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDemoList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDemoList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDemoList = new TableInfo("demoList", _columnsDemoList, _foreignKeysDemoList, _indicesDemoList);
        final TableInfo _existingDemoList = TableInfo.read(_db, "demoList");
        if (! _infoDemoList.equals(_existingDemoList)) {
          return new RoomOpenHelper.ValidationResult(false, "demoList(com.ralvilia.invoice.generator.roomsDB.demo.DemoRowModel).\n"
                  + " Expected:\n" + _infoDemoList + "\n"
                  + " Found:\n" + _existingDemoList);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b320584d2060e6cabe09286aa7cf2e5d", "b320584d2060e6cabe09286aa7cf2e5d");
    // The file name comes from the builder configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory picks the concrete SQLite helper, which invokes the callback above
    // when the file is first opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow FTS tables and no views, so only the three entity tables listed are
    // observed; a table missing from this list would never notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "invoiceList","productList","demoList");
  }

  @Override
  public void clearAllTables() {
    // Must be called off the main thread; the writable database is obtained before the transaction
    // begins so the deletes and the later checkpoint use it.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The three DELETEs share one transaction: if any throws, setTransactionSuccessful is skipped
    // and endTransaction rolls all of them back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `invoiceList`");
      _db.execSQL("DELETE FROM `productList`");
      _db.execSQL("DELETE FROM `demoList`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in the finally block after the transaction ends, so it happens even when a delete
      // failed; the full checkpoint moves the write-ahead log into the main file before VACUUM
      // shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so compaction is skipped when the caller still
      // holds an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares, which Room
    // checks against the converters supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(InvoiceDao.class, InvoiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DemoDao.class, DemoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public InvoiceDao invoiceDao() {
    // Double-checked locking: the unsynchronized read serves the common case, and the second check
    // under the lock keeps two racing threads from each building a DAO.
    if (_invoiceDao != null) {
      return _invoiceDao;
    } else {
      synchronized(this) {
        if(_invoiceDao == null) {
          _invoiceDao = new InvoiceDao_Impl(this);
        }
        return _invoiceDao;
      }
    }
  }

  @Override
  public ProductDao productDao() {
    // Same lazy pattern as invoiceDao(), locking on the database instance.
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  @Override
  public DemoDao demoDao() {
    if (_demoDao != null) {
      return _demoDao;
    } else {
      synchronized(this) {
        if(_demoDao == null) {
          _demoDao = new DemoDao_Impl(this);
        }
        return _demoDao;
      }
    }
  }
}
