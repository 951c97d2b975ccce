/*
 * Wraps the completed-tasks content in a full-width card with 12dp rounded corners and a fixed
 * container colour. The card's column content is delegated to TasksCompletedCard.INSTANCE, which
 * receives the card's ColumnScope as this.
 */
package app.ui.seller

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The dashboard's card once every store setup task is done.
object EmptyCardItem {
    @Composable
    operator fun invoke(it: LazyItemScope) {
        // com.renroro.app.ui.screens.seller.ComposableSingletons$SellerDashboardScreenKt.lambda-4.<anonymous> (SellerDashboardScreen.kt:144)
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFF22C55E)),
            content = { TasksCompletedCard.INSTANCE(this) }
        )
    }
}
