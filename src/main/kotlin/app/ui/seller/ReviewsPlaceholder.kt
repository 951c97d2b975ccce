package app.ui.seller

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The reviews list's last item: room below the last review.
object ReviewsPlaceholder {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.renroro.app.ui.screens.seller.ComposableSingletons$SellerReviewsScreenKt.lambda-3.<anonymous> (SellerReviewsScreen.kt:176)
        Spacer(Modifier.height(24.dp))
    }
}
