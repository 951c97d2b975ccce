/*
 * Holds StatCard's arguments so StatCard can be called again as a composable lambda with the same
 * subtitle, label, color, modifier and flags.
 */
package app.ui.game

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class TextUpdateLambda(
    private val subtitle: String,
    private val label: String,
    private val color: Long,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Or 1 sets bit 0 of the stored flags before updateChangedFlags, so 6 becomes 7.
        StatCard(
            subtitle,
            label,
            color,
            modifier,
            composer,
            updateChangedFlags(changedFlags or 1),
            flags,
        )
    }
}
