/*
 * Renders the sort button's label as a row: a 14 dp sort icon, a 2 dp gap, then a short text
 * chosen from the sort key in the shared state.
 */
package app.ui.hotel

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

// com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:252)
class SortLabelContent(
    val sortState: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Both calls build on this base. Each modifier call returns a new chain, so the icon's
        // size never carries over to the spacer.
        val modifier = Modifier
        Icon(Icons.Filled.Sort, null, modifier.size(14.dp))
        Spacer(modifier.width(2.dp))
        // The key is read from sortState.value during composition, so writing a new key recomposes
        // the label. "price_low", "rating" and "popular" each map to their own text, and any other
        // key falls back to "Best". For example, "rating" shows "Rating".
        Text(
            when (sortState.value) {
                "price_low" -> "Price ↑"
                "rating" -> "Rating"
                "popular" -> "Popular"
                else -> "Best"
            },
            fontSize = 11.sp,
        )
    }
}
