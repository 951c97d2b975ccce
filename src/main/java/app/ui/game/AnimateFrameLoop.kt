package app.ui.game

import kotlinx.coroutines.delay

// Cycles the animation frame through 0..3 every 200 ms while the game is running.
suspend fun animateFrameLoop(game: GameState) {
    while (game.isRunning.value) {
        // Clearing isRunning during this delay still advances one more frame.
        delay(200)
        game.animationFrame.intValue = (game.animationFrame.intValue + 1) % 4
        game.onFrame()
    }
}
