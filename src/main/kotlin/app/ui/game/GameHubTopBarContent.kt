/*
 * Builds the game hub's top app bar. The title comes from GameHubLambdas.title, the navigation
 * icon is a ScreenContentLambda made from kind 16 and onBack, and the icons and title are white.
 */
package app.ui.game

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import app.camera.ui.ScreenContentLambda

/**
 * The opt-in is required because TopAppBar and topAppBarColors are experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class GameHubTopBarContent(private val onBack: () -> Unit) {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.game.GameHubScreen.<anonymous> (GameHubScreen.kt:45)
        TopAppBar(
            title = GameHubLambdas.title,
            navigationIcon = { ScreenContentLambda(16, onBack)() },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color(0xFF4C1D95),
                navigationIconContentColor = Color.White,
                titleContentColor = Color.White,
            ),
        )
    }
}
