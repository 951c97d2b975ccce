/*
 * Supplies the shared Compose pieces the screens draw with: a top bar, empty, error and loading
 * placeholders, a product card, status badges and two keyword-to-icon resolvers. Colors come from
 * AppColors, either its fixed members or the scheme read from the LocalAppColors composition
 * local, so the placeholders, card and badges follow the current theme. ProductCard wraps
 * ProductCardContent, which falls back to getProductIcon when a product has no image. Both
 * resolvers and OrderStatusBadge pick their result from an ordered when, so the first matching
 * keyword wins and reordering branches changes the results.
 */
package app.imagecrop

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.*
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.theme.AppColors
import app.ui.theme.RenroroColorScheme
import coil.compose.AsyncImage

// The shared composables and icon helpers the screens call as CommonComponents.X
object CommonComponents {
    /**
     * Reusable top app bar using the theme's top bar colors.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun AppTopBar(
        title: String,
        onBack: (() -> Unit)? = null,
        actions: @Composable RowScope.() -> Unit = {}
    ) {
        // The colors are fixed to AppColors values here, so callers control only the title, the
        // back handler and the action slot; the navigation icon, title and action icons all share
        // topBarContent.
        TopAppBar(
            title = { Text(title) },
            navigationIcon = {
                if (onBack != null) {
                    // The navigation slot stays empty when onBack is null, so screens without a
                    // back handler show no arrow; "Back" is the icon's accessibility description.
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, "Back")
                    }
                }
            },
            actions = actions,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = AppColors.topBarBackground,
                navigationIconContentColor = AppColors.topBarContent,
                titleContentColor = AppColors.topBarContent,
                actionIconContentColor = AppColors.topBarContent
            )
        )
    }

    /**
     * Reusable empty state.
     */
    @Composable
    fun EmptyState(
        icon: @Composable () -> Unit,
        title: String,
        subtitle: String? = null,
        action: (@Composable () -> Unit)? = null,
        modifier: Modifier = Modifier
    ) {
        // Reads the scheme provided through LocalAppColors at this point of composition, so the
        // text colors follow whatever scheme an enclosing provider supplies.
        val colors = AppColors.LocalAppColors.current
        // The column fills the space it is given and centers its children both ways, so the
        // placeholder sits in the middle of the caller's area, inset by 32 dp.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            icon()
            Spacer(Modifier.height(16.dp))
            Text(
                title,
                fontWeight = FontWeight.SemiBold,
                fontSize = 18.sp,
                color = colors.textPrimary
            )
            // Each spacer is emitted together with its optional element, so a missing subtitle or
            // action leaves no stray gap; with only a title the column is icon, 16 dp, title.
            if (subtitle != null) {
                Spacer(Modifier.height(8.dp))
                Text(
                    subtitle,
                    style = MaterialTheme.typography.bodyMedium,
                    color = colors.textSecondary
                )
            }
            if (action != null) {
                // The action gets a 24 dp gap, wider than the subtitle's 8 dp, which sets the
                // control apart from the text above it.
                Spacer(Modifier.height(24.dp))
                action()
            }
        }
    }

    /**
     * Reusable error display.
     */
    @Composable
    fun ErrorMessage(
        message: String,
        onRetry: (() -> Unit)? = null,
        modifier: Modifier = Modifier
    ) {
        // Same centered, full-size layout as EmptyState, but the 64 dp icon is fixed here and
        // tinted with the scheme's tertiary text color.
        val colors = AppColors.LocalAppColors.current
        Column(
            modifier = modifier.fillMaxSize().padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Icon(Icons.Filled.ErrorOutline, "Error", Modifier.size(64.dp), tint = colors.textTertiary)
            Spacer(Modifier.height(16.dp))
            Text(
                message,
                color = colors.textSecondary,
                style = MaterialTheme.typography.bodyMedium
            )
            // The retry button appears only when a handler is passed; without one the message is
            // shown alone.
            if (onRetry != null) {
                Spacer(Modifier.height(16.dp))
                Button(
                    onClick = onRetry,
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)
                ) {
                    Text("Retry")
                }
            }
        }
    }

    /**
     * Loading indicator centered.
     */
    @Composable
    fun LoadingIndicator(modifier: Modifier = Modifier) {
        // Fills its parent so the 36 dp spinner is centered in whatever area the caller's modifier
        // reserves.
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(36.dp),
                color = AppColors.primary,
                strokeWidth = 3.dp
            )
        }
    }

    /**
     * Clickable product card; border and elevation follow the dark theme.
     */
    @Composable
    fun ProductCard(
        product: com.renroro.app.data.model.Product,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        secondaryAction: (() -> Unit)? = null
    ) {
        val colors = AppColors.LocalAppColors.current
        val isDark = colors.isDark

        // The whole card, image and text together, is one click target. isDark picks both values
        // below: 0 dp elevation in the dark scheme and 3 dp otherwise, and one of two fixed colors
        // for the 0.5 dp border.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = colors.cardSurface),
            elevation = CardDefaults.cardElevation(
                defaultElevation = if (isDark) 0.dp else 3.dp
            ),
            border = BorderStroke(
                width = 0.5.dp,
                color = if (isDark) Color(0xFF2A2A40) else Color(0xFFE8E8E8)
            )
        ) {
            ProductCardContent(colors, product)
        }
    }

    // Body of ProductCard: the photo (or the category icon) with the discount and digital badges, then name and price
    @Composable
    private fun ProductCardContent(colors: RenroroColorScheme, product: com.renroro.app.data.model.Product) {
        Column {
            // The image area is a square as wide as the card (aspect ratio 1), filled with
            // surfaceVariant so that color shows behind the fallback icon.
            Box(Modifier.fillMaxWidth().aspectRatio(1f).background(colors.surfaceVariant), contentAlignment = Alignment.Center) {
                if (product.image != null) {
                    // ContentScale.Crop scales the photo to cover the whole square and trims what
                    // overflows, so photos of any shape give cards of the same size.
                    AsyncImage(product.image, product.name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                } else {
                    // Subcategory is passed as null, so only category keywords or the id-based
                    // rotation choose this icon. Example: category "Gaming Laptop" lowercases to
                    // "gaming laptop" and hits the laptop branch, which is tested before the
                    // gaming one.
                    Icon(getProductIcon(product.id, product.categoryName, null), null, Modifier.size(48.dp), tint = colors.textTertiary)
                }
                // Badges are placed after the image inside the same Box, so they draw over it:
                // discount at the top-left corner, digital at the top-right, each inset 8 dp, and
                // both can show at once.
                if (product.hasDiscount) {
                    Surface(Modifier.align(Alignment.TopStart).padding(8.dp), RoundedCornerShape(6.dp), AppColors.Discount) { DiscountLabel(product)() }
                }
                if (product.isDigital) {
                    // The digital badge background is the digital color at 15% alpha, a tint,
                    // while the discount badge uses AppColors.Discount as given.
                    Surface(Modifier.align(Alignment.TopEnd).padding(8.dp), RoundedCornerShape(6.dp), AppColors.digital.copy(alpha = 0.15f)) { DigitalTextComposable() }
                }
            }
            Column(Modifier.padding(10.dp)) {
                // Names are capped at two lines with an ellipsis so the text block under the image
                // stays short.
                Text(product.name, color = colors.textPrimary, fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                Spacer(Modifier.height(4.dp))
                Text(product.formattedPrice, color = AppColors.price, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            }
        }
    }

    /**
     * Status badge for orders.
     * Auto-selects color based on status keyword.
     */
    @Composable
    fun OrderStatusBadge(label: String, status: String) {
        // The status is matched by substring and case-sensitively, branch by branch from the top,
        // so the first keyword found decides. Example: "paid_in_transit" contains both "paid" and
        // "transit", and gets the processing color because that branch comes first. Anything
        // unmatched, including upper-case text such as "Pending", falls to the theme's secondary
        // text color.
        val color = when {
            status.contains("pending") -> AppColors.pending
            status.contains("processing") || status.contains("purchasing") || status.contains("paid") -> AppColors.processing
            status.contains("shipped") || status.contains("transit") || status.contains("customs") -> AppColors.shipped
            status.contains("delivered") || status.contains("completed") -> AppColors.delivered
            status.contains("cancelled") || status.contains("refunded") || status.contains("dispute") -> AppColors.cancelled
            else -> AppColors.LocalAppColors.current.textSecondary
        }
        // The background is the chosen color at 15% alpha, while the full-strength color is passed
        // with the label to StatusBadgeContent.
        Surface(
            shape = RoundedCornerShape(4.dp),
            color = color.copy(alpha = 0.15f)
        ) {
            StatusBadgeContent(label, color)()
        }
    }

    /**
     * Status badge with an explicit color.
     */
    @Composable
    fun ColoredStatusBadge(text: String, color: Color) {
        // Same 4 dp shape and 15% tint as OrderStatusBadge, for callers that already know the
        // color and need no keyword matching.
        Surface(
            shape = RoundedCornerShape(4.dp),
            color = color.copy(alpha = 0.15f)
        ) {
            StatusBadgeContentAlt(text, color)()
        }
    }

    // ==============================================================
    // Keyword-Based Product Icon Resolver
    // ==============================================================

    /**
     * Returns a Material icon for a product based on its category/subcategory keywords,
     * falling back to an icon picked by [seed].
     */
    fun getProductIcon(seed: Int, category: String?, subcategory: String?): ImageVector {
        // Nulls become empty strings so the contains checks never run on null, and lowercasing
        // makes this resolver ignore case, unlike getCategoryIcon.
        val cat = (category ?: "").lowercase()
        val sub = (subcategory ?: "").lowercase()

        // Every category branch is tried before any subcategory branch, so a category keyword
        // always wins: category "book" with subcategory "toys" gives MenuBook. The subcategory
        // decides only when the category matched nothing.
        return when {
            // Vehicles
            cat.contains("vehicle") || cat.contains("car") || cat.contains("registration") ||
            cat.contains("plate") || cat.contains("license") -> Icons.Filled.DirectionsCar
            // Keywords match anywhere in the text, so "motorbike" or "e-scooter" land here.
            cat.contains("motor") || cat.contains("bike") || cat.contains("scooter") -> Icons.Filled.TwoWheeler
            // Electronics
            cat.contains("phone") || cat.contains("iphone") || cat.contains("android") || 
            cat.contains("samsung") || cat.contains("mobile") -> Icons.Filled.PhoneAndroid
            cat.contains("laptop") || cat.contains("computer") || cat.contains("pc") -> Icons.Filled.Laptop
            cat.contains("camera") || cat.contains("canon") || cat.contains("nikon") || cat.contains("sony") -> Icons.Filled.CameraAlt
            cat.contains("watch") || cat.contains("clock") -> Icons.Filled.Watch
            cat.contains("keyboard") || cat.contains("mouse") -> Icons.Filled.Keyboard
            cat.contains("game") || cat.contains("gaming") || cat.contains("playstation") || 
            cat.contains("xbox") || cat.contains("nintendo") -> Icons.Filled.SportsEsports
            // Books
            cat.contains("book") || cat.contains("novel") -> Icons.Filled.MenuBook
            // Fashion
            cat.contains("shirt") || cat.contains("jacket") || cat.contains("hoodie") || 
            cat.contains("dress") || cat.contains("pants") -> Icons.Filled.Checkroom
            // Beauty
            cat.contains("perfume") || cat.contains("fragrance") || cat.contains("makeup") || cat.contains("cosmetic") -> Icons.Filled.Spa
            // Jewellery
            cat.contains("ring") || cat.contains("necklace") || cat.contains("jewelry") || cat.contains("jewellery") -> Icons.Filled.Diamond
            // Home & Furniture
            cat.contains("house") || cat.contains("sofa") || cat.contains("chair") || 
            cat.contains("table") || cat.contains("bed") -> Icons.Filled.Chair
            // Tools
            cat.contains("tool") || cat.contains("drill") || cat.contains("hammer") || cat.contains("wrench") -> Icons.Filled.Build
            // Ticket / Entertainment
            cat.contains("ticket") || cat.contains("voucher") || cat.contains("pass") -> Icons.Filled.ConfirmationNumber
            // Sport
            cat.contains("ball") || cat.contains("sport") || cat.contains("football") -> Icons.Filled.SportsBasketball
            // Fallback to subcategory-based
            sub.contains("fashion") || sub.contains("cloth") -> Icons.Filled.Checkroom
            sub.contains("electro") || sub.contains("tech") || sub.contains("phone") -> Icons.Filled.PhoneAndroid
            sub.contains("food") || sub.contains("drink") -> Icons.Filled.Restaurant
            sub.contains("beauty") || sub.contains("health") -> Icons.Filled.Spa
            sub.contains("home") || sub.contains("living") || sub.contains("furniture") -> Icons.Filled.Chair
            sub.contains("sport") -> Icons.Filled.SportsBasketball
            sub.contains("book") -> Icons.Filled.MenuBook
            sub.contains("toy") || sub.contains("kids") -> Icons.Filled.Toys
            sub.contains("auto") || sub.contains("car") -> Icons.Filled.DirectionsCar
            // Generic rotation
            else -> {
                val icons = listOf(
                    Icons.Filled.Inventory2,
                    Icons.Filled.Category,
                    Icons.Filled.ShoppingBag,
                    Icons.Filled.AutoAwesome,
                    Icons.Filled.Extension
                )
                // The fallback chooses among the five icons by the absolute value of seed modulo
                // the list size, so a given id always gets the same icon. Example: seed 12 gives
                // 12 % 5 = 2, ShoppingBag, and seed -7 gives 7 % 5 = 2 as well.
                icons[kotlin.math.abs(seed) % icons.size]
            }
        }
    }

    /**
     * Maps category icon names to Material icons by keyword (case-sensitive).
     */
    fun getCategoryIcon(iconName: String?): ImageVector {
        // Unlike getProductIcon this does not lowercase, so "car" matches while "Car" does not.
        // Checks run top to bottom and the first hit wins; "home-heart" gives Home because home is
        // tested before heart.
        return when {
            // A null name gets the same generic Category icon as the final else.
            iconName == null -> Icons.Filled.Category
            iconName.contains("car") -> Icons.Filled.DirectionsCar
            iconName.contains("book") -> Icons.Filled.MenuBook
            iconName.contains("laptop") || 
            iconName.contains("computer") -> Icons.Filled.Laptop
            iconName.contains("shirt") ||
            iconName.contains("tshirt") -> Icons.Filled.Checkroom
            iconName.contains("food") ||
            iconName.contains("utensils") -> Icons.Filled.Restaurant
            iconName.contains("beauty") ||
            iconName.contains("spa") -> Icons.Filled.Spa
            iconName.contains("home") ||
            iconName.contains("house") -> Icons.Filled.Home
            iconName.contains("sport") ||
            iconName.contains("running") -> Icons.Filled.SportsBasketball
            iconName.contains("craft") ||
            iconName.contains("palette") -> Icons.Filled.Palette
            iconName.contains("toy") ||
            iconName.contains("puzzle") -> Icons.Filled.Toys
            iconName.contains("culture") ||
            iconName.contains("mosque") -> Icons.Filled.AccountBalance
            iconName.contains("box") -> Icons.Filled.Inventory2
            iconName.contains("phone") ||
            iconName.contains("mobile") -> Icons.Filled.PhoneAndroid
            iconName.contains("gift") -> Icons.Filled.CardGiftcard
            iconName.contains("heart") -> Icons.Filled.Favorite
            iconName.contains("music") -> Icons.Filled.MusicNote
            iconName.contains("camera") -> Icons.Filled.CameraAlt
            iconName.contains("baby") ||
            iconName.contains("child") -> Icons.Filled.ChildCare
            iconName.contains("pet") ||
            iconName.contains("paw") -> Icons.Filled.Pets
            iconName.contains("pills") ||
            iconName.contains("medkit") -> Icons.Filled.LocalPharmacy
            iconName.contains("gem") ||
            iconName.contains("ring") -> Icons.Filled.Diamond
            iconName.contains("couch") ||
            iconName.contains("chair") -> Icons.Filled.Chair
            iconName.contains("tools") ||
            iconName.contains("wrench") -> Icons.Filled.Build
            iconName.contains("coffee") ||
            iconName.contains("mug") -> Icons.Filled.LocalCafe
            else -> Icons.Filled.Category
        }
    }
}
