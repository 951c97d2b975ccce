/*
 * Draws the body of a product detail screen from a ProductDetailUiState and a nullable Product,
 * showing a loading indicator, an error, a not-found message or the full page.
 * ProductDetailContent holds that state and the callbacks, and is called like a function with the
 * surrounding padding. The full page is one vertically scrolling Column of sections. Sections
 * appear or hide depending on product flags and on which uiState lists are non-empty. Nothing here
 * changes state: variant taps, quantity steps and shop taps go out through the constructor
 * callbacks, and new values show only when the caller builds this again with a new uiState.
 */
package app.ui.product

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.data.model.Product
import com.renroro.app.data.model.ProductVariant
import com.renroro.app.ui.viewmodel.ProductDetailUiState
import app.ui.compose2.VariantRowLambda
import app.ui.theme.AppColors
import app.ui.theme.AppTheme
import app.imagecrop.CommonComponents

/**
 * Holds one snapshot of screen state plus the callbacks for user actions. product is passed apart
 * from uiState and may be null, which has its own branch in invoke.
 */
internal class ProductDetailContent(
    val uiState: ProductDetailUiState,
    val product: Product?,
    val onShopClick: (String) -> Unit,
    val onVariantSelected: (ProductVariant) -> Unit,
    val onQuantityChange: (Int) -> Unit
) {


    /**
     * The operator form lets callers write content(padding). Every branch applies the given
     * padding, so the loading, error and content views all sit inside the same insets.
     */
    @Composable
    operator fun invoke(
        padding: PaddingValues
    ) {

        // The branch order sets priority: loading wins over an error, and an error wins over a
        // missing product. For example, if isLoading is true while error is also set, only the
        // loading indicator is shown.
        when {

            uiState.isLoading -> {

                CommonComponents.LoadingIndicator(modifier = Modifier.padding(padding))


            }

            uiState.error != null -> {

                CommonComponents.ErrorMessage(


                    message = uiState.error,

                    modifier = Modifier.padding(padding)

                )

            }

            // Reached only when loading has finished and there is no error, yet no product was
            // given. Because product is a val of this class, the else branch can use it as
            // non-null without further checks.
            product == null -> {

                CommonComponents.ErrorMessage(

                    message = "Product not found",


                    modifier = Modifier.padding(padding)

                )

            }

            else -> {

                // The whole page scrolls as one, and rememberScrollState keeps the offset across
                // recompositions. For this reason reviews and questions below are drawn with plain
                // forEach loops capped at five, not lazy lists.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .verticalScroll(rememberScrollState())
                ) {

                    // Images
                    ImageGallery(images = uiState.images)

                    // The 16dp padding covers every section after the gallery, so only the gallery
                    // spans the full width.
                    Column(modifier = Modifier.padding(16.dp)) {

                        // Category
                        product.categoryName?.let {

                            // The category label and its 4dp gap are both inside the let, so no
                            // empty gap is left when categoryName is null.
                            Text(
                                text = it,
                                fontSize = 12.sp,
                                color = AppColors.Primary,
                                fontWeight = FontWeight.Medium
                            )
                            Spacer(modifier = Modifier.height(4.dp))

                        }

                        // Name
                        Text(
                            text = product.name,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            color = AppTheme.colors.textPrimary
                        )
                        Spacer(modifier = Modifier.height(8.dp))

                        // Price
                        Row(verticalAlignment = Alignment.CenterVertically) {

                            Text(
                                text = product.formattedPrice,
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Bold,
                                color = AppColors.Primary
                            )

                            // The struck-through price and badge need both conditions. A product
                            // with hasDiscount set but a null comparePrice shows only its current
                            // price.
                            if (product.hasDiscount && product.comparePrice != null) {

                                Spacer(modifier = Modifier.width(10.dp))
                                // Formats to two decimals after a fixed prefix; for example, 12.5
                                // becomes "B$12.50". String.format uses the default locale, so the
                                // decimal separator follows the device.
                                Text(
                                    text = String.format("B$%.2f", product.comparePrice),
                                    fontSize = 16.sp,
                                    color = AppTheme.colors.textTertiary,
                                    textDecoration = TextDecoration.LineThrough
                                )

                                Spacer(modifier = Modifier.width(8.dp))
                                Surface(
                                    shape = RoundedCornerShape(4.dp),
                                    color = AppColors.Discount
                                ) {

                                    DiscountTextLambda(product)

                                }

                            }

                        }

                        Spacer(modifier = Modifier.height(12.dp))

                        // Rating & Sales
                        Row(verticalAlignment = Alignment.CenterVertically) {

                            // The star, average and review count appear only for a positive
                            // rating, and the 16dp spacer goes with them. An unrated product shows
                            // just the sold count, with no leading gap.
                            if (product.avgRating > 0) {

                                Icon(
                                    imageVector = Icons.Filled.Star,
                                    contentDescription = null,
                                    tint = AppColors.Star,
                                    modifier = Modifier.size(18.dp)
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                // One decimal place with rounding; for example, 4.66 shows as
                                // "4.7".
                                Text(
                                    text = String.format("%.1f", product.avgRating),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium
                                )
                                Text(
                                    text = " (${product.totalReviews} reviews)",
                                    fontSize = 13.sp,
                                    color = AppTheme.colors.textSecondary
                                )
                                Spacer(modifier = Modifier.width(16.dp))

                            }

                            // The sales count is always shown, even when it is zero.
                            Text(

                                text = "${product.salesCount} sold",
                                fontSize = 13.sp,
                                color = AppTheme.colors.textSecondary

                            )

                        }

                        Spacer(modifier = Modifier.height(8.dp))

                        Row(verticalAlignment = Alignment.CenterVertically) {

                            // The icon and all colours follow inStock only. The label below checks
                            // isDigital first, so a digital product always reads "Digital Product
                            // · Available", whatever its stock count.
                            Icon(

                                imageVector = if (product.inStock) Icons.Filled.CheckCircle else Icons.Filled.Cancel,

                                contentDescription = null,
                                tint = if (product.inStock) AppColors.Success else AppColors.Error,
                                modifier = Modifier.size(16.dp)

                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = when {
                                    product.isDigital -> "Digital Product · Available"
                                    product.inStock -> "${product.stockQuantity} in stock"
                                    else -> "Out of stock"
                                },
                                fontSize = 13.sp,
                                color = if (product.inStock) AppColors.Success else AppColors.Error
                            )

                        }

                        Divider(modifier = Modifier.padding(vertical = 16.dp))

                        // The options header and row are left out entirely when there are no
                        // variants.
                        if (uiState.variants.isNotEmpty()) {

                            Text(

                                text = "Options",
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold

                            )

                            Spacer(modifier = Modifier.height(8.dp))
                            LazyRow(
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {

                                // Passes the LazyRow's list scope as this, so the variant items
                                // are added to that row. onVariantSelected is handed on for their
                                // clicks.
                                VariantRowLambda(13, uiState, onVariantSelected).invoke(this)

                            }

                            Spacer(modifier = Modifier.height(12.dp))


                        }

                        // Quantity
                        if (product.inStock && !product.isDigital) {

                            // Quantity controls appear only for products that are in stock and not
                            // digital.
                            Text(
                                text = "Quantity",
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Row(verticalAlignment = Alignment.CenterVertically) {

                                // Sends quantity minus one, computed from the current snapshot.
                                // Disabling at 1 means this button never requests less than 1; for
                                // example, at quantity 1 the button is inert.
                                IconButton(

                                    onClick = { onQuantityChange(uiState.quantity - 1) },
                                    enabled = uiState.quantity > 1

                                ) {

                                    ContentLambdas.decreaseIcon()

                                }
                                // widthIn(min = 48.dp) keeps the number box from shrinking for
                                // one-digit values, while still letting it grow for longer
                                // numbers.
                                Surface(
                                    modifier = Modifier.widthIn(min = 48.dp),
                                    shape = RoundedCornerShape(8.dp),
                                    color = AppTheme.colors.cardSurface
                                ) {

                                    QuantityTextLambda(uiState)

                                }
                                // Sends quantity plus one. Inside this section isDigital is false,
                                // so the limit is the stock count; for example, with stockQuantity
                                // 3 the button is disabled once quantity reaches 3.
                                IconButton(
                                    onClick = { onQuantityChange(uiState.quantity + 1) },
                                    enabled = product.isDigital ||

                                            uiState.quantity < product.stockQuantity

                                ) {

                                    ContentLambdas.increaseIcon()

                                }

                            }


                        }

                        // This divider is drawn whether or not the quantity section appeared. The
                        // seller card after it shows only when shopName is non-null, and tapping
                        // anywhere on it calls onShopClick with that name. Its modifiers clip
                        // before the background and apply clickable before padding, so the ripple
                        // keeps the rounded corners and the 12dp padding counts as tap area.
                        Divider(modifier = Modifier.padding(vertical = 16.dp
                        ))

                        // Seller info
                        product.shopName?.let { shopName ->
                            Row(

                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(12.dp))
                                    .background(AppTheme.colors.cardSurface
                                    )
                                    .clickable { onShopClick(shopName) }
                                    .padding(12.dp),
                                verticalAlignment = Alignment.CenterVertically

                            ) {

                                Surface(
                                    modifier = Modifier.size(40.dp),
                                    shape = CircleShape,
                                    color = AppColors.Primary.copy(alpha = 0.2f)

                                ) {

                                    ContentLambdas.shopIcon()

                                }
                                Spacer(modifier = Modifier.width(12.dp))
                                // weight(1f) gives the name column all remaining width, which
                                // pushes the chevron to the card's right edge.
                                Column(modifier = Modifier.weight(1f)) {

                                    Text(
                                        text = shopName,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        color = AppTheme.colors.textPrimary
                                    )

                                    // The rating line is hidden when sellerRating is zero or less,
                                    // leaving only the shop name.
                                    if (product.sellerRating > 0) {

                                        Row(verticalAlignment = Alignment.CenterVertically) {

                                            Icon(
                                                imageVector = Icons.Filled.Star,
                                                contentDescription = null,
                                                tint = AppColors.Star,
                                                modifier = Modifier.size(14.dp)
                                            )

                                            // sellerSales is put into the pattern before
                                            // formatting, and sellerRating fills the %.1f. For
                                            // example, rating 4.8 with 120 sales gives " 4.8 • 120
                                            // sales".
                                            Text(
                                                text = String.format(" %.1f • ${product.sellerSales} sales", product.sellerRating),
                                                fontSize = 12.sp,
                                                color = AppTheme.colors.textSecondary
                                            )

                                        }

                                    }

                                }

                                Icon(
                                    imageVector = Icons.Filled.ChevronRight,
                                    contentDescription = null,
                                    tint = AppTheme.colors.textTertiary
                                )

                            }

                            // The 16dp gap is inside the let, so it disappears along with the
                            // card.
                            Spacer(modifier = Modifier.height(16.dp))

                        }

                        // Description
                        Text(
                            text = "Description",
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // A null description falls back to a fixed sentence, so the Description
                        // header is never left with nothing under it.
                        Text(
                            text = product.description ?: "No description available.",
                            fontSize = 14.sp,
                            color = AppTheme.colors.textSecondary,
                            lineHeight = 22.sp
                        )

                        // Reviews
                        if (uiState.reviews.isNotEmpty()) {

                            // The header count comes from product.totalReviews, while the cards
                            // come from the loaded list, capped at five. For example, totalReviews
                            // 42 with 10 loaded shows "Reviews (42)" above five cards.
                            Divider(modifier = Modifier.padding(vertical = 16.dp))
                            Text(

                                text = "Reviews (${product.totalReviews})",

                                fontSize = 16.sp,


                                fontWeight = FontWeight.SemiBold

                            )

                            Spacer(modifier = Modifier.height(12.dp))

                            uiState.reviews.take(5).forEach { review ->

                                ReviewCard(review = review)

                                Spacer(modifier = Modifier.height(8.dp))

                            }

                        }

                        // Questions
                        if (uiState.questions.isNotEmpty()) {

                            Divider(modifier = Modifier.padding(vertical = 16.dp))
                            // Unlike reviews, this count is the loaded list's size. For example, 8
                            // loaded questions show "Questions & Answers (8)" but only five cards.
                            Text(

                                text = "Questions & Answers (${uiState.questions.size})",
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold

                            )

                            Spacer(modifier = Modifier.height(12.dp))
                            uiState.questions.take(5).forEach { q ->

                                QACard(question = q)

                                Spacer(modifier = Modifier.height(8.dp))

                            }

                        }

                        // Leaves 80dp of blank scroll space after the last section, whichever
                        // sections were shown.
                        Spacer(modifier = Modifier.height(80.dp))

                    }

                }

            }

        }

    }

}

/**
 * Shows discountPercent as a negative percentage; for example, 20 becomes "-20%". The caller
 * supplies the discount-coloured Surface, and the 8dp padding sets the badge's size around the
 * text.
 */
@Composable
internal fun DiscountTextLambda(product: Product) {

    Text(text = "-${product.discountPercent}%",
        fontSize = 12.sp,
        color = Color.White,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(8.dp)

    )

}

/**
 * Shows the quantity from the snapshot it is given, centred. It changes only when the caller
 * passes a new uiState after onQuantityChange.
 */
@Composable
internal fun QuantityTextLambda(
    uiState: ProductDetailUiState
) {

    Text(

        text = uiState.quantity.toString(),
        fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        color = AppTheme.colors.textPrimary

    )

}
