/*
 * Draws the top of a property detail screen: a 260 dp tall box with a fixed background colour. It
 * holds the cover photo, a photo-count badge in the bottom-right corner and two tag badges in the
 * top-left corner. Everything shown comes from the detail UI state and the property passed in.
 */
package app.ui.rental

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.renroro.app.R
import com.renroro.app.data.model.Property
import com.renroro.app.ui.viewmodel.RentalDetailUiState

class PropertyHeader(
    val uiState: RentalDetailUiState,
    val property: Property,
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        val modifier = Modifier
            .fillMaxWidth()
            .height(260.dp)
            .background(Color(0xFFF0F0F0))
        Box(modifier) {
            // The cover is the first gallery image's URL, or the property's own image when the
            // gallery is empty or that URL is null. A failed load shows the launcher foreground
            // drawable, and Crop fills the box by trimming the edges instead of distorting the
            // picture.
            AsyncImage(
                model = uiState.images.firstOrNull()?.url ?: property.image,
                contentDescription = property.title,
                modifier = Modifier.fillMaxSize(),
                error = painterResource(R.drawable.ic_launcher_foreground),
                contentScale = ContentScale.Crop
            )
            // The badge shows only with two or more images: three images show it, a single image
            // does not.
            if (uiState.images.size > 1) {
                Surface(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(12.dp),
                    shape = RoundedCornerShape(6.dp),
                    color = Color.Black.copy(alpha = 0.6f),
                    content = { PhotoCountRow(uiState)() }
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(12.dp)
            ) {
                Surface(
                    shape = RoundedCornerShape(6.dp),
                    color = BrandColor,
                    content = { PropertyTypeText(property) }
                )
                // The listing-type colour is chosen by exact string match: "sale" and "both" each
                // get their own colour, and any other value gets the third.
                val color = when (property.listingType) {
                    "sale" -> Color(0xFFDC2626)
                    "both" -> Color(0xFF7C3AED)
                    else -> Color(0xFF2563EB)
                }
                Surface(
                    shape = RoundedCornerShape(6.dp),
                    color = color,
                    content = { ListingTypeText(property) }
                )
            }
        }
    }
}
