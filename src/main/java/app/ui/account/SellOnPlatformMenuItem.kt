/*
 * Builds one account menu entry inside a column: an AddBusiness icon with a selling title, the
 * subtitle "Start selling today" and a click handler made from onSellClick. The handler object is
 * cached in the composer's remembered slot, so recompositions reuse it until a different
 * onSellClick arrives.
 */
package app.ui.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddBusiness
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.camera.ui.ActionDelegateLambda
import kotlin.jvm.internal.Lambda

class SellOnPlatformMenuItem(
    val onSellClick: () -> Unit,
) : Lambda<Any?>(3), Function3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        if (intValue and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1879359199, intValue, -1, "com.renroro.app.ui.screens.account.AccountScreen.<anonymous>.<anonymous>.<anonymous> (AccountScreen.kt:182)")
            }
            val addBusiness = Icons.Filled.AddBusiness
            composer.startReplaceableGroup(943254669)
            // A new handler is built on first composition, when the slot still holds
            // Composer.Empty, or when onSellClick is a different instance; otherwise the
            // remembered one is reused, keeping the value passed to MenuItem stable.
            val changedInstance = composer.changedInstance(onSellClick)
            var remembered = composer.rememberedValue()
            if (changedInstance || remembered === Composer.Empty) {
                remembered = ActionDelegateLambda(10, onSellClick)
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as () -> Unit
            composer.endReplaceableGroup()
            // Receives the icon, title, subtitle and cached handler.
            AccountMenu.MenuItem(
                addBusiness,
                "Sell on Examplemart",
                "Start selling today",
                onClick,
                composer,
                432,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit.INSTANCE
    }
}
