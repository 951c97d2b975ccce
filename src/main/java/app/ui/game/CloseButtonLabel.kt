/*
 * Wraps a row-scope composable that shows a semibold white "Close" at 0.6 alpha in a
 * three-argument function object, so it can be passed as button content.
 */
package app.ui.game

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Lambda

// Label of the result card's close button
class CloseButtonLabel(arity: Int) : Lambda<Unit>(arity),
    Function3<RowScope, Composer, Int, Unit> {

    /**
     * Forwards the row scope, composer and flags unchanged to the stored body, and draws nothing
     * outside it.
     */
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        intValue: Int
    ) {
        // The compiled composable body takes the composer and change flags as extra arguments
        @Suppress("UNCHECKED_CAST")
        val body = content as (RowScope, Composer, Int) -> Unit
        body(rowScope, composer, intValue)
    }

    private val content: @Composable RowScope.() -> Unit = {
        val textColor = Color.White.copy(alpha = 0.6f)
        Text(
            text = "Close",
            color = textColor,
            fontWeight = FontWeight.SemiBold
        )
    }

    companion object {
        /**
         * One shared instance, built with arity 3 to match the three parameters of invoke.
         */
        @JvmField
        val instance = CloseButtonLabel(3)
    }
}
