/*
 * Binds statement parameters by index, with one method per value type plus an explicit null, and
 * is Closeable so callers can release it.
 */
package sqlite;

import java.io.Closeable;

public interface SqliteStatementBinder extends Closeable {

    void bindString(int index, String value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);
}
