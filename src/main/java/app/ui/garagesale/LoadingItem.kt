/*
 * Renders a centered, accent-colored progress spinner as one lazy-list item and calls the onLoad
 * callback when that item appears.
 */
package app.ui.garagesale

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.ThemeColors

/**
 * onLoad is run from a coroutine. Because the effect key is the constant Unit, it runs again only
 * if this item leaves and later re-enters composition, not on recomposition.
 */
class LoadingItem(private val onLoad: () -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Runs onLoad once when this item enters the composition.
        LaunchedEffect(Unit) {
            onLoad()
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Thin 2 dp stroke. No progress value is passed, so the spinner is indeterminate.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = ThemeColors.accent,
                strokeWidth = 2.dp,
            )
        }
    }
}
