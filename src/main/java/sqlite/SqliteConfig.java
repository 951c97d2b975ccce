/*
 * Immutable set of parameters handed to SqliteOpenHelperFactory.open: a context, a database name,
 * an open callback and two boolean flags. The constructor stores each argument as given, without
 * checks, so a null name or callback is passed through.
 */
package sqlite;

import android.content.Context;

import database.OpenCallback;

public final class SqliteConfig {

    public final Context context;

    public final String name;

    public final OpenCallback callback;

    public final boolean useNoBackup;

    public final boolean writeAheadLogging;

    public SqliteConfig(
            Context context,
            String name,
            OpenCallback callback,
            boolean useNoBackup,
            boolean writeAheadLogging) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackup = useNoBackup;
        this.writeAheadLogging = writeAheadLogging;
    }
}
