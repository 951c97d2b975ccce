/*
 * Builds the seller analytics screen and the cards its body uses. SellerAnalyticsScreen keeps no
 * state of its own: it puts the shared app top bar titled Analytics into a Scaffold, fills the
 * bar's actions slot with SectionLambda(3, onRefresh), and hands the whole uiState to
 * AnalyticsContent for the body. AnalyticStatCard, DailySaleRow and TopAnalyticsProductCard share
 * one look: a rounded Card on AppColors.current.cardSurface. They differ only in corner radius and
 * inner layout. All data comes in through parameters, and every action goes back out through
 * onBack and onRefresh.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imagecrop.CommonComponents
import app.ui.home.SectionLambda
import app.ui.theme.AppColors
import coil.compose.AsyncImage
import com.renroro.app.data.model.AnalyticsTopProduct
import com.renroro.app.data.model.DailySale
import com.renroro.app.ui.viewmodel.SellerAnalyticsState

/**
 * onBack goes straight to the top bar, and onRefresh reaches the screen only through the actions
 * slot; uiState is read only by AnalyticsContent.
 */
@Composable
fun SellerAnalyticsScreen(
    uiState: SellerAnalyticsState,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
) {
    // com.larkmoor.app.ui.screens.seller.SellerAnalyticsScreen (SellerAnalyticsScreen.kt:36)
    Scaffold(
        topBar = {
            CommonComponents.AppTopBar("Analytics", onBack, actions = { SectionLambda(3, onRefresh)(this) })
        },
        content = AnalyticsContent(uiState),
    )
}

/**
 * The caller sets the card's size through modifier, for example Modifier.weight(1f) inside a Row;
 * color is used at full strength for the icon and faded for the circle behind it.
 */
@Composable
fun AnalyticStatCard(
    icon: ImageVector,
    title: String,
    value: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // com.larkmoor.app.ui.screens.seller.AnalyticStatCard (SellerAnalyticsScreen.kt:219)
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.current.cardSurface),
    ) {
        // The column stacks icon, value and title, so the large value reads before its smaller
        // label.
        Column(Modifier.padding(14.dp)) {
            // The 40 dp circle uses color at alpha 0.12f, so a fully opaque color becomes a pale
            // wash of the same hue behind the 22 dp icon.
            Surface(modifier = Modifier.size(40.dp), shape = CircleShape, color = color.copy(alpha = 0.12f)) {
                // StatIconContent is built and invoked at once; it centres the icon in a Box and
                // tints it with the full color.
                StatIconContent(icon, color)()
            }
            Spacer(Modifier.height(10.dp))
            // value is shown exactly as passed in, so any currency or count formatting is done by
            // the caller.
            Text(value, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(title, color = AppColors.current.textSecondary, fontSize = 12.sp)
        }
    }
}

/**
 * The row's inner layout comes from DailySaleRowContent, which is given the card's ColumnScope
 * through this.
 */
@Composable
fun DailySaleRow(sale: DailySale) {
    // com.larkmoor.app.ui.screens.seller.DailySaleRow (SellerAnalyticsScreen.kt:243)
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.current.cardSurface),
        content = { DailySaleRowContent(sale)(this) },
    )
}

/**
 * Reads image, name, views, sold and revenue from the product; the card has no click handling.
 */
@Composable
fun TopAnalyticsProductCard(product: AnalyticsTopProduct) {
    // com.larkmoor.app.ui.screens.seller.TopAnalyticsProductCard (SellerAnalyticsScreen.kt:265)
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.current.cardSurface),
    ) {
        // A top product: its picture, name, views and sales, then the revenue it brought
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // Coil loads product.image asynchronously and crops it to fill a 44 dp square with 6
            // dp corners; the null description keeps it out of accessibility announcements.
            AsyncImage(
                model = product.image, contentDescription = null,
                modifier = Modifier.size(44.dp).clip(RoundedCornerShape(6.dp)), contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(10.dp))
            // weight(1f) gives this column all the width left after the image and the revenue
            // text, so a long name is what gets squeezed.
            Column(Modifier.weight(1f)) {
                // One line with an ellipsis, so a long name is cut short instead of pushing the
                // revenue off the card.
                Text(product.name, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // For example, views 120 and sold 7 give "120 views · 7 sold".
                Text("${product.views} views · ${product.sold} sold", color = AppColors.current.textSecondary, fontSize = 11.sp)
            }
            // %.2f rounds to two decimals in the default locale's style, so revenue 1234.5 shows
            // as B$1234.50; the backslash only stops Kotlin from reading $ as a template.
            Text(String.format("B\$%.2f", product.revenue), color = AppColors.Primary, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        }
    }
}
