/*
 * Draws a white 16dp check icon centred in a Box that has no size of its own, so the box just
 * wraps the icon. The white tint only shows against a coloured background supplied by the
 * surrounding code. INSTANCE is one shared object for callers to reuse.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Content of a centered box showing a white check icon.
 */
class CheckIconComposable(arity: Int) {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.seller.ComposableSingletons$SellerDashboardScreenKt.lambda-11.<anonymous> (SellerDashboardScreen.kt:677)
        Box(contentAlignment = Alignment.Center) {
            Icon(Icons.Filled.Check, null, Modifier.size(16.dp), tint = Color.White)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = CheckIconComposable(2)
    }
}
