/*
 * Provides the body of the hotel detail scaffold as a composable function object that takes the
 * scaffold padding, a composer and change flags. It holds mutable states owned by the caller: room
 * and tab selections, the favorite flag, guest, date and room counts, the promo code, the special
 * request and review expansion. It passes them untouched to HotelDetailLazyContent, so the list
 * works on the same state objects the caller holds. The loading and error branches apply only
 * while hotel is null, so a hotel that is already loaded stays on screen during a reload or after
 * a later error.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.imagecrop.CommonComponents
import app.ui.theme.AppColorScheme

/**
 * Scaffold content of `HotelDetailScreen`. Depending on [uiState] and [hotel] it shows
 * a loading indicator, an error, a "not found" state or the hotel details list.
 */
class HotelDetailContent(
    private val selectedRoomIndex: androidx.compose.runtime.MutableIntState,
    private val roomSelectionIndex: androidx.compose.runtime.MutableIntState,
    private val tabIndex: androidx.compose.runtime.MutableIntState,
    private val isFavorite: androidx.compose.runtime.MutableState<Boolean>,
    private val guestCount: androidx.compose.runtime.MutableState<Int>,
    private val checkInDate: androidx.compose.runtime.MutableState<java.util.Calendar?>,
    private val checkOutDate: androidx.compose.runtime.MutableState<java.util.Calendar?>,
    private val adultCount: androidx.compose.runtime.MutableState<Int>,
    private val childCount: androidx.compose.runtime.MutableState<Int>,
    private val roomCount: androidx.compose.runtime.MutableState<Int>,
    private val promoCode: androidx.compose.runtime.MutableState<String>,
    private val specialRequest: androidx.compose.runtime.MutableState<String>,
    private val expandedState: androidx.compose.runtime.MutableState<ReviewExpandedContext?>,
    private val hotel: com.renroro.app.data.model.Hotel?,
    private val colors: AppColorScheme,
    private val uiState: com.renroro.app.ui.viewmodel.HotelDetailUiState,
    private val onReview: kotlin.jvm.functions.Function1<*, *>,
    private val onAction: kotlin.jvm.functions.Function2<*, *, *>,
    private val onBookRoom: y7.k_2
) : kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.PaddingValues, androidx.compose.runtime.Composer, Int, kotlin.Unit> {
    override fun invoke(
        padding: androidx.compose.foundation.layout.PaddingValues,
        p1: androidx.compose.runtime.Composer,
        p2: Int
    ) {
        var p2 = p2
        // When bits 0x000E are zero, the caller left the change state of padding unknown, so the
        // composer is asked. It sets 0x0004 for changed and 0x0002 for unchanged.
        if ((p2 and 0x000E) == 0) {
            p2 = p2 or (if (p1.changed(padding)) 0x0004 else 0x0002)
        }
        // Skipping requires the masked flags to equal 0x0012, which means padding is marked
        // unchanged, and also requires the composer to permit it.
        if ((p2 and 0x005B) == 0x0012 && p1.skipping) p1.skipToGroupEnd() else {
            if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventStart(
                -1321095856,
                p2,
                -1,
                "com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous> (HotelDetailScreen.kt:86)"
            )
            // Example: if isLoading is true and a hotel is already present, this check and the
            // error check both fail, and control falls through to the list instead of a loading
            // indicator.
            if (uiState.isLoading && hotel == null) {
                p1.startReplaceableGroup(1836682579)
                androidx.datastore.preferences.protobuf.a_2.r(Modifier, padding, p1, 0, 0)
                p1.endReplaceableGroup()
            } else if (uiState.error != null && hotel == null) {
                p1.startReplaceableGroup(1836682677)
                CommonComponents.ErrorMessage(
                    uiState.error,
                    ErrorActions.hotelDetail,
                    Modifier.padding(padding),
                    p1,
                    48,
                    0,
                )
                p1.endReplaceableGroup()
            } else if (hotel == null) {
                // This branch is reached when hotel is null and there is neither loading nor an
                // error, so the not-found empty state is shown.
                p1.startReplaceableGroup(1836682816)
                CommonComponents.EmptyState(
                    composableLambda(p1, 1594991201, true, HotelNotFoundIcon(colors)),
                    "Hotel not found",
                    "This hotel may no longer be available",
                    null,
                    Modifier.padding(padding),
                    p1,
                    438,
                    8,
                )
                p1.endReplaceableGroup()
            } else {
                p1.startReplaceableGroup(1836683146)
                // The list content is created as a new HotelDetailLazyContent on every pass
                // through this branch rather than being remembered. The 100.dp bottom padding adds
                // empty space after the last item, with no top or side padding.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    contentPadding = PaddingValues(bottom = 100.dp),
                    content = HotelDetailLazyContent(
                        selectedRoomIndex,
                        roomSelectionIndex,
                        tabIndex,
                        isFavorite,
                        guestCount,
                        checkInDate,
                        checkOutDate,
                        adultCount,
                        childCount,
                        roomCount,
                        promoCode,
                        specialRequest,
                        expandedState,
                        hotel,
                        colors,
                        uiState,
                        onReview,
                        onAction,
                        onBookRoom,
                    ),
                )
                p1.endReplaceableGroup()
            }
            if (androidx.compose.runtime.isTraceInProgress()) androidx.compose.runtime.traceEventEnd()
        }
    }
}
