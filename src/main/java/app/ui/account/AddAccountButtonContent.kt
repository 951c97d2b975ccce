/*
 * Fills a row-scoped slot with either a small progress spinner or the word "Link", chosen by the
 * loading flag fixed when the instance is built. invoke casts its three untyped arguments to row
 * scope, composer and change bits, skips its body when the composer allows it, and otherwise emits
 * exactly one of the two widgets.
 */
package app.ui.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

class AddAccountButtonContent(
    val loading: Boolean,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Arguments of any other type make these casts throw before anything is emitted.
        val rowScope = p1 as RowScope
        val composer = p2 as Composer
        val i = (p3 as Number).toInt()
        // Example: i = 18 gives 18 and 0x51 = 16, so a skipping composer skips the whole body; i =
        // 17 gives 17, which is not 16, so the body always renders.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1774550988, i, -1, "com.acmeshop.app.ui.screens.account.AddAccountDialog.<anonymous>.<anonymous> (SwitchAccountScreen.kt:383)")
            }
            if (loading) {
                // Each branch has its own replaceable group with a distinct key, so flipping
                // loading replaces the group's content instead of reusing the other branch's
                // slots.
                composer.startReplaceableGroup(-1500088222)
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = AppColors.OnPrimary,
                    strokeWidth = 2.dp,
                    trackColor = 0L,
                    strokeCap = 0,
                    composer = composer,
                    i = 438,
                    i2 = 24,
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1500088083)
                Text(
                    text = "Link",
                    modifier = null,
                    color = 0L,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = null,
                    composer = composer,
                    i = 6,
                    i2 = 0,
                    i3 = 131070,
                )
                composer.endReplaceableGroup()
            }
            // Guarded the same way as the trace start, so the start and end stay paired on the
            // rendering branch.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
