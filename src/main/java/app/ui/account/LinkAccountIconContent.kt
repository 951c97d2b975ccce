/*
 * Supplies one shared, stateless content block for a row, showing an account-add icon followed by
 * the text "Link Account". Because it holds no fields it is a single object, so every caller
 * receives the same instance. invoke casts its untyped arguments to row scope, composer and change
 * bits. Unless the skip check applies, it emits the icon at 18 dp, then the a_2.w call with 8 and
 * Modifier, then the SemiBold text, in that order.
 */
package app.ui.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

object LinkAccountIconContent : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowScope = p1 as RowScope
        val composer = p2 as Composer
        val i = (p3 as Number).toInt()
        // Example: i = 80 gives 80 and 0x51 = 80, which is not 16, so the content is drawn even
        // when the composer could skip; i = 16 allows the skip.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1090931366, i, -1, "com.acmeshop.app.ui.screens.account.ComposableSingletons\$SwitchAccountScreenKt.lambda-6.<anonymous> (SwitchAccountScreen.kt:156)")
            }
            // The icon has no content description, so only the following text describes the row.
            Icon(
                imageVector = Icons.Filled.PersonAdd,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = 0L,
                composer = composer,
                i = 432,
                i2 = 8,
            )
            androidx.compose.foundation.text.modifiers.a_2.w(8, Modifier, composer, 6)
            // Only the text and FontWeight.SemiBold are set; every other positional argument is
            // passed as null, zero or false.
            Text(
                "Link Account",
                null,
                0L,
                0L,
                null,
                FontWeight.SemiBold,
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
                composer,
                196614,
                0,
                131038,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
