/*
 * Query text plus a bindTo step that pushes its arguments into a QueryBinder.
 */
package sqlite;

import binding.QueryBinder;

public interface SqliteQuery {

    String getSql();

    void bindTo(QueryBinder statement);
}
