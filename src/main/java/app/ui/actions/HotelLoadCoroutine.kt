package app.ui.actions

import com.renroro.app.ui.viewmodel.HotelViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Effect body that loads the hotel list with default filters.
 */
class HotelLoadCoroutine(private val viewModel: HotelViewModel) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadHotels()
    }
}
