package app.ui.actions

import com.renroro.app.ui.viewmodel.RentalViewModel

/**
 * Rental list action: [index] 0 refreshes the list, any other index loads the next page.
 */
class RentalRefreshLambda(
    private val viewModel: RentalViewModel,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Only 0 refreshes; every other value, negatives included, loads the next page.
        when (index) {
            0 -> {
                viewModel.refresh()
            }

            else -> {
                viewModel.loadMore()
            }
        }
    }
}
