/*
 * Maps InvoiceRowModel objects to and from rows of the invoiceList table through one RoomDatabase.
 * The constructor builds three statement adapters, and each adapter's createQuery and bind must
 * agree placeholder by placeholder: INSERT and UPDATE bind the same 38 columns in the same order,
 * and UPDATE binds the id again as placeholder 39 for its WHERE clause. insert, delete and update
 * each run their adapter inside a transaction on the shared database. getAll reads every row
 * through a cursor and rebuilds the nested client and organization models from their prefixed
 * columns, using the same all-columns-NULL rule that writing a null nested model produces.
 */
package com.ralvilia.invoice.generator.roomsDB.invoice;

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

/**
 * invoiceList access. The client and organization are embedded in the invoice row, their columns
 * prefixed "client_" and "organization_"; the product list is not a column (products are kept in
 * productList by invoiceId).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceDao_Impl implements InvoiceDao {
  // Shared by every method. The three adapters are built from it in the constructor, and each
  // public method checks its transaction state before touching the table.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert. Its bind order must match the
  // column list in its INSERT text.
  private final EntityInsertionAdapter<InvoiceRowModel> __insertionAdapterOfInvoiceRowModel;

  // Matches rows by id alone, so only getId of the passed model affects which row is removed.
  private final EntityDeletionOrUpdateAdapter<InvoiceRowModel> __deletionAdapterOfInvoiceRowModel;

  // Writes every column of the row whose id equals the model's id. It binds one more placeholder
  // than the insertion adapter because of the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<InvoiceRowModel> __updateAdapterOfInvoiceRowModel;

  // Only creates the adapters. No statement runs against the database until insert, delete, update
  // or getAll is called.
  public InvoiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoiceRowModel = new EntityInsertionAdapter<InvoiceRowModel>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the placeholder numbers used in bind: id is 1, the
        // client columns are 7 to 16, the organization columns are 23 to 32 and Checkbox is 38.
        // Under OR ABORT, a constraint conflict aborts the statement and throws rather than
        // replacing or skipping the row.
        return "INSERT OR ABORT INTO `invoiceList` (`id`,`invoiceNo`,`invoiceDateInMillis`,`dueDateInMillis`,`note`,`terms`,`client_companyName`,`client_name`,`client_address`,`client_address2`,`client_city`,`client_state`,`client_country`,`client_zipCode`,`client_mobileNo`,`client_emailId`,`subTotal`,`discount`,`shippingCharge`,`tax`,`currencySymbol`,`currencySymbolValue`,`organization_companyName`,`organization_name`,`organization_address`,`organization_address2`,`organization_city`,`organization_state`,`organization_country`,`organization_zipCode`,`organization_mobileNo`,`organization_emailId`,`AcHoder`,`BankName`,`AcNo`,`CodePrefix`,`BankCode`,`Checkbox`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 38 placeholders for one model. Each nullable String getter binds NULL when it
      // returns null and text otherwise, so no placeholder is left unbound between inserts that
      // reuse the statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceRowModel value) {
        // A null id is written as NULL, not skipped, so placeholder 1 is always set.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getInvoiceNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInvoiceNo());
        }
        // Both dates are primitive longs, so they need no null branch and are stored as integers
        // unchanged.
        stmt.bindLong(3, value.getInvoiceDateInMillis());
        stmt.bindLong(4, value.getDueDateInMillis());
        if (value.getNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNote());
        }
        if (value.getTerms() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTerms());
        }
        // The getter is read once into a local so that the null check and all ten field reads see
        // the same object.
        final ClientRowModel _tmpClientRowModel = value.getClientRowModel();
        // When a client is present, each of its ten fields goes to its own client_ column. A
        // client whose fields are all null still binds ten NULLs here.
        if(_tmpClientRowModel != null) {
          if (_tmpClientRowModel.getCompanyName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpClientRowModel.getCompanyName());
          }
          if (_tmpClientRowModel.getName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpClientRowModel.getName());
          }
          if (_tmpClientRowModel.getAddress() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpClientRowModel.getAddress());
          }
          if (_tmpClientRowModel.getAddress2() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpClientRowModel.getAddress2());
          }
          if (_tmpClientRowModel.getCity() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpClientRowModel.getCity());
          }
          if (_tmpClientRowModel.getState() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpClientRowModel.getState());
          }
          if (_tmpClientRowModel.getCountry() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpClientRowModel.getCountry());
          }
          if (_tmpClientRowModel.getZipCode() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpClientRowModel.getZipCode());
          }
          if (_tmpClientRowModel.getMobileNo() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpClientRowModel.getMobileNo());
          }
          if (_tmpClientRowModel.getEmailId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpClientRowModel.getEmailId());
          }
        } else {
          // A null client writes NULL to all ten client columns. getAll turns a row with ten NULL
          // client columns back into a null client, so a null client survives the round trip. A
          // non-null client with every field null is stored the same way and reads back as null.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // The four amounts are primitive doubles bound directly to placeholders 17 to 20, so a
        // model can never write NULL into these columns.
        stmt.bindDouble(17, value.getSubTotal());
        stmt.bindDouble(18, value.getDiscount());
        stmt.bindDouble(19, value.getShippingCharge());
        stmt.bindDouble(20, value.getTax());
        // The currency symbol and its value are separate nullable text columns, 21 and 22.
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCurrencySymbol());
        }
        if (value.getCurrencySymbolValue() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCurrencySymbolValue());
        }
        // Same pattern as the client block, shifted to placeholders 23 to 32 and the organization_
        // columns.
        final OrganizationRowModel _tmpOrganizationRowModel = value.getOrganizationRowModel();
        if(_tmpOrganizationRowModel != null) {
          if (_tmpOrganizationRowModel.getCompanyName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpOrganizationRowModel.getCompanyName());
          }
          if (_tmpOrganizationRowModel.getName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpOrganizationRowModel.getName());
          }
          if (_tmpOrganizationRowModel.getAddress() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpOrganizationRowModel.getAddress());
          }
          if (_tmpOrganizationRowModel.getAddress2() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpOrganizationRowModel.getAddress2());
          }
          if (_tmpOrganizationRowModel.getCity() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpOrganizationRowModel.getCity());
          }
          if (_tmpOrganizationRowModel.getState() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpOrganizationRowModel.getState());
          }
          if (_tmpOrganizationRowModel.getCountry() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpOrganizationRowModel.getCountry());
          }
          if (_tmpOrganizationRowModel.getZipCode() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpOrganizationRowModel.getZipCode());
          }
          if (_tmpOrganizationRowModel.getMobileNo() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpOrganizationRowModel.getMobileNo());
          }
          if (_tmpOrganizationRowModel.getEmailId() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpOrganizationRowModel.getEmailId());
          }
        } else {
          // A null organization writes ten NULLs. As with the client, getAll reads that back as a
          // null organization.
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        // The five bank fields, placeholders 33 to 37, are top-level nullable text columns, not
        // part of either nested model.
        if (value.getAcHoder() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAcHoder());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBankName());
        }
        if (value.getAcNo() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAcNo());
        }
        if (value.getCodePrefix() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCodePrefix());
        }
        if (value.getBankCode() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBankCode());
        }
        final int _tmp;
        // Stored as an integer: true becomes 1 and false becomes 0. getAll reads any non-zero
        // value back as true.
        _tmp = value.isCheckbox() ? 1 : 0;
        stmt.bindLong(38, _tmp);
      }
    };
    // Binds only the id. The rest of the model is ignored, so a model with stale fields still
    // deletes the row that has its id.
    this.__deletionAdapterOfInvoiceRowModel = new EntityDeletionOrUpdateAdapter<InvoiceRowModel>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the id. The statement removes at most the rows that share that
        // id value.
        return "DELETE FROM `invoiceList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceRowModel value) {
        // With a null id this binds NULL, and in SQL `id` = NULL is never true, so the delete then
        // matches no row and reports 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Rewrites every column of the matched row, including the nested model columns, from the
    // passed model.
    this.__updateAdapterOfInvoiceRowModel = new EntityDeletionOrUpdateAdapter<InvoiceRowModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 38 follow the same column order as the INSERT, and placeholder 39 is
        // the WHERE id. Adding or reordering a column means changing both queries, both bind
        // methods and the getAll column lookups together.
        return "UPDATE OR ABORT `invoiceList` SET `id` = ?,`invoiceNo` = ?,`invoiceDateInMillis` = ?,`dueDateInMillis` = ?,`note` = ?,`terms` = ?,`client_companyName` = ?,`client_name` = ?,`client_address` = ?,`client_address2` = ?,`client_city` = ?,`client_state` = ?,`client_country` = ?,`client_zipCode` = ?,`client_mobileNo` = ?,`client_emailId` = ?,`subTotal` = ?,`discount` = ?,`shippingCharge` = ?,`tax` = ?,`currencySymbol` = ?,`currencySymbolValue` = ?,`organization_companyName` = ?,`organization_name` = ?,`organization_address` = ?,`organization_address2` = ?,`organization_city` = ?,`organization_state` = ?,`organization_country` = ?,`organization_zipCode` = ?,`organization_mobileNo` = ?,`organization_emailId` = ?,`AcHoder` = ?,`BankName` = ?,`AcNo` = ?,`CodePrefix` = ?,`BankCode` = ?,`Checkbox` = ? WHERE `id` = ?";
      }

      // Binds placeholders 1 to 38 exactly as the insertion adapter does, then the id once more
      // for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceRowModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getInvoiceNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInvoiceNo());
        }
        stmt.bindLong(3, value.getInvoiceDateInMillis());
        stmt.bindLong(4, value.getDueDateInMillis());
        if (value.getNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNote());
        }
        if (value.getTerms() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTerms());
        }
        // A null client here overwrites the stored client columns with NULL. Updating with a model
        // whose client was never set therefore clears the client from the row.
        final ClientRowModel _tmpClientRowModel = value.getClientRowModel();
        if(_tmpClientRowModel != null) {
          if (_tmpClientRowModel.getCompanyName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpClientRowModel.getCompanyName());
          }
          if (_tmpClientRowModel.getName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpClientRowModel.getName());
          }
          if (_tmpClientRowModel.getAddress() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpClientRowModel.getAddress());
          }
          if (_tmpClientRowModel.getAddress2() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpClientRowModel.getAddress2());
          }
          if (_tmpClientRowModel.getCity() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpClientRowModel.getCity());
          }
          if (_tmpClientRowModel.getState() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpClientRowModel.getState());
          }
          if (_tmpClientRowModel.getCountry() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpClientRowModel.getCountry());
          }
          if (_tmpClientRowModel.getZipCode() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpClientRowModel.getZipCode());
          }
          if (_tmpClientRowModel.getMobileNo() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpClientRowModel.getMobileNo());
          }
          if (_tmpClientRowModel.getEmailId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpClientRowModel.getEmailId());
          }
        } else {
          // All ten client columns become NULL, so the next getAll returns this invoice with a
          // null client.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        stmt.bindDouble(17, value.getSubTotal());
        stmt.bindDouble(18, value.getDiscount());
        stmt.bindDouble(19, value.getShippingCharge());
        stmt.bindDouble(20, value.getTax());
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCurrencySymbol());
        }
        if (value.getCurrencySymbolValue() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCurrencySymbolValue());
        }
        // Organization columns 23 to 32 follow the same rule as the client: values when present,
        // ten NULLs when the model is null.
        final OrganizationRowModel _tmpOrganizationRowModel = value.getOrganizationRowModel();
        if(_tmpOrganizationRowModel != null) {
          if (_tmpOrganizationRowModel.getCompanyName() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpOrganizationRowModel.getCompanyName());
          }
          if (_tmpOrganizationRowModel.getName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpOrganizationRowModel.getName());
          }
          if (_tmpOrganizationRowModel.getAddress() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpOrganizationRowModel.getAddress());
          }
          if (_tmpOrganizationRowModel.getAddress2() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpOrganizationRowModel.getAddress2());
          }
          if (_tmpOrganizationRowModel.getCity() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpOrganizationRowModel.getCity());
          }
          if (_tmpOrganizationRowModel.getState() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpOrganizationRowModel.getState());
          }
          if (_tmpOrganizationRowModel.getCountry() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpOrganizationRowModel.getCountry());
          }
          if (_tmpOrganizationRowModel.getZipCode() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpOrganizationRowModel.getZipCode());
          }
          if (_tmpOrganizationRowModel.getMobileNo() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpOrganizationRowModel.getMobileNo());
          }
          if (_tmpOrganizationRowModel.getEmailId() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpOrganizationRowModel.getEmailId());
          }
        } else {
          // Clears the stored organization, mirroring the null-client case above.
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
        }
        if (value.getAcHoder() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getAcHoder());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBankName());
        }
        if (value.getAcNo() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAcNo());
        }
        if (value.getCodePrefix() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCodePrefix());
        }
        if (value.getBankCode() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBankCode());
        }
        // The same 1/0 encoding as the insert, so updated rows read back consistently.
        final int _tmp;
        _tmp = value.isCheckbox() ? 1 : 0;
        stmt.bindLong(38, _tmp);
        // Placeholder 39 reads the same getter as placeholder 1, so the SET writes the id to its
        // own value. Changing a model's id before calling update targets the row with the new id
        // and leaves the old row untouched.
        if (value.getId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getId());
        }
      }
    };
  }

  // Runs the single-row insert in its own transaction and returns the value reported by the
  // insertion adapter.
  @Override
  public long insert(final InvoiceRowModel invoiceRowModel) {
    // Fails fast if called from inside a suspending Room transaction, where this blocking
    // transaction call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned long is SQLite's row id of the new row, not the String id column. A conflict
      // under OR ABORT throws instead of returning.
      final long _result = __insertionAdapterOfInvoiceRowModel.insertAndReturnId(invoiceRowModel);
      // Must run before endTransaction for the insert to be committed. If insertAndReturnId
      // throws, this line is skipped and the transaction is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always closes the transaction, after the return value has been computed or after an
      // exception.
      __db.endTransaction();
    }
  }

  // Deletes by the model's id inside a transaction and returns how many rows were removed.
  @Override
  public int delete(final InvoiceRowModel invoiceRowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows the statement changed: 1 when a row with that id exists,
      // 0 when none does or when the id is null.
      final int _total = __deletionAdapterOfInvoiceRowModel.handle(invoiceRowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row with the model's id inside a transaction. It never inserts, so updating an id
  // that is not stored changes nothing.
  @Override
  public int update(final InvoiceRowModel invoiceRowModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is 0 when no row matched. Callers can use that to detect a missing invoice.
      final int _total = __updateAdapterOfInvoiceRowModel.handle(invoiceRowModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Loads the whole table into new InvoiceRowModel objects in cursor order. Product data is not
  // read here.
  @Override
  public List<InvoiceRowModel> getAll() {
    // Because of SELECT *, the column positions come from the cursor by name below, so the table's
    // physical column order does not matter.
    final String _sql = "Select * FROM invoiceList";
    // Takes a pooled query object with zero arguments. It is returned to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query outside any transaction this class opens. The false flag and null signal mean
    // the cursor is neither copied nor cancellable.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once before the loop. A renamed or missing column throws
      // here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInvoiceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceNo");
      final int _cursorIndexOfInvoiceDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceDateInMillis");
      final int _cursorIndexOfDueDateInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDateInMillis");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int _cursorIndexOfTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "terms");
      final int _cursorIndexOfClientCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_companyName");
      final int _cursorIndexOfClientName = CursorUtil.getColumnIndexOrThrow(_cursor, "client_name");
      final int _cursorIndexOfClientAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "client_address");
      final int _cursorIndexOfClientAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "client_address2");
      final int _cursorIndexOfClientCity = CursorUtil.getColumnIndexOrThrow(_cursor, "client_city");
      final int _cursorIndexOfClientState = CursorUtil.getColumnIndexOrThrow(_cursor, "client_state");
      final int _cursorIndexOfClientCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "client_country");
      final int _cursorIndexOfClientZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "client_zipCode");
      final int _cursorIndexOfClientMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "client_mobileNo");
      final int _cursorIndexOfClientEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_emailId");
      final int _cursorIndexOfSubTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "subTotal");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfShippingCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingCharge");
      final int _cursorIndexOfTax = CursorUtil.getColumnIndexOrThrow(_cursor, "tax");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencySymbolValue = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbolValue");
      final int _cursorIndexOfOrganizationCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_companyName");
      final int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_name");
      final int _cursorIndexOfOrganizationAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_address");
      final int _cursorIndexOfOrganizationAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_address2");
      final int _cursorIndexOfOrganizationCity = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_city");
      final int _cursorIndexOfOrganizationState = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_state");
      final int _cursorIndexOfOrganizationCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_country");
      final int _cursorIndexOfOrganizationZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_zipCode");
      final int _cursorIndexOfOrganizationMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_mobileNo");
      final int _cursorIndexOfOrganizationEmailId = CursorUtil.getColumnIndexOrThrow(_cursor, "organization_emailId");
      final int _cursorIndexOfAcHoder = CursorUtil.getColumnIndexOrThrow(_cursor, "AcHoder");
      final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "BankName");
      final int _cursorIndexOfAcNo = CursorUtil.getColumnIndexOrThrow(_cursor, "AcNo");
      final int _cursorIndexOfCodePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "CodePrefix");
      final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "BankCode");
      final int _cursorIndexOfCheckbox = CursorUtil.getColumnIndexOrThrow(_cursor, "Checkbox");
      // Sized to the row count up front. An empty table yields an empty list, never null.
      final List<InvoiceRowModel> _result = new ArrayList<InvoiceRowModel>(_cursor.getCount());
      // One InvoiceRowModel per row. The client and organization are built before the invoice
      // because they are attached to it afterwards.
      while(_cursor.moveToNext()) {
        final InvoiceRowModel _item;
        // A client is created when at least one of its ten columns is non-NULL. For example, a row
        // with only client_name set yields a ClientRowModel whose other nine fields are null.
        final ClientRowModel _tmpClientRowModel;
        // The embedded model is null only when all of its columns are null.
        if (! (_cursor.isNull(_cursorIndexOfClientCompanyName) && _cursor.isNull(_cursorIndexOfClientName) && _cursor.isNull(_cursorIndexOfClientAddress) && _cursor.isNull(_cursorIndexOfClientAddress2) && _cursor.isNull(_cursorIndexOfClientCity) && _cursor.isNull(_cursorIndexOfClientState) && _cursor.isNull(_cursorIndexOfClientCountry) && _cursor.isNull(_cursorIndexOfClientZipCode) && _cursor.isNull(_cursorIndexOfClientMobileNo) && _cursor.isNull(_cursorIndexOfClientEmailId))) {
          // Each field is copied from its own client_ column, turning NULL cells into null
          // Strings.
          _tmpClientRowModel = new ClientRowModel();
          final String _tmpCompanyName;
          if (_cursor.isNull(_cursorIndexOfClientCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _cursor.getString(_cursorIndexOfClientCompanyName);
          }
          _tmpClientRowModel.setCompanyName(_tmpCompanyName);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfClientName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfClientName);
          }
          _tmpClientRowModel.setName(_tmpName);
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfClientAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfClientAddress);
          }
          _tmpClientRowModel.setAddress(_tmpAddress);
          final String _tmpAddress2;
          if (_cursor.isNull(_cursorIndexOfClientAddress2)) {
            _tmpAddress2 = null;
          } else {
            _tmpAddress2 = _cursor.getString(_cursorIndexOfClientAddress2);
          }
          _tmpClientRowModel.setAddress2(_tmpAddress2);
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfClientCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfClientCity);
          }
          _tmpClientRowModel.setCity(_tmpCity);
          final String _tmpState;
          if (_cursor.isNull(_cursorIndexOfClientState)) {
            _tmpState = null;
          } else {
            _tmpState = _cursor.getString(_cursorIndexOfClientState);
          }
          _tmpClientRowModel.setState(_tmpState);
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfClientCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfClientCountry);
          }
          _tmpClientRowModel.setCountry(_tmpCountry);
          final String _tmpZipCode;
          if (_cursor.isNull(_cursorIndexOfClientZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _cursor.getString(_cursorIndexOfClientZipCode);
          }
          _tmpClientRowModel.setZipCode(_tmpZipCode);
          final String _tmpMobileNo;
          if (_cursor.isNull(_cursorIndexOfClientMobileNo)) {
            _tmpMobileNo = null;
          } else {
            _tmpMobileNo = _cursor.getString(_cursorIndexOfClientMobileNo);
          }
          _tmpClientRowModel.setMobileNo(_tmpMobileNo);
          final String _tmpEmailId;
          if (_cursor.isNull(_cursorIndexOfClientEmailId)) {
            _tmpEmailId = null;
          } else {
            _tmpEmailId = _cursor.getString(_cursorIndexOfClientEmailId);
          }
          _tmpClientRowModel.setEmailId(_tmpEmailId);
        }  else  {
          // All ten client columns were NULL, which covers both a null client and a client with
          // all-null fields at write time.
          _tmpClientRowModel = null;
        }
        // Same rule for the organization, using the ten organization_ columns.
        final OrganizationRowModel _tmpOrganizationRowModel;
        // The embedded model is null only when all of its columns are null.
        if (! (_cursor.isNull(_cursorIndexOfOrganizationCompanyName) && _cursor.isNull(_cursorIndexOfOrganizationName) && _cursor.isNull(_cursorIndexOfOrganizationAddress) && _cursor.isNull(_cursorIndexOfOrganizationAddress2) && _cursor.isNull(_cursorIndexOfOrganizationCity) && _cursor.isNull(_cursorIndexOfOrganizationState) && _cursor.isNull(_cursorIndexOfOrganizationCountry) && _cursor.isNull(_cursorIndexOfOrganizationZipCode) && _cursor.isNull(_cursorIndexOfOrganizationMobileNo) && _cursor.isNull(_cursorIndexOfOrganizationEmailId))) {
          // Filled field by field exactly like the client, but from the organization_ columns.
          _tmpOrganizationRowModel = new OrganizationRowModel();
          final String _tmpCompanyName;
          if (_cursor.isNull(_cursorIndexOfOrganizationCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _cursor.getString(_cursorIndexOfOrganizationCompanyName);
          }
          _tmpOrganizationRowModel.setCompanyName(_tmpCompanyName);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfOrganizationName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfOrganizationName);
          }
          _tmpOrganizationRowModel.setName(_tmpName);
          final String _tmpAddress;
          if (_cursor.isNull(_cursorIndexOfOrganizationAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfOrganizationAddress);
          }
          _tmpOrganizationRowModel.setAddress(_tmpAddress);
          final String _tmpAddress2;
          if (_cursor.isNull(_cursorIndexOfOrganizationAddress2)) {
            _tmpAddress2 = null;
          } else {
            _tmpAddress2 = _cursor.getString(_cursorIndexOfOrganizationAddress2);
          }
          _tmpOrganizationRowModel.setAddress2(_tmpAddress2);
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfOrganizationCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfOrganizationCity);
          }
          _tmpOrganizationRowModel.setCity(_tmpCity);
          final String _tmpState;
          if (_cursor.isNull(_cursorIndexOfOrganizationState)) {
            _tmpState = null;
          } else {
            _tmpState = _cursor.getString(_cursorIndexOfOrganizationState);
          }
          _tmpOrganizationRowModel.setState(_tmpState);
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfOrganizationCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfOrganizationCountry);
          }
          _tmpOrganizationRowModel.setCountry(_tmpCountry);
          final String _tmpZipCode;
          if (_cursor.isNull(_cursorIndexOfOrganizationZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _cursor.getString(_cursorIndexOfOrganizationZipCode);
          }
          _tmpOrganizationRowModel.setZipCode(_tmpZipCode);
          final String _tmpMobileNo;
          if (_cursor.isNull(_cursorIndexOfOrganizationMobileNo)) {
            _tmpMobileNo = null;
          } else {
            _tmpMobileNo = _cursor.getString(_cursorIndexOfOrganizationMobileNo);
          }
          _tmpOrganizationRowModel.setMobileNo(_tmpMobileNo);
          final String _tmpEmailId;
          if (_cursor.isNull(_cursorIndexOfOrganizationEmailId)) {
            _tmpEmailId = null;
          } else {
            _tmpEmailId = _cursor.getString(_cursorIndexOfOrganizationEmailId);
          }
          _tmpOrganizationRowModel.setEmailId(_tmpEmailId);
        }  else  {
          // Every organization column was NULL, so the invoice gets no organization.
          _tmpOrganizationRowModel = null;
        }
        // Top-level fields are set only after both nested models are decided.
        _item = new InvoiceRowModel();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpInvoiceNo;
        if (_cursor.isNull(_cursorIndexOfInvoiceNo)) {
          _tmpInvoiceNo = null;
        } else {
          _tmpInvoiceNo = _cursor.getString(_cursorIndexOfInvoiceNo);
        }
        _item.setInvoiceNo(_tmpInvoiceNo);
        final long _tmpInvoiceDateInMillis;
        // The dates are read as longs with no NULL check, matching the primitive longs the bind
        // methods write.
        _tmpInvoiceDateInMillis = _cursor.getLong(_cursorIndexOfInvoiceDateInMillis);
        _item.setInvoiceDateInMillis(_tmpInvoiceDateInMillis);
        final long _tmpDueDateInMillis;
        _tmpDueDateInMillis = _cursor.getLong(_cursorIndexOfDueDateInMillis);
        _item.setDueDateInMillis(_tmpDueDateInMillis);
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item.setNote(_tmpNote);
        final String _tmpTerms;
        if (_cursor.isNull(_cursorIndexOfTerms)) {
          _tmpTerms = null;
        } else {
          _tmpTerms = _cursor.getString(_cursorIndexOfTerms);
        }
        _item.setTerms(_tmpTerms);
        // May be null, following the all-NULL rule above.
        _item.setClientRowModel(_tmpClientRowModel);
        final double _tmpSubTotal;
        // The amounts are read with getDouble and no NULL check, just as the bind methods write
        // them as primitive doubles.
        _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
        _item.setSubTotal(_tmpSubTotal);
        final double _tmpDiscount;
        _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        _item.setDiscount(_tmpDiscount);
        final double _tmpShippingCharge;
        _tmpShippingCharge = _cursor.getDouble(_cursorIndexOfShippingCharge);
        _item.setShippingCharge(_tmpShippingCharge);
        final double _tmpTax;
        _tmpTax = _cursor.getDouble(_cursorIndexOfTax);
        _item.setTax(_tmpTax);
        final String _tmpCurrencySymbol;
        if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
          _tmpCurrencySymbol = null;
        } else {
          _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
        }
        _item.setCurrencySymbol(_tmpCurrencySymbol);
        final String _tmpCurrencySymbolValue;
        if (_cursor.isNull(_cursorIndexOfCurrencySymbolValue)) {
          _tmpCurrencySymbolValue = null;
        } else {
          _tmpCurrencySymbolValue = _cursor.getString(_cursorIndexOfCurrencySymbolValue);
        }
        _item.setCurrencySymbolValue(_tmpCurrencySymbolValue);
        // Attached after the currency fields. The value may be null.
        _item.setOrganizationRowModel(_tmpOrganizationRowModel);
        // The bank fields are plain nullable text, read back with the same NULL-to-null mapping as
        // the other Strings.
        final String _tmpAcHoder;
        if (_cursor.isNull(_cursorIndexOfAcHoder)) {
          _tmpAcHoder = null;
        } else {
          _tmpAcHoder = _cursor.getString(_cursorIndexOfAcHoder);
        }
        _item.setAcHoder(_tmpAcHoder);
        final String _tmpBankName;
        if (_cursor.isNull(_cursorIndexOfBankName)) {
          _tmpBankName = null;
        } else {
          _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
        }
        _item.setBankName(_tmpBankName);
        final String _tmpAcNo;
        if (_cursor.isNull(_cursorIndexOfAcNo)) {
          _tmpAcNo = null;
        } else {
          _tmpAcNo = _cursor.getString(_cursorIndexOfAcNo);
        }
        _item.setAcNo(_tmpAcNo);
        final String _tmpCodePrefix;
        if (_cursor.isNull(_cursorIndexOfCodePrefix)) {
          _tmpCodePrefix = null;
        } else {
          _tmpCodePrefix = _cursor.getString(_cursorIndexOfCodePrefix);
        }
        _item.setCodePrefix(_tmpCodePrefix);
        final String _tmpBankCode;
        if (_cursor.isNull(_cursorIndexOfBankCode)) {
          _tmpBankCode = null;
        } else {
          _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
        }
        _item.setBankCode(_tmpBankCode);
        final boolean _tmpCheckbox;
        final int _tmp;
        // Any non-zero integer reads as true: 1 gives true, 0 gives false, and a stored 2 would
        // also give true.
        _tmp = _cursor.getInt(_cursorIndexOfCheckbox);
        _tmpCheckbox = _tmp != 0;
        _item.setCheckbox(_tmpCheckbox);
        // Added in cursor order. No sorting is applied because the query has no ORDER BY.
        _result.add(_item);
      }
      // A new list is built on every call, so changes to it do not affect the database or later
      // calls.
      return _result;
    } finally {
      // Runs even when reading a row throws, so the cursor is always closed and the query object
      // is always returned to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converters because every mapped column is bound and read directly as String, long,
  // double or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
