/*
 * Steps a game forward when invoked: a non-empty queue is processed first, otherwise the game
 * advances; variant 0 and any other variant run this same check.
 */
package app.ui.game

class ForwardAction(
    private val onResume: GameState,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> if (onResume.queue.isNotEmpty()) {
                processQueue(onResume)
            } else {
                advance(onResume)
            }
            else -> if (onResume.queue.isNotEmpty()) {
                processQueue(onResume)
            } else {
                advance(onResume)
            }
        }
    }
}
