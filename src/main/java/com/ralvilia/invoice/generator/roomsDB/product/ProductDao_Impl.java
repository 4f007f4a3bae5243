/*
 * Implements ProductDao on a RoomDatabase against the productList table, with columns id,
 * invoiceId, name, unitCost and quantity. The constructor builds the statement adapters and a
 * shared delete statement once, and they are reused for the life of the object. insert, delete and
 * update each run one adapter inside their own transaction. deleteAll borrows the shared prepared
 * statement, and getAll runs a query and maps each cursor row into a new ProductRowModel. delete
 * and update match rows by id, while the bulk operations match by invoiceId.
 */
package com.ralvilia.invoice.generator.roomsDB.product;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // Every query and transaction runs against this database, and the adapters and shared statement
  // below are bound to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProductRowModel> __insertionAdapterOfProductRowModel;

  private final EntityDeletionOrUpdateAdapter<ProductRowModel> __deletionAdapterOfProductRowModel;

  private final EntityDeletionOrUpdateAdapter<ProductRowModel> __updateAdapterOfProductRowModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductRowModel = new EntityInsertionAdapter<ProductRowModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 follow the column list, and bind fills them in that order. OR ABORT
        // makes any constraint violation stop the statement and throw.
        return "INSERT OR ABORT INTO `productList` (`id`,`invoiceId`,`name`,`unitCost`,`quantity`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductRowModel value) {
        // Null strings are bound as SQL NULL because bindString does not accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getInvoiceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInvoiceId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // unitCost and quantity are primitive doubles, so they need no null check.
        stmt.bindDouble(4, value.getUnitCost());
        stmt.bindDouble(5, value.getQuantity());
      }
    };
    this.__deletionAdapterOfProductRowModel = new EntityDeletionOrUpdateAdapter<ProductRowModel>(__db) {
      @Override
      public String createQuery() {
        // Matches by id alone; the other fields of the passed model are ignored.
        return "DELETE FROM `productList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductRowModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfProductRowModel = new EntityDeletionOrUpdateAdapter<ProductRowModel>(__db) {
      @Override
      public String createQuery() {
        // Every column is set from the model and the row is found by the same id in placeholder 6.
        // A model whose id was changed therefore matches no row, so the update changes nothing.
        return "UPDATE OR ABORT `productList` SET `id` = ?,`invoiceId` = ?,`name` = ?,`unitCost` = ?,`quantity` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductRowModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getInvoiceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInvoiceId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindDouble(4, value.getUnitCost());
        stmt.bindDouble(5, value.getQuantity());
        // Placeholder 6 is the WHERE id, bound from the same getter as placeholder 1.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
    // Compiled once and reused; each acquire must be paired with a release so the statement can be
    // handed out again.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM productList where invoiceId =? ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ProductRowModel productRowModel) {
    __db.assertNotSuspendingTransaction();
    // Committed only if setTransactionSuccessful runs; if insertAndReturnId throws, endTransaction
    // in finally rolls the insert back.
    __db.beginTransaction();
    try {
      // Returns the new row's SQLite rowid, not the string id.
      final long _result = __insertionAdapterOfProductRowModel.insertAndReturnId(productRowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final ProductRowModel productRowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has that id.
      final int _total = __deletionAdapterOfProductRowModel.handle(productRowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ProductRowModel productRowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfProductRowModel.handle(productRowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String invoiceId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement returns to the pool even when execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null invoiceId binds NULL, and "invoiceId = NULL" is never true in SQL, so nothing is
    // deleted.
    if (invoiceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, invoiceId);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded because the method returns void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ProductRowModel> getAll(final String invoiceId) {
    final String _sql = "Select * FROM productList where invoiceId =? ";
    // Pooled query with one argument slot, released in finally after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in deleteAll, a null invoiceId matches no row, so the result is an empty list.
    if (invoiceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invoiceId);
    }
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; a missing column throws instead
      // of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUnitCost = CursorUtil.getColumnIndexOrThrow(_cursor, "unitCost");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      // Presized to the cursor's row count; when no rows match, the method returns an empty list,
      // not null.
      final List<ProductRowModel> _result = new ArrayList<ProductRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductRowModel _item;
        _item = new ProductRowModel();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpInvoiceId;
        if (_cursor.isNull(_cursorIndexOfInvoiceId)) {
          _tmpInvoiceId = null;
        } else {
          _tmpInvoiceId = _cursor.getString(_cursorIndexOfInvoiceId);
        }
        _item.setInvoiceId(_tmpInvoiceId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _item.setUnitCost(_cursor.getDouble(_cursorIndexOfUnitCost));
        _item.setQuantity(_cursor.getDouble(_cursorIndexOfQuantity));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Declares that these queries rely on no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
