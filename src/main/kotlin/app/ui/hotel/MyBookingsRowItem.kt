/*
 * Shows the booking status choices as a horizontally scrolling row inside one lazy item. Each pair
 * is a status key, possibly null, and its label. ScreenContentLambda builds the chips from the
 * items, the click callback and selectedState.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import app.compose.ScreenContentLambda

// The status filter chips of my bookings
// com.renroro.app.ui.screens.hotel.MyBookingsScreen.<anonymous>.<anonymous>.<anonymous> (MyBookingsScreen.kt:62)
class MyBookingsRowItem(
    val items: List<Pair<String?, String>>,
    val onItemClick: (String?) -> Unit,
    val selectedState: MutableState<String?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // With two values, PaddingValues means horizontal then vertical, giving 16dp on the sides
        // and 12dp at top and bottom.
        LazyRow(
            contentPadding = PaddingValues(
                16.dp,
                12.dp,
            ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                ScreenContentLambda(
                    items,
                    onItemClick,
                    selectedState,
                    8,
                ).invoke(this)
            },
        )
    }
}
