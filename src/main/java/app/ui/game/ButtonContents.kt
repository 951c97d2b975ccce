package app.ui.game

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// The game screen's shared composable lambdas (ComposableSingletons$GameScreenKt)
object ButtonContents {
    val iconContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, "Close") }
}
