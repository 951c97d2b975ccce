/*
 * Renders a 24 dp progress spinner in the app primary colour, centred in a full-width box with 16
 * dp padding on every side, as the content of one lazy grid cell.
 */
package app.ui.product

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

// Centered progress indicator shown as a lazy grid item.
class LoadingItemContent : Lambda<Unit>(3) {
    companion object { val instance = LoadingItemContent() }

    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // Filling the width lets the centre alignment put the spinner in the middle of the row
        // rather than at its start.
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = AppColors.primary
            )
        }
    }
}
