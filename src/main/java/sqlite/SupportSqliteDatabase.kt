package sqlite

// The SQLite database the dispatchers' execSQL kinds are handed (androidx.sqlite's SupportSQLiteDatabase)
typealias SqliteDatabase = androidx.sqlite.db.SupportSQLiteDatabase
