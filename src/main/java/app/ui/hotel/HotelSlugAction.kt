/*
 * Click handler that forwards the bound hotel's slug to the supplied callback.
 */
package app.ui.hotel

import com.renroro.app.data.model.Hotel

internal class HotelSlugAction(private val onClick: (String) -> Unit, private val hotel: Hotel, private val kind: Int) : () -> Unit {
    override fun invoke() = onClick(hotel.slug)
}
