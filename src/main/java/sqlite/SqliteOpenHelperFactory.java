/*
 * Builds an SqliteOpenHelper from the settings in an SqliteConfig.
 */
package sqlite;

public interface SqliteOpenHelperFactory {

    SqliteOpenHelper open(SqliteConfig configuration);
}
