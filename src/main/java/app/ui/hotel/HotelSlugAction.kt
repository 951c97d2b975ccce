package app.ui.hotel

import com.renroro.app.data.model.Hotel

internal class HotelSlugAction(private val onClick: (String) -> Unit, private val hotel: Hotel) : () -> Unit {
    override fun invoke() = onClick(hotel.slug)
}
