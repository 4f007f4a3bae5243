/*
 * Three hooks, named for the steps before, during and after a task.
 */
package com.ralvilia.invoice.generator.utils;

public interface OnAsyncBackground {
    void onPreExecute();
    void doInBackground();
    void onPostExecute();

}
