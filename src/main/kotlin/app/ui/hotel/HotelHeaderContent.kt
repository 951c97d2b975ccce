/*
 * Renders the hotel detail's gallery as one lazy item: a 260dp box showing the image picked by the
 * shared imageIndex, with a type badge, an optional star badge and an optional position counter
 * laid over it, then a thumbnail strip. imageIndex is shared with ImageCounterRow and
 * HotelImagesRow, so a change made from the strip moves the large image and the counter together.
 * The counter and the strip appear only when state.images holds more than one image.
 */
package app.ui.hotel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.ui.actions.StarRatingText
import app.ui.theme.AppColors

import coil.compose.AsyncImage

import com.renroro.app.R
import com.renroro.app.data.model.Hotel
import com.renroro.app.ui.viewmodel.HotelDetailUiState

// The hotel detail's gallery: the selected image with its badges, then the thumbnails when there are several images
// com.renroro.app.ui.screens.hotel.HotelDetailScreen.<anonymous>.<anonymous>.<anonymous> (HotelDetailScreen.kt:106)
class HotelHeaderContent(val state: HotelDetailUiState, val hotel: Hotel, val imageIndex: MutableIntState) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Box holding the header image and the badges laid over it
        Box(Modifier.fillMaxWidth().height(260.dp).background(Color(0xFFF0F0F0))) {
            // Show the selected gallery image when there is one, else the hotel's main image
            val url = if (state.images.isEmpty()) {
                // With no gallery images, the hotel's own image is used whatever imageIndex holds.
                hotel.image
            } else {
                // The bounds check covers an index left over from a longer list. For example, with
                // 3 images and imageIndex 3, the hotel's main image is shown instead of an
                // out-of-range lookup throwing.
                if (imageIndex.intValue < state.images.size) {
                    state.images[imageIndex.intValue].url
                } else {
                    hotel.image
                }
            }
            // Coil's AsyncImage loads the URL. The launcher foreground drawable is drawn when
            // loading fails (error) or when the model is null (fallback). Crop fills the whole
            // box, trimming the image's edges when the aspect ratios differ.
            AsyncImage(
                model = url,
                contentDescription = hotel.name,
                modifier = Modifier.fillMaxSize(),
                error = painterResource(R.drawable.ic_launcher_foreground),
                fallback = painterResource(R.drawable.ic_launcher_foreground),
                contentScale = ContentScale.Crop,
            )

            Surface(
                Modifier.align(Alignment.TopStart).padding(12.dp),
                shape = RoundedCornerShape(6.dp),
                color = RoomSelectedColor,
            ) { HotelTypeLabel(hotel) }

            // A null rating, or one of 0 or less, shows no star badge; a rating of 4 shows it at
            // the top right.
            if (hotel.starRating != null && hotel.starRating > 0) {
                Surface(
                    Modifier.align(Alignment.TopEnd).padding(12.dp),
                    shape = RoundedCornerShape(6.dp),
                    color = AppColors.starBadge,
                ) { StarRatingText(hotel.starRating, 1)() }
            }

            if (state.images.size > 1) {
                Surface(
                    Modifier.align(Alignment.BottomEnd).padding(12.dp),
                    shape = RoundedCornerShape(6.dp),
                    color = AppColors.overlayBase.copy(alpha = 0.6f),
                ) { ImageCounterRow(state, imageIndex)() }
            }
        }
        // Uses the same size > 1 test as the counter, so a single-image hotel shows neither the
        // counter nor the strip.
        if (state.images.size > 1) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = HotelImagesRow(state, imageIndex),
            )
        }
    }
}
