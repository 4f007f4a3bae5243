/*
 * Builds a single shared Room database that hands out the invoice, product and demo DAOs.
 * getAppDatabase creates it lazily on first call and returns the same instance afterwards, and
 * opening an existing version 1 file runs MIGRATION_1_2 to add the bank and checkbox columns to
 * invoiceList.
 */
package com.ralvilia.invoice.generator.roomsDB;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralvilia.invoice.generator.roomsDB.demo.DemoDao;
import com.ralvilia.invoice.generator.roomsDB.invoice.InvoiceDao;
import com.ralvilia.invoice.generator.roomsDB.product.ProductDao;

public abstract class AppDataBase  extends RoomDatabase {
    public abstract InvoiceDao invoiceDao();
    public abstract ProductDao productDao();
    public abstract DemoDao demoDao();

    /**
     * Shared by all callers once built; it lives for the rest of the process.
     */
    private static AppDataBase instance;

    public static AppDataBase getAppDatabase(Context context) {
        if (instance == null) {
            // Uses the application context so the database does not hold on to an activity;
            // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "basedemo1.db")
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_1_2)
                    .build();
        }
        return instance;
    }

  /**
   * Adds five nullable text columns to invoiceList, then one integer column; Room checks the
   * resulting table against its entity after migration, so names and types here must match it.
   */
  static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("Alter table invoiceList add column " + "AcHoder" + " text ;");
            database.execSQL("Alter table invoiceList add column " + "BankName" + " text;");
            database.execSQL("Alter table invoiceList add column " + "AcNo" + " text;");
            database.execSQL("Alter table invoiceList add column " + "CodePrefix" + " text;");
            database.execSQL("Alter table invoiceList add column " + "BankCode" + " text;");
            // SQLite only accepts a NOT NULL added column with a default, and existing rows get 0
            // for it.
            database.execSQL("Alter table invoiceList add column " + "Checkbox" + " INTEGER NOT NULL default 0;");


        }
    };




}
