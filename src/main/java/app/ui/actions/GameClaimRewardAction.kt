/*
 * Passes the amount to claimReward with a game identifier chosen by kind: 0 and 1 each have their
 * own, and every other kind falls to the third.
 */
package app.ui.actions

import com.renroro.app.ui.viewmodel.GameViewModel

// Claims a game reward; `kind` selects the game.
class GameClaimRewardAction(val viewModel: GameViewModel, val kind: Int) : Function1<Int, Unit> {
    override fun invoke(amount: Int) {
        when (kind) {
            0 -> viewModel.claimReward(amount, "renroro_match")
            1 -> viewModel.claimReward(amount, "renroro_crush")
            else -> viewModel.claimReward(amount, "renroro_ludo")
        }
    }
}
