/*
 * Adapts two renderers to the (Composer, Int) shape. Branch 0 passes content as a click callback
 * to ClickHandler.render, and any other branch passes it as composable content to
 * ThemeColors.provide. The incoming flags are never read. The stored changed flags get their
 * lowest bit set, and the second branch also runs them through updateChangedFlags.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.ClickHandler
import app.ui.theme.ThemeColors
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class ComposeLambdaWrapper(
    val enabled: Boolean,
    val content: Function<*>,
    val changedFlags: Int,
    val groupFlags: Int,
    val branch: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        when (branch) {
            0 -> ClickHandler.render(enabled, content as () -> Unit, composer, changedFlags or 1, groupFlags)
            else -> ThemeColors.provide(enabled, content as (Composer, Int) -> Unit, composer, updateChangedFlags(changedFlags or 1), groupFlags)
        }
    }
}
