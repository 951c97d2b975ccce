package app.ui.hotel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.renroro.app.data.model.Hotel
import com.renroro.app.data.model.HotelRoom
import com.renroro.app.ui.viewmodel.HotelDetailUiState
import app.ui.hotel.HotelDetailRoomsItem
import kotlin.jvm.internal.Lambda
import app.ui.theme.AppColors
import app.ui.account.IndexedListItem

class HotelDetailLazyContent(
    @JvmField val imageIndex: MutableIntState,
    @JvmField val guestCount: MutableIntState,
    @JvmField val reviewRating: MutableIntState,
    @JvmField val selectedRoom: MutableState<*>,
    @JvmField val showBookingForm: MutableState<*>,
    @JvmField val checkInDate: MutableState<*>,
    @JvmField val checkOutDate: MutableState<*>,
    @JvmField val guestName: MutableState<*>,
    @JvmField val guestEmail: MutableState<*>,
    @JvmField val guestPhone: MutableState<*>,
    @JvmField val specialRequests: MutableState<*>,
    @JvmField val showReviewForm: MutableState<*>,
    @JvmField val reviewComment: MutableState<*>,
    @JvmField val hotel: Hotel,
    @JvmField val colors: AppColors,
    @JvmField val uiState: HotelDetailUiState,
    @JvmField val onBookingClick: Function1<*, *>,
    @JvmField val composableLambda2: Function2<*, *, *>,
    @JvmField val paramFunction2: y7.k_2
) : Lambda<Unit>(1), (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item("gallery", null, composableLambdaInstance(1626411109, true, HotelHeaderContent(uiState, hotel, imageIndex)))
        scope.item("info", null, composableLambdaInstance(-1222400804, true, HotelDetailHeader(hotel, colors)))
        val description = hotel.description
        if (!description.isNullOrBlank()) {
            scope.item("description", null, composableLambdaInstance(878062080, true, AboutSectionContent(hotel, colors)))
        }
        val amenities = hotel.amenities
        if (!amenities.isNullOrEmpty()) {
            scope.item("amenities", null, composableLambdaInstance(1168688055, true, AmenitiesSectionItem(hotel, colors)))
        }
        if (uiState.rooms.isNotEmpty()) {
            scope.item("rooms_header", null, composableLambdaInstance(-2082491272, true, HotelDetailRoomsHeader(colors)))
            val rooms = uiState.rooms
            scope.items(
                rooms.size,
                IndexedListItem(25, rooms, ItemKeyMapper.roomKey),
                IndexedListItem(26, rooms, ItemKeyMapper.pairKeyA),
                composableLambdaInstance(-632812321, true, HotelDetailRoomsItem(rooms, selectedRoom, showBookingForm, 5))
            )
            scope.item(null, null, HotelScreenComposableLambdas.roomsFooter)
        }
        if ((showBookingForm.value as Boolean) && (selectedRoom.value as HotelRoom?) != null) {
            scope.item(
                "booking_form", null, composableLambdaInstance(
                    -1038703303, true,
                    BookingFormItem(
                        uiState, paramFunction2, selectedRoom, checkInDate, checkOutDate, guestCount,
                        guestName, guestEmail, guestPhone, specialRequests, showBookingForm
                    )
                )
            )
        }
        if (uiState.reviews.isNotEmpty()) {
            scope.item("reviews_header", null, composableLambdaInstance(5084666, true, HotelReviewsHeader(uiState, colors, showReviewForm)))
            // Only the first five reviews are listed inline.
            val reviews = uiState.reviews.take(5)
            scope.items(
                reviews.size,
                IndexedListItem(27, reviews, ItemKeyMapper.reviewKey),
                IndexedListItem(28, reviews, ItemKeyMapper.pairKeyB),
                composableLambdaInstance(-632812321, true, LazyItemsContent(reviews, colors, 0))
            )
        }
        if (showReviewForm.value as Boolean) {
            scope.item("review_form", null, composableLambdaInstance(1048872635, true, HotelDetailCardItem(colors, uiState, composableLambda2, reviewRating, reviewComment)))
        }
        scope.item("contact", null, composableLambdaInstance(-178612835, true, HotelContactSection(hotel, colors)))
        if (uiState.similar.isNotEmpty()) {
            scope.item("similar_header", null, composableLambdaInstance(2092660604, true, SimilarHotelsHeader(colors)))
            scope.item("similar", null, composableLambdaInstance(-1231548045, true, HotelThumbnailRow(uiState, onBookingClick)))
        }
    }
}
