/*
 * Compiled statement that adds insert and update-delete execution to the bind methods.
 */
package sqlite;

public interface SqliteStatement extends SqliteStatementBinder {

    long executeInsert();

    int executeUpdateDelete();
}
