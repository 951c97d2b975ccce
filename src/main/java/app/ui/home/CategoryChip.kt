/*
 * Draws a category as a 56 dp circular, clickable chip. It shows the category's image cropped into
 * the circle when one is set, and otherwise a tinted 24 dp icon picked from the category's icon
 * field.
 */
package app.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import app.imagecrop.CommonComponents
import app.ui.theme.AppColors
import com.renroro.app.data.model.Category

@Composable
internal fun CategoryChip(category: Category, onClick: () -> Unit = {}) {
    Surface(
        shape = CircleShape,
        color = AppColors.Background,
        shadowElevation = 1.dp,
        modifier = Modifier.size(56.dp).clickable(onClick = onClick)
    ) {
        Box(contentAlignment = Alignment.Center) {
            // Null and empty image strings both fall back to the icon, so an empty string is never
            // handed to the image loader.
            if (!category.image.isNullOrEmpty()) {
                AsyncImage(
                    model = category.image,
                    contentDescription = category.name,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            } else {
                // The icon comes from CommonComponents.getCategoryIcon with the category's icon
                // value. Both branches use the category name as the content description.
                Icon(
                    imageVector = CommonComponents.getCategoryIcon(category.icon),
                    contentDescription = category.name,
                    modifier = Modifier.size(24.dp),
                    tint = AppColors.Primary
                )
            }
        }
    }
}
