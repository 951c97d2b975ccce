/*
 * Binds a hotel id to an eight-argument booking callback and forwards each call to bookHotel,
 * moving guests from fourth position to just after the phone number.
 */
package app.ui.actions

import com.renroro.app.ui.viewmodel.HotelViewModel

class HotelBookingLambda(
    val viewModel: HotelViewModel,
    val hotelId: String
) : (Int, String, String, Int, String, String, String, String?) -> Unit {

    override operator fun invoke(roomId: Int, checkIn: String, checkOut: String, guests: Int, guestName: String, guestEmail: String, guestPhone: String, specialRequests: String?) {
        viewModel.bookHotel(hotelId, roomId, checkIn, checkOut, guestName, guestEmail, guestPhone, guests, specialRequests)
    }
}
