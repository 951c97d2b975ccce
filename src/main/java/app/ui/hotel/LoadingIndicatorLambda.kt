/*
 * A centered spinner row for lazy lists, stored as a LazyItemScope lambda so it can be passed
 * straight to an item content slot.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val LoadingIndicatorLambda: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // No progress value is given, so the indicator spins indefinitely; its color comes from
        // HotelListComposables.accentColor.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = HotelListComposables.accentColor,
            strokeWidth = 2.dp
        )
    }
}
