package app.ui.topup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

// The top-up screen's colours, shared by its pieces
val headerGradient = Brush.linearGradient(
    listOf(Color(0xFF065F46), Color(0xFF059669), Color(0xFF10B981))
)
val accentColor = Color(0xFF059669)
val selectedBackground = Color(0xFFECFDF5)
val successColor = Color(0xFF065F46)

// Label of the placed-order dialog's button (ComposableSingletons$TopupScreenKt)
val topupButtonContent: @Composable RowScope.() -> Unit = { Text("OK", fontWeight = FontWeight.Bold) }

// Badge beside the selected package in the game-details step (lambda-16, the bolt)
val summaryBadgeContent: @Composable () -> Unit = { BoltIconLambda.INSTANCE() }

// The brush the top-up screen's pieces read (the header gradient)
object TopupStyles {
    val brush: Brush = headerGradient
}
