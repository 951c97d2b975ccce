/*
 * Renders one booking from MyBookingsUiState, picked by index, as a full-width card inset 16 dp at
 * the sides, followed by a 10 dp gap.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.BoundAction
import com.renroro.app.data.model.HotelBookingInfo
import com.renroro.app.ui.viewmodel.MyBookingsUiState

// 예약 내역 항목
/**
 * MyBookingItem
 *
 * 내 예약 목록의 한 항목: 예약 카드와 아래 간격
 */
class MyBookingItem(
    private val uiState: MyBookingsUiState,
    private val onBookingClick: (HotelBookingInfo) -> Unit,
) {
    /**
     * The click action is remembered with onBookingClick and booking as keys. It is rebuilt only
     * when one of those changes, so BookingCard gets the same object across other recompositions.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must be below uiState.bookings.size. LazyListBuilder sizes its items from that
        // same list.
        val booking = uiState.bookings[index]

        // Remember booking lambda
        val onClick = remember(onBookingClick, booking) { BoundAction(17, onBookingClick, booking) }

        // Render booking card
        BookingCard(
                info = booking,
                onClick = onClick,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        )
        // Every card gets this gap below it, the last card included.
        Spacer(modifier = Modifier.height(10.dp))
    }
}
