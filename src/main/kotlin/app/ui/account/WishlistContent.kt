/*
 * Chooses the wishlist screen body from its state. It shows a loading indicator while loading and
 * an empty-state view with the outlined heart when there are no items. Otherwise it shows a lazy
 * column of items spaced 10 dp apart with 16 dp content padding. Loading takes priority, so items
 * are hidden whenever isLoading is true.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ScreenContentLambda
import app.imagecrop.CommonComponents
import com.renroro.app.ui.viewmodel.WishlistUiState

class WishlistContent(
    val state: WishlistUiState,
    val onItemClick: Function1<*, *>,
    val onAddToCart: Function1<*, *>,
) {
    // com.renroro.app.ui.screens.account.WishlistScreen.<anonymous> (WishlistScreen.kt:36)
    @Composable
    operator fun invoke(values: PaddingValues) {
        if (state.isLoading) {
            CommonComponents.LoadingIndicator(Modifier.padding(values))
        } else if (state.items.isEmpty()) {
            // Null is passed for the action, so the empty state offers no button.
            CommonComponents.EmptyState(
                { FavoriteBorderIconLambda() },
                "Wishlist is empty",
                "Save items you love for later",
                null,
                Modifier.padding(values)
            )
        } else {
            LazyColumn(
                Modifier.fillMaxSize().padding(values),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // ScreenContentLambda with selector 6 emits the items. It receives the state plus
                // the open and add-to-cart callbacks, which are typed only loosely here as
                // Function1.
                ScreenContentLambda(state, onItemClick, onAddToCart, 6).invoke(this)
            }
        }
    }
}
