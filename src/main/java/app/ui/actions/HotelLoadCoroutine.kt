package app.ui.actions

import com.renroro.app.ui.viewmodel.HotelViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Effect body that loads the hotel list with default filters.
 */
class HotelLoadCoroutine(private val viewModel: HotelViewModel) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is ignored; this overload only lets callers supply one alongside the view
     * model.
     */
    constructor(viewModel: HotelViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadHotels()
    }
}
