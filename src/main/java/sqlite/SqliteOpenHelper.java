/*
 * Owner of a database connection that hands out SqliteDatabase and is Closeable.
 */
package sqlite;

import java.io.Closeable;

public interface SqliteOpenHelper extends Closeable {

    SqliteDatabase getDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
