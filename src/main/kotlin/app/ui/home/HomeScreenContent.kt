/*
 * Chooses what the home scaffold body shows from HomeUiState: a loading indicator, a full-screen
 * error, or the lazy home list built by HomeLazyListBuilder. Each branch is offset by the padding
 * the scaffold passes in. The list builder receives the state and all callbacks by position, and
 * many of them share the type () -> Unit or (String) -> Unit. The order here must therefore match
 * the builder's parameter order, or taps reach the wrong handler.
 */
package app.ui.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.imagecrop.CommonComponents
import com.renroro.app.ui.viewmodel.HomeUiState

internal class HomeScreenContent(
    private val state: HomeUiState,
    private val onRetry: () -> Unit,
    private val bannersContent: (String) -> Unit,
    private val categoriesContent: (String) -> Unit,
    private val tagsContent: (String) -> Unit,
    private val serviceAction1: () -> Unit,
    private val serviceAction2: () -> Unit,
    private val serviceAction3: () -> Unit,
    private val serviceAction4: () -> Unit,
    private val serviceAction5: () -> Unit,
    private val serviceAction6: () -> Unit,
    private val featuredHeaderAction: () -> Unit,
    private val onProductClick: (String) -> Unit,
    private val trendingHeaderAction: () -> Unit,
    private val onAuctionClick: (String) -> Unit,
    private val newsHeaderAction: () -> Unit,
    private val newsContent: (String) -> Unit,
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        // com.renroro.app.ui.screens.home.HomeScreen.<anonymous> (HomeScreen.kt:125)
        if (state.isLoading) {
            // Loading is checked first, so it hides both an error and any data already loaded.
            CommonComponents.LoadingIndicator(Modifier.padding(values))
        } else if (state.error != null && state.featured.isEmpty()) {
            // An error takes over the screen only when featured is empty. With error set and
            // featured non-empty, the list is shown instead.
            CommonComponents.ErrorMessage(state.error, onRetry, Modifier.padding(values))
        } else {
            // A bottom contentPadding of 24dp leaves space under the last item when the list is
            // scrolled to its end.
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(values),
                contentPadding = PaddingValues(bottom = 24.dp),
                content = HomeLazyListBuilder(
                    state,
                    bannersContent,
                    categoriesContent,
                    tagsContent,
                    serviceAction1,
                    serviceAction2,
                    serviceAction3,
                    serviceAction4,
                    serviceAction5,
                    serviceAction6,
                    featuredHeaderAction,
                    onProductClick,
                    trendingHeaderAction,
                    onAuctionClick,
                    newsHeaderAction,
                    newsContent,
                ),
            )
        }
    }
}
