/*
 * Wraps the horizontal-row mode of LazyListBuilder in a LazyRow with 16 dp side padding, 12 dp
 * vertical padding and 8 dp between entries. All state holders and the click callback pass
 * straight through.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp

/**
 * HotelListRow
 *
 * 호텔 목록 화면의 가로 스크롤 행
 */
class HotelListRow(
    private val selection: MutableState<String?>,
    private val filterState: MutableState<Int?>,
    private val sortState: MutableState<String?>,
    private val holder: MutableState<String>,
    private val items: List<Pair<String, String>>,
    private val onItemClick: (String?, Int?, String?, String?) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Argument order matters: filterState, sortState and holder become the builder's state1,
        // state2 and state3, and its mode 0 branch casts them back in that order.
        LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = LazyListBuilder(selection, filterState, sortState, holder, items, onItemClick)
        )
    }
}
