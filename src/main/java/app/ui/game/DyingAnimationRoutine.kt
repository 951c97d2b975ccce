/*
 * Steps a defeat animation on a GameState through five attack frames and then five dying frames at
 * 180ms each. With the closing 250ms pause, a run lasts about 2.05 seconds.
 */
package app.ui.game

import kotlinx.coroutines.delay

suspend fun DyingAnimationRoutine(screen: GameState) {
    if (!screen.isDefeatPlaying.value) {
        return
    }
    screen.defeatPhase.value = "attack"
    for (i in 0 until 5) {
        screen.defeatFrame.intValue = i
        screen.refresh()
        delay(180L)
    }
    screen.defeatPhase.value = "dying"
    for (i in 0 until 5) {
        screen.defeatFrame.intValue = i
        screen.refresh()
        delay(180L)
    }
    delay(250L)
    screen.isDefeatPlaying.value = false
    screen.onDefeatEnd?.invoke()
    // Clearing the callback after calling it stops a later run from firing it again.
    screen.onDefeatEnd = null
}
