package app.ui.actions

import com.renroro.app.ui.viewmodel.HomeViewModel

// Refreshes the home screen (kind 0) or loads it again.
class HomeRefreshAction(val viewModel: HomeViewModel, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        // Only kind 0 refreshes. Every other kind, negatives included, calls loadHome.
        when (kind) {
            0 -> viewModel.refresh()
            else -> viewModel.loadHome()
        }
    }
}
