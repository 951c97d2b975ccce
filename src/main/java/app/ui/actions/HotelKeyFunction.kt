package app.ui.actions

import com.renroro.app.ui.viewmodel.HotelListUiState
import com.renroro.app.ui.viewmodel.HotelViewModel
import com.renroro.app.ui.viewmodel.MyBookingsUiState
import com.renroro.app.ui.viewmodel.NewsViewModel

/**
 * One-argument callbacks bound to a view model or a list state; [kind] selects which:
 * 6 reloads my bookings with the chosen status ("All" is no status), 8 selects the news region,
 * 13 and 14 are the lazy-list keys of the hotels and of my bookings (the item's id).
 */
class HotelKeyFunction(private val target: Any, private val kind: Int) : (String?) -> Unit {
    override fun invoke(value: String?) {
        when (kind) {
            6 -> (target as HotelViewModel).loadMyBookings(value?.ifEmpty { null })
            else -> (target as NewsViewModel).selectRegion(value ?: "all")
        }
    }

    operator fun invoke(index: Int): Any = when (kind) {
        13 -> (target as HotelListUiState).hotels[index].id
        else -> (target as MyBookingsUiState).bookings[index].id
    }
}
