/*
 * Runs the demoList SQL for DemoDao against the shared RoomDatabase. The constructor prepares one
 * adapter per kind of write, each binding the row's fields by position. Every write then runs in
 * its own transaction, so a failure rolls it back, while getAll copies a cursor straight into new
 * DemoRowModel objects.
 */
package com.ralvilia.invoice.generator.roomsDB.demo;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DemoDao_Impl implements DemoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DemoRowModel> __insertionAdapterOfDemoRowModel;

  private final EntityDeletionOrUpdateAdapter<DemoRowModel> __deletionAdapterOfDemoRowModel;

  private final EntityDeletionOrUpdateAdapter<DemoRowModel> __updateAdapterOfDemoRowModel;

  public DemoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding follows the column list: id at 1, note at 2. A null field is bound as SQL NULL,
    // which the NOT NULL id key rejects.
    this.__insertionAdapterOfDemoRowModel = new EntityInsertionAdapter<DemoRowModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes inserting an id that already exists fail with a constraint error instead
        // of replacing the row.
        return "INSERT OR ABORT INTO `demoList` (`id`,`note`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DemoRowModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNote() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNote());
        }
      }
    };
    this.__deletionAdapterOfDemoRowModel = new EntityDeletionOrUpdateAdapter<DemoRowModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; the note is never consulted.
        return "DELETE FROM `demoList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DemoRowModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfDemoRowModel = new EntityDeletionOrUpdateAdapter<DemoRowModel>(__db) {
      @Override
      public String createQuery() {
        // The same object's id fills both the new value and the WHERE key, so update can change
        // only the note and never move a row to another id; an id with no row updates zero rows.
        return "UPDATE OR ABORT `demoList` SET `id` = ?,`note` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DemoRowModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNote() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNote());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final DemoRowModel demoRowModel) {
    // Asserts it is not called from inside a suspending transaction, then commits only if the
    // adapter returns without throwing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row, not its text id.
      final long _result = __insertionAdapterOfDemoRowModel.insertAndReturnId(demoRowModel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final DemoRowModel demoRowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected: 1 when the id exists, 0 otherwise.
      final int _total = __deletionAdapterOfDemoRowModel.handle(demoRowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DemoRowModel demoRowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfDemoRowModel.handle(demoRowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DemoRowModel> getAll() {
    // The query has no parameters, so the pooled statement is acquired with zero arguments and
    // released in the finally block.
    final String _sql = "Select * FROM demoList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up once by name and throw if a column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<DemoRowModel> _result = new ArrayList<DemoRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DemoRowModel _item;
        _item = new DemoRowModel();
        final String _tmpId;
        // A NULL column becomes a null field, overriding the default the constructor set.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // demoList needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
