/*
 * Lays out one game category tile: a square picture area on top and the category title under it. A
 * non-blank image URL is loaded asynchronously with Coil and cropped to fill the square. A null or
 * blank URL falls back to a light grey square with a centred emoji glyph. The title is green when
 * the tile is selected and dark grey otherwise.
 */
package app.ui.topup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

class GameCategoryCardContent(
    val imageUrl: String?,
    val title: String,
    val selected: Boolean
) {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.topup.GameCategoryCard.<anonymous> (TopupScreen.kt:672)
        Column {
            val imageUrl = this@GameCategoryCardContent.imageUrl
            // isBlank also rejects whitespace-only strings. For example, "  " shows the
            // placeholder instead of trying a load.
            if (imageUrl != null && !imageUrl.isBlank()) {
                // The title doubles as the image's content description. The square has only its
                // top corners rounded, so it sits flush above the title.
                AsyncImage(
                    imageUrl, title,
                    Modifier.fillMaxWidth().aspectRatio(1.0f).clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
                    contentScale = ContentScale.Crop
                )
            } else {
                // The placeholder keeps the same full-width 1:1 shape and top-corner rounding as
                // the image, so tiles line up whether or not a URL is present.
                Box(
                    Modifier.fillMaxWidth().aspectRatio(1.0f)
                        .background(Color(0xFFF3F4F6), RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Text("\ud83c\udfae", fontSize = 28.sp)
                }
            }
            // The title is centred, 10sp and bold. It is capped at two lines with an ellipsis, so
            // a long game name cannot stretch the tile further.
            Text(
                title,
                Modifier.padding(5.dp, 5.dp),
                Color(if (selected) 0xFF059669 else 0xFF374151),
                10.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
