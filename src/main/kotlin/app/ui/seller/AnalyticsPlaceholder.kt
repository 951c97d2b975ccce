package app.ui.seller

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The analytics list's last item: room below the top products.
object AnalyticsPlaceholder {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.renroro.app.ui.screens.seller.ComposableSingletons$SellerAnalyticsScreenKt.lambda-7.<anonymous> (SellerAnalyticsScreen.kt:207)
        Spacer(Modifier.height(24.dp))
    }
}
