/*
 * Shows one of three bodies for the bookings screen, based on MyBookingsUiState, each padded by
 * the given insets: a full-screen loading indicator, an error message with retry, or a LazyColumn
 * from LazyListBuilder's bookings mode. The loading and error bodies appear only while no bookings
 * are held. Once bookings exist, a reload or an error still leaves the list visible.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.imagecrop.CommonComponents
import app.ui.compose.BoundAction
import app.ui.theme.RenroroColorScheme
import com.renroro.app.data.model.HotelBookingInfo
import com.renroro.app.ui.viewmodel.MyBookingsUiState

// 내 예약 화면 본문
/**
 * MyBookingsContent
 *
 * 로딩, 오류, 예약 목록 중 하나를 표시
 */
class MyBookingsContent(
    private val selection: MutableState<String?>,
    private val style: RenroroColorScheme,
    private val uiState: MyBookingsUiState,
    private val items: List<Pair<String?, String>>,
    private val onFilterSelected: (String?) -> Unit,
    private val onAction: (HotelBookingInfo) -> Unit,
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        // Loading state
        if (uiState.isLoading && uiState.bookings.isEmpty()) {
            CommonComponents.LoadingIndicator(Modifier.padding(values))
        // Error state
        } else if (uiState.error != null && uiState.bookings.isEmpty()) {
            val error = uiState.error
            // The retry action is built from onFilterSelected and the selection holder, and it is
            // rebuilt only when onFilterSelected changes.
            val retryAction = remember(onFilterSelected) { BoundAction(16, onFilterSelected, selection) }
            CommonComponents.ErrorMessage(
                    message = error,
                    onRetry = retryAction,
                    modifier = Modifier.padding(values)
            )
        // Content
        } else {
            // Reaching this branch with no bookings means loading has stopped and error is null,
            // so the builder shows its empty item under the filter row. The 24 dp bottom content
            // padding leaves room after the last item.
            LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(values),
                    contentPadding = PaddingValues(bottom = 24.dp),
                    content = LazyListBuilder(selection, style, uiState, items, onFilterSelected, onAction)
            )
        }
    }
}
