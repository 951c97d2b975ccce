/*
 * Turns the scaffold's content padding and the screen's state into a single LazyColumn.
 * TopupLazyListBuilder produces all of its items. Every callback, list and MutableState is
 * forwarded to the builder unchanged. The one exception is the plain uiState value, which is
 * wrapped by rememberUpdatedState first. Items built once can then read the newest state through
 * that wrapper instead of holding a stale copy.
 */
package app.ui.topup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renroro.app.ui.viewmodel.TopupUiState
import com.renroro.app.ui.viewmodel.TopupViewModel

/** The top-up screen's scaffold body: the steps as one lazy column. */
class TopupListContent(
    val isLoggedIn: Boolean,
    val currency: MutableState<String>,
    val onLogin: () -> Unit,
    val uiState: TopupUiState,
    val viewModel: TopupViewModel,
    val services: List<String>,
    val searchQuery: MutableState<String>,
    val selectedCategory: MutableState<String>,
    val amountRaw: MutableState<String>,
    val gameId: MutableState<String>,
    val gameZone: MutableState<String>,
    val showConfirmDialog: MutableState<Boolean>,
    val onTopUpWallet: () -> Unit
) {
    /**
     * rememberUpdatedState returns the same State object across recompositions but sets its value
     * to the latest uiState each time. Readers of state.value therefore always see current data.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // com.renroro.app.ui.screens.topup.TopupScreen.<anonymous> (TopupScreen.kt:185)
        val state = rememberUpdatedState(uiState)
        // The scaffold's padding is applied to the list itself, so no item is drawn under the
        // scaffold's bars. spacedBy(0.dp) leaves all vertical spacing to the spacers inside each
        // item.
        LazyColumn(
            Modifier.fillMaxSize().padding(padding),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            content = TopupLazyListBuilder(
                isLoggedIn,
                currency,
                onLogin,
                state,
                viewModel,
                services,
                searchQuery,
                selectedCategory,
                amountRaw,
                gameId,
                gameZone,
                showConfirmDialog,
                onTopUpWallet
            )
        )
    }
}
