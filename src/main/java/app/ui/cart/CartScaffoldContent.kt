/*
 * Picks the body of the cart scaffold from the cart state: a progress spinner while loading, an
 * empty-state panel with a Browse button when there are no items, and otherwise a lazy list of the
 * items. The scaffold's padding is applied in every branch, so the content stays clear of the
 * bars.
 */
package app.ui.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renroro.app.ui.viewmodel.CartUiState
import app.imagecrop.CommonComponents.EmptyState
import app.ui.compose2.CartItemsListBuilder

class CartScaffoldContent(
    val cartState: CartUiState,
    val onBrowse: () -> Unit,
    val onQuantityChange: (Int, Int) -> Unit,
    val onRemoveItem: (Int) -> Unit,
    val onItemClick: (String) -> Unit
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Loading is checked first, so an empty item list during a load still shows the spinner
        // rather than the empty panel.
        if (cartState.isLoading) {
            CircularProgressIndicator(Modifier.padding(padding))
        } else {
            if (cartState.items.isEmpty()) {
                EmptyState(
                    CartIconLambda,
                    "Your cart is empty",
                    "Browse our products and add items to your cart",
                    {
                        Button(onClick = onBrowse) {
                            Text("Browse")
                        }
                    },
                    Modifier.padding(padding)
                )
            } else {
                // The callbacks pass straight through to the list builder, so this class handles
                // no cart events itself.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    // Builder variant 2 lays out the cart items
                    content = { CartItemsListBuilder(cartState, onQuantityChange, onRemoveItem, onItemClick, 2)(this) }
                )
            }
        }
    }
}
