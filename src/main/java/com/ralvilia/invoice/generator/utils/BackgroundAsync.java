/*
 * Gives callers an AsyncTask-like sequence without using AsyncTask. One static single-thread
 * executor, shared by every instance, carries the background work. Each instance's Handler on the
 * main looper brings control back. The only per-instance state is the optional ProgressDialog,
 * which is created before onPreExecute and closed only in the final posted step.
 */
package com.ralvilia.invoice.generator.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs an OnAsyncBackground as soon as it is constructed: onPreExecute on the calling (main)
 * thread, doInBackground on a background thread, then onPostExecute back on the main thread. With
 * isShowProgress the ProgressDialog is shown first and dismissed after onPostExecute. Tasks run
 * one at a time, in the order they were started.
 */
public class BackgroundAsync {

    /**
     * The executor is static and single-threaded, so a slow task delays every later one across all
     * screens, and no two doInBackground bodies ever run at the same time.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "BackgroundAsync");
            // A pending task never keeps the process alive on its own.
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * Bound to the main looper whichever thread builds the object, so onPostExecute always lands
     * on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ProgressDialog progressDialog;

    public BackgroundAsync(Context context, boolean isShowProgress, String message, final OnAsyncBackground onAsyncBackground) {
        if (isShowProgress) {
            progressDialog = new ProgressDialog(context);
            // An empty message keeps the layout's own text.
            if (!TextUtils.isEmpty(message)) {
                progressDialog.setMessage(message);
            }
            progressDialog.show();
        }
        // Runs after the dialog is shown and before the task is queued, so whatever it sets up is
        // in place before doInBackground can start.
        onAsyncBackground.onPreExecute();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    onAsyncBackground.doInBackground();
                } finally {
                    // Even when the work throws, the main thread still gets onPostExecute and the
                    // dialog is closed.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // If onPostExecute itself throws, the finally below still closes
                                // the dialog before the exception continues.
                                onAsyncBackground.onPostExecute();
                            } finally {
                                dismissProgress();
                            }
                        }
                    });
                }
            }
        });
    }

    private void dismissProgress() {
        // Null when isShowProgress was false, so there is nothing to close.
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                // The screen may already be gone, taking the dialog's window with it.
                e.printStackTrace();
            }
        }
    }
}
