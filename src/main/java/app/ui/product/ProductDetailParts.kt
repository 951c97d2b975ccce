package app.ui.product

import analytics.Analytics
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.camera.ui.ComposeActionLambda
import app.ui.theme.AppTheme
import coil.compose.AsyncImage
import com.renroro.app.data.model.Product
import com.renroro.app.data.model.ProductImage
import com.renroro.app.ui.viewmodel.ProductDetailUiState

// The product screen's add-to-cart callback: ComposeActionLambda kind 2 (ProductViewModel.addToCart(productId, variantId))
typealias ProductDetailLambdas = ComposeActionLambda

// The product screen's shared composable lambdas (ComposableSingletons$ProductDetailScreenKt)
object ContentLambdas {
    val decreaseIcon: @Composable () -> Unit = decreaseIconLambda
    val increaseIcon: @Composable () -> Unit = increaseIconLambda
    val shopIcon: @Composable () -> Unit = storeIconLambda
}

// Top bar: back, then the wishlist toggle and share (isLoggedIn: a signed-out tap asks for the login)
@Composable
internal fun ProductDetailTopBar(
    onBack: () -> Unit,
    product: Product?,
    isLoggedIn: Boolean,
    onToggleWishlist: (Int) -> Unit,
    onLoginRequired: () -> Unit,
    uiState: ProductDetailUiState,
) {
    ProductDetailContent2(onBack, product, isLoggedIn, onToggleWishlist, onLoginRequired, uiState)()
}

// Bottom bar: total for the chosen variant and quantity, and "Add to Cart" (login first when signed out)
@Composable
internal fun ProductDetailBottomBar(
    product: Product?,
    uiState: ProductDetailUiState,
    onLoginRequired: () -> Unit,
    onAddToCart: (Int, Int?) -> Any?,
    isLoggedIn: Boolean,
) {
    ProductSurfaceContent(
        product,
        uiState,
        isLoggedIn,
        { shown, state -> AddToCartAction(shown, state, onLoginRequired, onAddToCart, isLoggedIn)() },
        onLoginRequired,
    )
}

// Shows the add-to-cart result (LaunchedEffect keyed on the message)
internal suspend fun CartMessageEffect(uiState: ProductDetailUiState, snackbarHostState: SnackbarHostState) {
    val message = uiState.cartMessage
    if (message != null) {
        snackbarHostState.showSnackbar(message)
    }
}

// Counts a view of each product shown (LaunchedEffect keyed on the product's slug)
internal suspend fun ProductSlugEffect(product: Product?) {
    if (product != null) {
        Analytics.track("product_view", mapOf("slug" to product.slug, "name" to product.name))
    }
}

// A thumbnail of the image gallery's row: a tap selects the image shown large (ProductDetailScreen.kt)
class ThumbnailRowItem(private val images: List<*>, private val selectedIndex: MutableIntState) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val image = images[index] as ProductImage
        val isSelected = selectedIndex.intValue == index
        Card(
            modifier = Modifier.size(60.dp).then(if (isSelected) Modifier.border(2.dp, if (AppTheme.colors.isDark) Color.White else Color.Black, RoundedCornerShape(8.dp)) else Modifier),
            shape = RoundedCornerShape(8.dp), colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface), onClick = { selectedIndex.intValue = index }) {
            val thumbUrl = image.url ?: "https://shop.example/storage/${image.imagePath}"
            AsyncImage(model = thumbUrl, contentDescription = "Product thumbnail ${index + 1}", modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
    }
}
