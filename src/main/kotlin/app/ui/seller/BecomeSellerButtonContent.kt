/*
 * Fills a button's row content with a 20dp rocket icon, an 8dp gap and the bold 16sp label "Become
 * a Seller". The icon has no content description, so accessibility services read only the label.
 * INSTANCE is a single shared object that callers can pass as the button content.
 */
package app.ui.seller

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RocketLaunch
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class BecomeSellerButtonContent(i: Int) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // com.renroro.app.ui.screens.seller.ComposableSingletons$SellerDashboardScreenKt.lambda-2.<anonymous> (SellerDashboardScreen.kt:116)
        Icon(Icons.Filled.RocketLaunch, null, Modifier.size(20.dp))
        Spacer(Modifier.width(8.dp))
        Text("Become a Seller", fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }

    companion object {
        @JvmField
        val INSTANCE = BecomeSellerButtonContent(3)
    }
}
