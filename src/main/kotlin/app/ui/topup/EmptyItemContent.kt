/*
 * Adds a fixed 32dp vertical gap as its own lazy-list item in the top-up list. It has no state and
 * draws nothing visible.
 */
package app.ui.topup

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object EmptyItemContent {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.renroro.app.ui.screens.topup.ComposableSingletons$TopupScreenKt.lambda-24.<anonymous> (TopupScreen.kt:564)
        Spacer(Modifier.height(32.dp))
    }
}
