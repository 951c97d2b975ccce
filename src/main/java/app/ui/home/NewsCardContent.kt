/*
 * Builds the body of a news card from one article: an optional cropped header image, then a padded
 * block with the title and a footer row holding the source name and a region tag. Text colours
 * come from the passed palette, while the region tag uses the fixed accent colour. Each optional
 * piece is skipped when its field is null or empty, so the card shrinks instead of showing blank
 * space.
 */
package app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.theme.AppColorScheme
import app.ui.theme.AppColors

import coil.compose.AsyncImage

import com.renroro.app.data.model.NewsArticle

internal fun NewsCardContent(
    article: NewsArticle,
    palette: AppColorScheme
): @Composable ColumnScope.() -> Unit = {
    Column {
        // Null and empty URLs both skip the image, so no empty 120 dp box is drawn.
        if (!article.imageUrl.isNullOrEmpty()) {
            // Crop fills the full width at a fixed 120 dp height and cuts off any overflow rather
            // than letterboxing.
            AsyncImage(
                model = article.imageUrl,
                contentDescription = article.title,
                modifier = Modifier.fillMaxWidth().height(120.dp),
                contentScale = ContentScale.Crop
            )
        }
        Column(modifier = Modifier.padding(12.dp)) {
            // Capped at two lines with an ellipsis, so a long title cannot push the footer further
            // down.
            Text(
                text = article.title,
                color = palette.textPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 17.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(Modifier.height(4.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (!article.sourceName.isNullOrEmpty()) {
                    Text(
                        text = article.sourceName,
                        color = palette.textTertiary,
                        fontSize = 11.sp,
                        maxLines = 1
                    )
                }
                // The region chip is a tinted surface, with the accent colour at 12% alpha behind
                // full-accent text.
                if (!article.region.isNullOrEmpty()) {
                    Surface(
                        shape = RoundedCornerShape(4.dp),
                        color = AppColors.accent.copy(alpha = 0.12f)
                    ) {
                        Text(
                            text = article.region,
                            color = AppColors.accent,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }
        }
    }
}
