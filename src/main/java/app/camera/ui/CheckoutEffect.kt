package app.camera.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// The photo capture screen's shared composable lambdas (ComposableSingletons$PhotoCaptureScreenKt)
object CheckoutEffect {
    val icon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, "Back") }
}
