/*
 * Chooses what the hotel detail scaffold body shows and applies the scaffold's padding to
 * whichever view it picks. It holds the screen's state holders, the loaded hotel, the UI state and
 * three callbacks only to hand them unchanged to HotelDetailLazyContent, which builds the list's
 * items. The other three views use only uiState.error or the colors.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.imagecrop.CommonComponents
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.Hotel
import com.renroro.app.data.model.HotelRoom
import com.renroro.app.ui.viewmodel.HotelDetailUiState

/**
 * Scaffold content of `HotelDetailScreen`. Depending on [uiState] and [hotel] it shows
 * a loading indicator, an error, a "not found" state or the hotel details list.
 */
// com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous> (HotelDetailScreen.kt:86)
class HotelDetailContent(
    private val imageIndex: MutableIntState,
    private val guestCount: MutableIntState,
    private val reviewRating: MutableIntState,
    private val selectedRoom: MutableState<HotelRoom?>,
    private val showBookingForm: MutableState<Boolean>,
    private val checkInDate: MutableState<String>,
    private val checkOutDate: MutableState<String>,
    private val guestName: MutableState<String>,
    private val guestEmail: MutableState<String>,
    private val guestPhone: MutableState<String>,
    private val specialRequests: MutableState<String>,
    private val showReviewForm: MutableState<Boolean>,
    private val reviewComment: MutableState<String>,
    private val hotel: Hotel?,
    private val colors: AppColorScheme,
    private val uiState: HotelDetailUiState,
    private val onHotelClick: (String) -> Unit,
    private val onSubmitReview: (Int, String) -> Unit,
    private val onBookRoom: (Int, String, String, Int, String, String, String, String?) -> Unit
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Each of the first two checks requires hotel == null, so once a hotel is present, a
        // reload or an error still leaves the list on screen. Loading is checked before error, so
        // a state that is both loading and failed shows the spinner.
        if (uiState.isLoading && hotel == null) {
            CommonComponents.LoadingIndicator(Modifier.padding(padding))
        } else if (uiState.error != null && hotel == null) {
            // The error text comes straight from uiState.error, and NoOpAction.NO_OP_FIRST is
            // passed as the second argument.
            CommonComponents.ErrorMessage(
                uiState.error,
                NoOpAction.NO_OP_FIRST,
                Modifier.padding(padding),
            )
        } else if (hotel == null) {
            // Reached when there is no hotel and the state is neither loading nor failed; null
            // fills EmptyState's fourth argument.
            CommonComponents.EmptyState(
                { HotelDetailIconItem(colors)() },
                "Hotel not found",
                "This hotel may no longer be available",
                null,
                Modifier.padding(padding),
            )
        } else {
            // The 100 dp bottom content padding lets the last item scroll that far above the
            // list's bottom edge, while the scaffold padding is applied to the list itself.
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(bottom = 100.dp),
                content = HotelDetailLazyContent(
                    imageIndex,
                    guestCount,
                    reviewRating,
                    selectedRoom,
                    showBookingForm,
                    checkInDate,
                    checkOutDate,
                    guestName,
                    guestEmail,
                    guestPhone,
                    specialRequests,
                    showReviewForm,
                    reviewComment,
                    hotel,
                    colors,
                    uiState,
                    onHotelClick,
                    onSubmitReview,
                    onBookRoom,
                ),
            )
        }
    }
}
