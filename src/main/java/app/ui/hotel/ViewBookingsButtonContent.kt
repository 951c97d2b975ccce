/*
 * Fills the "View My Bookings" button row with an 18 dp filled list icon and the semi-bold text
 * "View My Bookings", both in the accent color. ViewBookingsButtonContent captures no data, so one
 * shared INSTANCE serves every use. invoke receives a RowScope, a Composer and change flags, and
 * it skips its body when the masked flags and the composer both allow that.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size_3ABfNKs
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ListAltKt
import androidx.compose.material3.Icon_ww6aTOc
import androidx.compose.material3.Text__4IGK_g
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

import app.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

/**
 * The arity passed in should be 3 to match Function3. INSTANCE is built that way.
 */
class ViewBookingsButtonContent(arity: Int) : Lambda<Any>(arity), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as RowScope
        val `$composer` = p2 as Composer
        val `$changed` = (p3 as Number).toInt()
        // The body is skipped only when the bits of the change flags selected by 81 equal exactly
        // 16 and the composer allows skipping.
        if (((`$changed` and 81) xor 16) == 0 && `$composer`.getSkipping()) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1066180937,
                    `$changed`,
                    -1,
                    "com.renroro.app.ui.screens.hotel.ComposableSingletons\$BookingConfirmationScreenKt.lambda-2.<anonymous> (BookingConfirmationScreen.kt:291)",
                )
            }
            val listAlt: ImageVector = ListAltKt.getListAlt(Icons.Filled.INSTANCE)
            val accent = AppColors.accent
            val companion = Modifier.Companion
            // A null content description makes the icon decorative, so only the text carries the
            // label.
            Icon_ww6aTOc(listAlt, null, size_3ABfNKs(companion, Dp.constructor_impl(18f)), accent, `$composer`, 3504, 0)
            a_2.w(6, companion, `$composer`, 6)
            Text__4IGK_g(
                "View My Bookings",
                null,
                accent,
                0L,
                null,
                FontWeight.Companion.getSemiBold(),
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                `$composer`,
                196998,
                0,
                131034,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }

    /**
     * The class holds no state, so reusing this single instance gives the same output as building
     * a new one each time.
     */
    companion object {
        @JvmField
        val INSTANCE = ViewBookingsButtonContent(3)
    }
}
