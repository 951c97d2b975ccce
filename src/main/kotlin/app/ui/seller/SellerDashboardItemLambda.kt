/*
 * Adds 24 dp of empty space as a dashboard list item and ignores the LazyItemScope it is given;
 * callers use the single shared instance kept in the companion as lambda-10.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SellerDashboardItemLambda {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.renroro.app.ui.screens.seller.ComposableSingletons$SellerDashboardScreenKt.lambda-10.<anonymous> (SellerDashboardScreen.kt:386)
        Spacer(modifier = Modifier.height(24.dp))
    }

    companion object {
        public val `lambda-10`: SellerDashboardItemLambda =
            SellerDashboardItemLambda()
    }
}
