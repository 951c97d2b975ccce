/*
 * Draws a game card as two stacked sections. The top is a header filled with brush that centres an
 * icon, or a fallback glyph, above the title in white. The bottom is a padded body with the
 * subtitle over a single row of tag chips. All content comes from the constructor values, so the
 * same instance renders the same card each time it is invoked. invoke emits its own Column rather
 * than using the passed ColumnScope, and each tag chip wraps a GameCardLabel in a rounded
 * primaryContainer surface.
 */
package app.ui.game

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class GameCardContent(
    private val brush: Brush,
    private val iconRes: Int?,
    private val title: String,
    private val subtitle: String,
    private val tags: List<String>,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column {
            // background is applied before padding, so the brush also fills the 20 dp inset;
            // swapping the two would leave the padding unpainted.
            Box(
                modifier = Modifier.fillMaxWidth().background(brush).padding(20.dp),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // iconRes is a private val, so it smart-casts to Int here; a null id shows the
                    // glyph below instead of loading a drawable.
                    if (iconRes != null) {
                        Image(
                            painter = painterResource(iconRes),
                            contentDescription = title,
                            modifier = Modifier.size(48.dp)
                        )
                    } else {
                        Text("⚡", fontSize = 40.sp)
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        title,
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                }
            }
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Row does not wrap, so every tag sits on one line; an empty list leaves an empty
                // row under the 8 dp spacer.
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (tag in tags) {
                        Surface(
                            shape = RoundedCornerShape(12.dp),
                            color = MaterialTheme.colorScheme.primaryContainer
                        ) {
                            GameCardLabel(tag)
                        }
                    }
                }
            }
        }
    }
}
