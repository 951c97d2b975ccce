/*
 * Adapts SellerViewModel calls into no-argument callbacks chosen by mode. Modes 0 to 8 each map to
 * one load, reset or mark call, and any other mode, including negatives, loads analytics.
 */
package app.ui.actions

import com.renroro.app.ui.viewmodel.SellerViewModel

class SellerActionLambda(
    val viewModel: SellerViewModel,
    val mode: Int
) : () -> Unit {

    override operator fun invoke() {
        when (mode) {
            0 -> viewModel.loadDashboard()
            1 -> viewModel.loadProducts()
            2 -> viewModel.resetDeleteState()
            3 -> viewModel.loadOrders()
            4 -> viewModel.loadEarnings()
            5 -> viewModel.resetImageUploadState()
            6 -> viewModel.markCreateSuccess()
            7 -> viewModel.loadReviews()
            8 -> viewModel.resetSettingsState()
            else -> viewModel.loadAnalytics()
        }
    }
}
