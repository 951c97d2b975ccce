/*
 * Single-method callback that receives a SqliteDatabase through onComplete.
 */
package app.events;

import sqlite.SqliteDatabase;

public interface ResultCallback {
    public void onComplete(SqliteDatabase database);
}
