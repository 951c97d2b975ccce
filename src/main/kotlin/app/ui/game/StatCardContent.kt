/*
 * Holds the three values a stat card shows and emits them as two centred lines when invoked. The
 * value color is fixed by the caller, while the caption takes its color from the Material theme,
 * so only the caption follows the theme's color scheme.
 */
package app.ui.game

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Card content of the StatCard composable: [label] (large, bold, in [valueColor])
 * above [caption] (smaller, muted) inside a padded, centred Column.
 */
class StatCardContent(
    val label: String,
    val valueColor: Color,
    val caption: String
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // com.renroro.app.ui.screens.game.StatCard.<anonymous> (GameScreen.kt:792)
        Column(Modifier.fillMaxWidth().padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // label has no line limit or overflow setting, so a long value wraps within the card's
            // width instead of being cut.
            Text(label, color = valueColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(caption, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
        }
    }
}
