/*
 * Lays out three equal-width dropdown buttons in one row, for star rating, district and sort, as a
 * single lazy item followed by an 8dp gap. Each button owns a remembered expanded flag that
 * remembered StateSetterLambda handlers toggle, so the three menus open and close independently.
 * Every menu receives all four filter states, including the type state that has no button here,
 * plus onSelect with its four filter values.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.account.StateSetterLambda
import app.ui.rental.DistrictLabelContent

// The star rating, district and sort menus of the hotel list.
// com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:159)
@Suppress("UNCHECKED_CAST")
internal class HotelListFilters(
    val starsState: MutableState<Int?>,
    val typeState: MutableState<String?>,
    val districtState: MutableState<String?>,
    val sortState: MutableState<String>,
    val districts: List<String>,
    val onSelect: (String?, Int?, String?, String?) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // Each of the three flags is its own remembered state; sharing one would open all
            // menus at once.
            val expanded = remember { mutableStateOf(value = false) }
            Box(modifier = Modifier.weight(1.0f)) {
                // The handler is created once and then reused
                val onClick = remember { StateSetterLambda(expanded as MutableState<Any?>, 21) }
                // StarsLabelLambda reads starsState for the button label, so the label recomposes
                // when the selected rating changes.
                OutlinedButton(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 8.dp),
                    content = StarsLabelLambda(starsState)
                )
                // Remembered once, like the click handler, and bound to the same flag that
                // DropdownMenu reads below to decide whether it is open.
                val onDismiss = remember { StateSetterLambda(expanded as MutableState<Any?>, 22) }
                // DropdownMenuContent2 is shared by the star and sort menus. The first argument is
                // 0 here and 1 for sort, and the state that menu edits comes second, followed by
                // its own expanded flag, the other three filter states and onSelect.
                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = onDismiss,
                    content = {
                        DropdownMenuContent2(0, starsState, expanded, typeState, districtState, sortState, onSelect)(this)
                    }
                )
            }
            val expanded2 = remember { mutableStateOf(value = false) }
            Box(modifier = Modifier.weight(1.0f)) {
                val onClick = remember { StateSetterLambda(expanded2 as MutableState<Any?>, 23) }
                OutlinedButton(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 8.dp),
                    content = { DistrictLabelContent(districtState)(this) }
                )
                val onDismiss = remember { StateSetterLambda(expanded2 as MutableState<Any?>, 24) }
                // The district menu uses DropdownMenuContent, which also takes the district list;
                // its argument order puts onSelect and that list first.
                DropdownMenu(
                    expanded = expanded2.value,
                    onDismissRequest = onDismiss,
                    content = {
                        DropdownMenuContent(onSelect, districts, districtState, expanded2, typeState, starsState, sortState)(this)
                    }
                )
            }
            val expanded3 = remember { mutableStateOf(value = false) }
            Box(modifier = Modifier.weight(1.0f)) {
                val onClick = remember { StateSetterLambda(expanded3 as MutableState<Any?>, 25) }
                // SortLabelContent reads sortState to produce the label.
                OutlinedButton(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 8.dp),
                    content = { SortLabelContent(sortState)(this) }
                )
                val onDismiss = remember { StateSetterLambda(expanded3 as MutableState<Any?>, 26) }
                DropdownMenu(
                    expanded = expanded3.value,
                    onDismissRequest = onDismiss,
                    content = {
                        DropdownMenuContent2(1, sortState, expanded3, typeState, starsState, districtState, onSelect)(this)
                    }
                )
            }
        }
        // The spacer comes after the Row, outside its 16dp side padding, and gives the gap below
        // the filter buttons.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
