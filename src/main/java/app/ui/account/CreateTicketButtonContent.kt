/*
 * Supplies the row body of a create-ticket button: an 18 dp filled add icon, then a call to a_2.w
 * with 6 and Modifier, then the label "Create Ticket" in default text styling. It holds no state
 * and reads nothing but its composer, so one shared instance serves every use.
 */
package app.ui.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Declared as an object because the content takes no inputs, so callers can pass it wherever a
 * RowScope content lambda is expected.
 */
object CreateTicketButtonContent : (RowScope, Composer, Int) -> Unit {
    override operator fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The body is skipped only when the change bits masked with 0x51 equal 0x10 and the
        // composer allows skipping; in every other case the icon and the text are emitted again.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -2058826550,
                    changed, -1,
                    "com.renroro.app.ui.screens.account.ComposableSingletons\$SupportScreenKt.lambda-3.<anonymous> (SupportScreen.kt:191)"
                )
            }
            val addIcon = Icons.Filled.Add
            val companion = Modifier
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read only the text label.
            IconKt.Icon_ww6aTOc(
                imageVector = addIcon,
                contentDescription = null,
                modifier = companion.size(18.dp),
                tint = 0L,
                composer,
                432,
                8
            )
            a_2.w(6, companion, composer, 6)
            TextKt.Text__4IGK_g(
                "Create Ticket",
                null,
                0L,
                0L,
                null,
                null,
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
                6,
                0,
                131070
            )
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        }
    }

}
