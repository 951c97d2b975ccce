/*
 * Uses the stored text by mode: mode 0 compares it to the argument, mode 1 runs it as SQL, others
 * prepend it to the argument.
 */
package app.ui.compose2

import androidx.sqlite.db.SupportSQLiteDatabase

class StringLambda(val text: String, val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> (value as String?) == text
        1 -> {
            val db = value as SupportSQLiteDatabase
            db.execSQL(text)
            null
        }
        else -> {
            val line = value as String
            text + line
        }
    }
}
