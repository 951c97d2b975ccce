/*
 * Contract for an open SQLite database. Queries return Android Cursors, writes go through execSQL
 * or compiled statements, and transactions are driven by begin, mark-successful and end calls. It
 * is Closeable, so callers release it with close.
 */
package sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {

    Cursor query(SqliteQuery query);
    
    Cursor queryWithSignal(SqliteQuery query, CancellationSignal cancellationSignal);
    
    SqliteStatement compileStatement(String sql);
    
    void beginTransaction();
    
    void beginTransactionNonExclusive();
    
    void setTransactionSuccessful();
    
    void endTransaction();
    
    boolean inTransaction();
    
    void execSQL(String sql);
    
    void execSQLWithArgs(String sql, Object[] bindArgs);
    
    void setVersion(int version);
    
    boolean isOpen();
    
    boolean isDbLockedByCurrentThread();
}
