package app.adapters

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.ui.unit.sp

import app.camera.ui.PhotoCaptureState

import com.renroro.app.ui.viewmodel.HotelViewModel
import com.renroro.app.ui.viewmodel.OrderViewModel

import kotlin.jvm.internal.Lambda

import q1.v

// Several four-argument callbacks share this class; caseIndex picks the one to run.
class BoundLambda(
    val captured: Any?,
    val caseIndex: Int
) : Lambda<Any>(4), (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (caseIndex) {
            0 -> {
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery?
                captured as u1.f_2
                captured.a(v(query!!))
                return SQLiteCursor(driver, editTable, query)
            }
            1 -> {
                val it = p1 as LazyItemScope
                val index = p2 as Int
                captured as PhotoCaptureState
                val chipMatch = captured.categoryMatches[index]
                FilterChip(
                    selected = index == 0,
                    onClick = { },
                    label = {
                        Text(
                            text = "${chipMatch.category.emoji} ${chipMatch.category.nameAr}",
                            fontSize = 12.sp
                        )
                    }
                )
            }
            2 -> {
                captured as OrderViewModel
                val orderNum = p1 as String
                val bytes = p2 as ByteArray
                val fileName = p3 as String?
                val contentType = p4 as String?
                captured.uploadPaymentProof(orderNum, bytes, fileName, contentType)
            }
            else -> {
                captured as HotelViewModel
                val bookingDe = p1 as String?
                val checkIn = p2 as Int?
                val checkOut = p3 as String?
                val adults = p4 as String?
                // The first and the last parameter keep their defaults
                captured.loadHotels(
                    bookingDe = bookingDe,
                    checkIn = checkIn,
                    checkOut = checkOut,
                    adults = adults
                )
            }
        }
        return Unit
    }
}
