/*
 * Plays a run animation on a GameState, then clears the playing flag and fires the end callback
 * once.
 */
package app.ui.game

import kotlinx.coroutines.delay

suspend fun RunAnimationRoutine(screen: GameState) {
    if (!screen.isRunPlaying.value) {
        return
    }
    // Both animation kinds play four frames
    val frameCount = if (screen.runAnimation.value == "running") 4 else 4
    // Two laps of four 120ms frames plus the 100ms pause take about 1.06 seconds.
    for (lap in 0 until 2) {
        for (step in 0 until frameCount) {
            screen.runFrame.intValue = step
            screen.refresh()
            delay(120L)
        }
    }
    delay(100L)
    screen.isRunPlaying.value = false
    screen.onRunEnd?.invoke()
    screen.onRunEnd = null
}
