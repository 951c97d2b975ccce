/*
 * Runs content in one of two hosts chosen by branch: 0 registers it as a BackHandler callback
 * gated by enabled, and any other value passes it to ThemeColors.provide.
 */
package app.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import app.ui.theme.ThemeColors

/**
 * Needed because content arrives as an untyped Function and is cast differently in each branch.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambdaWrapper(
    val enabled: Boolean,
    val content: Function<*>,
    val changedFlags: Int,
    val groupFlags: Int,
    val branch: Int
) {

    @Composable
    operator fun invoke() {
        when (branch) {
            0 -> BackHandler(enabled, content as () -> Unit)
            else -> ThemeColors.provide(enabled, content as @Composable () -> Unit)
        }
    }
}
