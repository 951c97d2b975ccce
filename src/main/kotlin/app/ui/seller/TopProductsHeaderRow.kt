/*
 * Lays out the Top Products header of the seller dashboard as a lazy-list item. It is a
 * full-width, vertically centred row with the bold 16 sp title at the start and a text button at
 * the end, whose content comes from SellerActionIcon.viewAllText.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp


// ---- Top Products Header ----

class TopProductsHeaderRow(private val onViewAll: () -> Unit) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.renroro.app.ui.screens.seller.SellerDashboardScreen.<anonymous>.<anonymous>.<anonymous> (SellerDashboardScreen.kt:363)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(text = "Top Products", fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // Pressing the button calls the onViewAll callback given at construction, and
            // SpaceBetween pushes the button to the row's far end.
            TextButton(onClick = onViewAll, content = SellerActionIcon.viewAllText)
        }
    }
}
