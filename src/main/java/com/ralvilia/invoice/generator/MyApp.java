package com.ralvilia.invoice.generator;

import android.app.Application;
import android.content.Context;

/**
 * The application object. It keeps itself in a static field on create, so code without a context
 * of its own (AppPref, InvoiceRowModel) can reach the application context.
 */
public class MyApp extends Application {

    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Null until the application has been created.
     */
    public static MyApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }
}
