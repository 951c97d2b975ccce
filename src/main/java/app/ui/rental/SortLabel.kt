/*
 * Shows the current sort choice as a 16 dp sort icon, a 4 dp gap and a short text label. The label
 * is read from the shared sort state, so it updates whenever that state is written.
 */
package app.ui.rental

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class SortLabel(val sortState: MutableState<String>) {
    @Composable
    operator fun invoke(p1: RowScope) {
        Icon(
            Icons.Filled.Sort,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Spacer(Modifier.width(4.dp))
        // Only the three listed keys get their own labels. Any other string, such as "newest" or a
        // misspelled key, shows "Newest".
        val label = when (sortState.value) {
            "price_low" -> "Price ↑"
            "price_high" -> "Price ↓"
            "popular" -> "Popular"
            else -> "Newest"
        }
        Text(label, fontSize = 12.sp)
    }
}
