/*
 * Builds a product detail screen in Jetpack Compose: a Scaffold whose top bar, bottom bar and body
 * come from helper composables fed with the ui state and the caller's callbacks, plus an image
 * gallery and cards for questions and reviews. The screen holds no product data itself; everything
 * is read from uiState and user actions leave through the callback parameters. Its only own state
 * is the snackbar host, which a launched effect hands to CartMessageEffect whenever the cart
 * message changes. ImageGallery keeps the selected image index locally: thumbnails write it and
 * the main image reads it.
 */
package app.ui.product

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BrokenImage
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.renroro.app.data.model.Product
import com.renroro.app.data.model.ProductImage
import com.renroro.app.data.model.ProductQuestion
import com.renroro.app.data.model.ProductVariant
import com.renroro.app.data.model.Review
import app.ui.theme.AppTheme
import app.ui.theme.RenroroColors
import com.renroro.app.ui.viewmodel.ProductDetailUiState

/**
 * The product may be null and is passed unchanged to every helper, so each helper must handle a
 * missing product itself.
 */
@Composable
fun ProductDetailScreen(uiState: ProductDetailUiState, onBack: () -> Unit, onAddToCart: (Int, Int?) -> Any?, onToggleWishlist: (Int) -> Unit, onQuantityChange: (Int) -> Unit, onVariantSelect: (ProductVariant) -> Unit, onShopClick: (String) -> Unit, isWishlisted: Boolean, onLoginRequired: () -> Unit) {
    val product = uiState.product
    // Remembered so the same host and its queued snackbars survive recomposition instead of being
    // recreated on every frame.
    val snackbarHostState = remember { SnackbarHostState() }

    // Show snackbar when cart message changes
    LaunchedEffect(uiState.cartMessage) {
        // The effect is cancelled and relaunched only when cartMessage changes to an unequal
        // value, so the same message twice in a row shows once.
        CartMessageEffect(uiState, snackbarHostState)
    }

    // Runs again when a product with another slug is shown
    val currentSlug = product?.slug
    // Keying on the slug rather than the product object means a new product instance with the same
    // slug does not restart the effect; going from null to a loaded product does restart it.
    LaunchedEffect(currentSlug) {
        ProductSlugEffect(product)
    }

    // The content helper returns a lambda that is called with the Scaffold's inner padding, so the
    // body is laid out clear of the top and bottom bars.
    Scaffold(topBar = { ProductDetailTopBar(onBack, product, isWishlisted, onToggleWishlist, onLoginRequired, uiState) }, bottomBar = { ProductDetailBottomBar(product, uiState, onLoginRequired, onAddToCart, isWishlisted) }, snackbarHost = { SnackbarHost(snackbarHostState) }) {
        innerPadding ->
        ProductDetailContent(uiState, product, onShopClick, onVariantSelect, onQuantityChange)(innerPadding)
    }
}

@Composable
internal fun ImageGallery(images: List<ProductImage>) {
    // Not keyed on images, so the index survives a new list; e.g. index 2 with a new one-image
    // list makes getOrNull return null and the chain below falls back to the first image.
    val selectedIndex = remember { mutableIntStateOf(0) }

    Column {
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(4f / 3f).background(AppTheme.colors.surface)) {
            if (images.isNotEmpty()) {
                // Main image
                val selectedImage = images.getOrNull(selectedIndex.intValue)
                // Fallback order is the selected image's url, then its imagePath under the storage
                // prefix, then the first image's url, then the first image's imagePath; e.g. a
                // selected image with no url and path a.jpg gives the prefix followed by a.jpg.
                val currentImageUrl = selectedImage?.url ?: images.getOrNull(selectedIndex.intValue)?.let {
                    "https://shop.example/storage/${it.imagePath}"
                } ?: images[0].url ?: "https://shop.example/storage/${images[0].imagePath}"

                // Keyed on the URL so the error state resets when the URL changes
                var isLoadError by remember(currentImageUrl) { mutableStateOf(false) }

                // Once AsyncImage reports an error, the flag flips and the next recomposition
                // swaps in this placeholder for the current URL.
                if (isLoadError || currentImageUrl == null) {
                    // Error fallback
                    Box(
                        modifier = Modifier.fillMaxSize()
                            .background(AppTheme.colors.surfaceVariant),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Icon(Icons.Filled.BrokenImage, contentDescription = null, modifier = Modifier.size(48.dp), tint = AppTheme.colors.textTertiary)
                            Spacer(modifier = Modifier.height(8.dp))
                            Text("Image unavailable", color = AppTheme.colors.textTertiary, fontSize = 12.sp)
                        }
                    }
                } else {
                    // Fit keeps the whole image visible inside the 4:3 box, leaving bars rather
                    // than cropping.
                    AsyncImage(model = currentImageUrl, contentDescription = "Product Image", modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit, onError = { isLoadError = true })
                }
            } else {
                // With no images, a plain placeholder icon is shown, and the thumbnail row below
                // is skipped too.
                Box(modifier = Modifier.fillMaxSize().background(AppTheme.colors.surfaceVariant), contentAlignment = Alignment.Center) {
                    Icon(Icons.Filled.Image, contentDescription = null, modifier = Modifier.size(64.dp), tint = AppTheme.colors.textTertiary)
                }
            }
        }

        // Thumbnail row
        if (images.size > 1) {
            // Shown only for two or more images, since a single image has nothing to switch to.
            LazyRow(
                contentPadding = PaddingValues(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(images.size) { index ->
                    val isSelected = selectedIndex.intValue == index
                    // The selected border is white on dark themes and black otherwise for
                    // contrast; tapping stores the index, which recomposes the main image.
                    Card(
                        modifier = Modifier.size(60.dp).then(if (isSelected) Modifier.border(2.dp, if (AppTheme.colors.isDark) Color.White else Color.Black, RoundedCornerShape(8.dp)) else Modifier),
                        shape = RoundedCornerShape(8.dp), colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface), onClick = { selectedIndex.intValue = index }) {
                        // Each thumbnail falls back only to its own imagePath, never to another
                        // image. Crop fills the 60 dp square.
                        val thumbUrl = images[index].url ?: "https://shop.example/storage/${images[index].imagePath}"
                        AsyncImage(model = thumbUrl, contentDescription = "Product thumbnail ${index + 1}", modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                    }
                }
            }
        }
    }
}

@Composable
internal fun QACard(question: ProductQuestion) {
    val colors = RenroroColors.current
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp), colors = CardDefaults.cardColors(containerColor = colors.surfaceVariant)) {
        // The helper returns a lambda that is invoked with the Card's column scope as its
        // receiver.
        QaCardContent(question)(this)
    }
}

@Composable
internal fun ReviewCard(review: Review) {
    val colors = RenroroColors.current
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp), colors = CardDefaults.cardColors(containerColor = colors.surfaceVariant)) {
        // Same pattern as the question card: the returned content lambda runs inside the Card's
        // column scope.
        ReviewCardContent(review)(this)
    }
}
