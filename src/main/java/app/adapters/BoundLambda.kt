/*
 * Packs several unrelated callbacks into one four-argument function object, where captured and
 * caseIndex decide what runs. Case 0 builds an SQLiteCursor after binding a SupportSQLiteQuery's
 * arguments. Case 2 uploads a payment proof through an OrderViewModel, and any other index except
 * 1 reloads hotels through a HotelViewModel. Case 1 is served only by the two-argument composable
 * invoke, which draws one category chip. Each case casts captured and its arguments, so a wrong
 * pairing fails with a ClassCastException at call time.
 */
package app.adapters

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

import app.camera.ui.PhotoCaptureState

import com.renroro.app.data.model.CategoryMatch
import com.renroro.app.ui.viewmodel.HotelViewModel
import com.renroro.app.ui.viewmodel.OrderViewModel

import kotlin.jvm.internal.Lambda

// Several four-argument callbacks share this class; caseIndex picks the one to run.
class BoundLambda(
    val captured: Any?,
    val caseIndex: Int
) : Lambda<Any>(4), (Any?, Any?, Any?, Any?) -> Any {
    /**
     * Returns the cursor for case 0 and Unit for the other handled cases.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (caseIndex) {
            0 -> {
                // p1 is ignored here, and a null query makes the !! below throw
                // NullPointerException before any binding.
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery?
                captured as SupportSQLiteQuery
                // The query's arguments are bound to the framework query (as androidx.sqlite's FrameworkSQLiteProgram does)
                val program = query!!
                // Binding runs before the cursor is built on the same query object, and each
                // method forwards unchanged: bindLong(1, 42) reaches program.bindLong(1, 42).
                captured.bindTo(object : SupportSQLiteProgram {
                    override fun bindNull(index: Int) = program.bindNull(index)
                    override fun bindLong(index: Int, value: Long) = program.bindLong(index, value)
                    override fun bindDouble(index: Int, value: Double) = program.bindDouble(index, value)
                    override fun bindString(index: Int, value: String) = program.bindString(index, value)
                    override fun bindBlob(index: Int, value: ByteArray) = program.bindBlob(index, value)
                    override fun clearBindings() = program.clearBindings()
                    override fun close() = program.close()
                })
                return SQLiteCursor(driver, editTable, query)
            }
            2 -> {
                // orderNum and bytes are cast as non-null, so a null there throws, while fileName
                // and contentType may be null.
                captured as OrderViewModel
                val orderNum = p1 as String
                val bytes = p2 as ByteArray
                val fileName = p3 as String?
                val contentType = p4 as String?
                captured.uploadPaymentProof(orderNum, bytes, fileName, contentType)
            }
            // Calling the four-argument invoke with case 1 throws IllegalStateException.
            1 -> error("Case 1 is composable item content: invoke(scope, index)")
            else -> {
                // Negative indexes and any index above 2 land here.
                captured as HotelViewModel
                val type = p1 as String?
                val starRating = p2 as Int?
                val district = p3 as String?
                val sort = p4 as String?
                // The first and the last parameter keep their defaults
                captured.loadHotels(
                    type = type,
                    starRating = starRating,
                    district = district,
                    sort = sort
                )
            }
        }
        return Unit
    }

    // Case 1: the category chip at [index] of the photo capture's suggested categories
    @Composable
    operator fun invoke(it: LazyItemScope, index: Int) {
        captured as PhotoCaptureState
        // An index past the list end throws IndexOutOfBoundsException, and only the chip at index
        // 0 is drawn as selected.
        val chipMatch = captured.categoryMatches[index] as CategoryMatch
        FilterChip(
            selected = index == 0,
            onClick = { },
            label = {
                Text(
                    text = chipMatch.name,
                    fontSize = 12.sp
                )
            }
        )
    }
}
