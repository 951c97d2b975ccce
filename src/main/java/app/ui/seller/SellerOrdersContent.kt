/*
 * Picks one of three views for the seller's orders screen from its state: a loading indicator, an
 * error message with retry, or a lazy list whose items come from SellerOrdersList. The outer
 * padding is applied in every branch.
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

import com.renroro.app.ui.viewmodel.SellerOrdersState
import app.imagecrop.CommonComponents.ErrorMessage
import app.imagecrop.CommonComponents.LoadingIndicator

class SellerOrdersContent(
    private val state: SellerOrdersState,
    private val onRetry: () -> Unit,
    private val onOrderClick: (String?) -> Unit,
    private val onLoadMore: (Int, String) -> Unit
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Loading is checked first, so a state that is both loading and failed shows only the
        // indicator.
        if (this.state.isLoading) {
            LoadingIndicator(Modifier.padding(padding))
        } else {
            if (this.state.error != null) {
                ErrorMessage(this.state.error, this.onRetry, Modifier.padding(padding))
            } else {
                // The click and load-more callbacks pass through unchanged to SellerOrdersList,
                // and items sit 8dp apart with 16dp below the last.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    contentPadding = PaddingValues(bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = SellerOrdersList(this.state, this.onOrderClick, this.onLoadMore)
                )
            }
        }
    }
}
