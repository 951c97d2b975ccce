/*
 * Picks what the seller earnings screen's scaffold body shows from the earnings state: a loading
 * indicator while loading, an error message with a retry action when an error is set, otherwise a
 * lazy column of earnings. The scaffold's padding is applied in every branch.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.imagecrop.CommonComponents
import com.renroro.app.ui.viewmodel.SellerEarningsState

// ===== SellerEarningsScreen.kt (Seller) =====

// Scaffold content of the seller earnings screen: loading, error or the earnings list.
class SellerEarningsContent2(
    private val state: SellerEarningsState,
    private val onRetry: () -> Unit
) {
    /**
     * Loading is checked first, so while isLoading is true any error is not shown.
     */
    @Composable
    operator fun invoke(it: PaddingValues) {
        // com.renroro.app.ui.screens.seller.SellerEarningsScreen.<anonymous> (SellerEarningsScreen.kt:43)
        if (state.isLoading) {
            CommonComponents.LoadingIndicator(Modifier.padding(it))
        } else if (state.error != null) {
            CommonComponents.ErrorMessage(
                message = state.error,
                onRetry = onRetry,
                modifier = Modifier.padding(it)
            )
        } else {
            // The list items are built by SellerEarningsContent from the same state, with 16 dp
            // around and between them.
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(it),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = SellerEarningsContent(state)
            )
        }
    }
}
