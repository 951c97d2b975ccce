package app.ui.game

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// The game screen's shared composable lambdas (ComposableSingletons$GameScreenKt); its top bar's back icon
object ButtonContents {
    val iconContent: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, "Back") }
}
