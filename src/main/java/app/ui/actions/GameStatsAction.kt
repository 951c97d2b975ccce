package app.ui.actions

import com.renroro.app.ui.viewmodel.GameViewModel

// Loads game stats (even kinds up to 4) or clears game messages.
class GameStatsAction(val viewModel: GameViewModel, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        // Kinds 0, 2 and 4 load stats. Kinds 1 and 3, and every kind outside 0..4, clear messages;
        // kind 6, for example, clears rather than loads.
        when (kind) {
            0 -> viewModel.loadStats()
            1 -> viewModel.clearMessages()
            2 -> viewModel.loadStats()
            3 -> viewModel.clearMessages()
            4 -> viewModel.loadStats()
            else -> viewModel.clearMessages()
        }
    }
}
