/*
 * Builds the game hub's top app bar as a composable lambda that holds the back callback. Each run
 * either skips its group or emits a TopAppBar, with tracing around the work. The title comes from
 * GameHubLambdas.title, and the navigation icon is a tracked composable lambda wrapping onBack.
 */
package app.ui.game

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

import app.camera.ui.ScreenContentLambda

@OptIn(ExperimentalMaterial3Api::class)
internal class GameHubTopBarContent(private val onBack: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1892154546,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.game.GameHubScreen.<anonymous> (GameHubScreen.kt:45)",
                )
            }
            // The icon lambda is keyed by a fixed number in the composer, so it keeps its identity
            // across recompositions. The container has a fixed opaque color, and the title and
            // icon are white.
            TopAppBar(
                title = GameHubLambdas.title,
                navigationIcon = composableLambda(composer, -1645311752, true, ScreenContentLambda(16, onBack)),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color(0xFF4C1D95),
                    navigationIconContentColor = Color.White,
                    titleContentColor = Color.White,
                ),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
