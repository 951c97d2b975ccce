package app.ui.actions

import com.renroro.app.ui.viewmodel.HotelViewModel

/**
 * Hotel list action: [index] 0 reloads with default filters, any other index loads the next page.
 */
class HotelRefreshLambda(private val viewModel: HotelViewModel, private val index: Int) :
    () -> Unit {
    override fun invoke() {
        // Only 0 reloads with default filters; every other value, negatives included, loads the
        // next page.
        when (index) {
            0 -> {
                viewModel.loadHotels()
            }

            else -> {
                viewModel.loadMore()
            }
        }
    }
}
