/*
 * Chooses the body of the seller products screen from its state: a loading indicator, an error
 * message with a retry action, or a lazy list whose items ProductListBuilder builds from the state
 * and the filter, add, edit and delete callbacks. The scaffold's padding values are applied to
 * whichever branch is shown.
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
import com.renroro.app.ui.viewmodel.SellerProductsState

class ProductsScreenContent(
    val state: SellerProductsState,
    val onRetry: () -> Unit,
    val onFilterChange: (String?) -> Unit,
    val onAddClick: () -> Unit,
    val onEditClick: (Int) -> Any?,
    val onDeleteClick: (Int) -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Loading is checked first, so a state that is both loading and carries an error shows
        // only the indicator.
        if (state.isLoading) {
            CommonComponents.LoadingIndicator(Modifier.padding(paddingValues))
            return
        }
        if (state.error != null) {
            CommonComponents.ErrorMessage(state.error, onRetry, Modifier.padding(paddingValues))
            return
        }
        // Leaves room at the bottom so the last item is not hidden behind the floating button.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            contentPadding = PaddingValues(bottom = 80.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = ProductListBuilder(state, onFilterChange, onAddClick, onEditClick, onDeleteClick)
        )
    }
}
