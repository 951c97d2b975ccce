/*
 * Builds a column-scoped composable for a game mode card that stacks four centred text lines,
 * title, subtitle, caption and tag, inside a full-width column padded by 16 dp.
 */
package app.ui.game

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

// Card body of a game mode: title, subtitle, caption and a coloured tag line.
internal fun ModeCardContent(
    title: String,
    subtitle: String,
    caption: String,
    tag: String,
    color: Color
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(title, fontSize = 28.sp)
        // The 4 dp spacers group the lines in pairs: title above subtitle and caption, then a gap
        // before the tag.
        Spacer(Modifier.height(4.dp))
        Text(subtitle, fontSize = 14.sp, fontWeight = FontWeight.ExtraBold)
        // The caption takes its colour from the theme, so it follows the current colour scheme,
        // while the tag uses the colour passed in.
        Text(caption, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
        Spacer(Modifier.height(4.dp))
        Text(tag, color = color, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}
