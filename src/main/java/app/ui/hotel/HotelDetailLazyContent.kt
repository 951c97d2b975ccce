/*
 * Builds the hotel detail screen as a run of lazy-list items: gallery, info, optional description
 * and amenities, rooms, an optional booking form, reviews, an optional review form, contact and
 * similar hotels. The screen's mutable state objects are passed into section content, so several
 * sections read and write the same shared state. Which sections appear depends on the hotel data,
 * the UI state lists and the two form-visibility flags as read when the list is built.
 */
package app.ui.hotel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.renroro.app.data.model.Hotel
import com.renroro.app.data.model.HotelRoom
import com.renroro.app.ui.viewmodel.HotelDetailUiState
import kotlin.jvm.internal.Lambda
import app.ui.actions.AppRootContent
import app.ui.theme.AppColorScheme

/**
 * Captures the UI state, the hotel, the colours, the callbacks and each mutable screen state, so
 * the list builder can hand them to section content.
 */
class HotelDetailLazyContent(
    @JvmField val imageIndex: MutableIntState,
    @JvmField val guestCount: MutableIntState,
    @JvmField val reviewRating: MutableIntState,
    @JvmField val selectedRoom: MutableState<HotelRoom?>,
    @JvmField val showBookingForm: MutableState<Boolean>,
    @JvmField val checkInDate: MutableState<String>,
    @JvmField val checkOutDate: MutableState<String>,
    @JvmField val guestName: MutableState<String>,
    @JvmField val guestEmail: MutableState<String>,
    @JvmField val guestPhone: MutableState<String>,
    @JvmField val specialRequests: MutableState<String>,
    @JvmField val showReviewForm: MutableState<Boolean>,
    @JvmField val reviewComment: MutableState<String>,
    @JvmField val hotel: Hotel,
    @JvmField val colors: AppColorScheme,
    @JvmField val uiState: HotelDetailUiState,
    @JvmField val onBookingClick: (String) -> Unit,
    @JvmField val composableLambda2: (Int, String) -> Unit,
    @JvmField val paramFunction2: (Int, String, String, Int, String, String, String, String?) -> Unit
) : Lambda<Unit>(1), (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Fixed string keys identify each single-item section; list keys must stay unique,
        // including against the keys produced for rooms and reviews.
        scope.item("gallery", null) { HotelHeaderContent(uiState, hotel, imageIndex)(this) }
        scope.item("info", null) { HotelDetailHeader(hotel, colors)(this) }
        val description = hotel.description
        // A null or blank description leaves the description item out.
        if (!description.isNullOrBlank()) {
            scope.item("description", null) { AboutSectionContent(hotel, colors)(this) }
        }
        val amenities = hotel.amenities
        // A null or empty amenity list leaves the amenities item out.
        if (!amenities.isNullOrEmpty()) {
            scope.item("amenities", null) { AmenitiesSectionItem(hotel, colors)(this) }
        }
        if (uiState.rooms.isNotEmpty()) {
            scope.item("rooms_header", null) { HotelDetailRoomsHeader(colors)(this) }
            val rooms = uiState.rooms
            // Room items take their count from the rooms list, and their keys and content types
            // come from mapper lambdas over the same list, so each index maps to exactly one room.
            scope.items(
                rooms.size,
                HotelListLazyContent(25, rooms, ItemKeyMapper.ROOM_TYPE) as (Int) -> Any,
                HotelListLazyContent(26, rooms, ItemKeyMapper.NO_KEY_MODE_2)
            ) { AppRootContent(rooms, selectedRoom, showBookingForm, 5).invoke(this, it) }
            scope.item(null, null) { HotelDetailLazyItem(this) }
        }
        // The booking form needs both the visibility flag and a selected room; a set flag with no
        // room selected emits nothing.
        if (showBookingForm.value && selectedRoom.value != null) {
            scope.item("booking_form", null) {
                    HotelDetailRoomsItem(
                        uiState, paramFunction2, selectedRoom, checkInDate, checkOutDate, guestCount,
                        guestName, guestEmail, guestPhone, specialRequests, showBookingForm
                    )(this)
            }
        }
        if (uiState.reviews.isNotEmpty()) {
            scope.item("reviews_header", null) { HotelReviewsHeader(uiState, colors, showReviewForm)(this) }
            // Only the first five reviews are listed inline.
            val reviews = uiState.reviews.take(5)
            // Keys and content types are built over the truncated list, so with eight reviews only
            // indices zero to four are ever looked up.
            scope.items(
                reviews.size,
                HotelListLazyContent(27, reviews, ItemKeyMapper.REVIEW) as (Int) -> Any,
                HotelListLazyContent(28, reviews, ItemKeyMapper.NO_KEY_MODE_4)
            ) { LazyItemsContent(reviews, colors, 0)(this, it) }
        }
        if (showReviewForm.value) {
            scope.item("review_form", null) { HotelDetailCardItem(colors, uiState, composableLambda2, reviewRating, reviewComment)(this) }
        }
        // Apart from the gallery and info items, contact is the only section emitted
        // unconditionally.
        scope.item("contact", null) { HotelContactSection(hotel, colors)(this) }
        if (uiState.similar.isNotEmpty()) {
            scope.item("similar_header", null) { SimilarHotelsHeader(colors)(this) }
            scope.item("similar", null) { HotelThumbnailRow(uiState, onBookingClick)(this) }
        }
    }
}
