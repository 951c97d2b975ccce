/*
 * Shows the categories tab from the home data. Only categories without a parent become cards; the
 * full list is passed along so each card can find its own subcategories. A tap on a card forwards
 * that category's slug to onCategoryClick. Loading takes priority over everything, an error shows
 * only when there is nothing to list, and an empty list gets its own empty state.
 */
package app.ui.categories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.imagecrop.CommonComponents
import app.ui.actions.AppRootContent
import com.renroro.app.data.model.Category
import com.renroro.app.ui.viewmodel.HomeUiState
import composable.singletons.CategoriesIconComposable
import composable.singletons.CategoriesTitleComposable

// The categories tab: the home data's top-level categories, one card each with its subcategories
// (AppRootContent mode 4); a tap opens the category's products.
@Composable
fun CategoriesScreen(
    uiState: HomeUiState,
    onCategoryClick: (String) -> Unit,
    onRetry: () -> Unit,
) {
    // Recomputed on every recomposition from the whole list. A category whose parentId is set
    // never gets a card of its own here.
    val topLevel = uiState.categories.filter { it.parentId == null }
    val onCardClick: (Category) -> Unit = { onCategoryClick(it.slug) }
    Scaffold(topBar = CategoriesTitleComposable) { padding ->
        when {
            // While isLoading is true the spinner shows even if categories are already present.
            uiState.isLoading -> CommonComponents.LoadingIndicator(Modifier.padding(padding))
            // An error is shown only if there are no cards. Example: with error set and 5
            // top-level categories, the list is drawn and the error is not.
            uiState.error != null && topLevel.isEmpty() ->
                CommonComponents.ErrorMessage(uiState.error, onRetry, Modifier.padding(padding))
            topLevel.isEmpty() ->
                CommonComponents.EmptyState(
                    icon = CategoriesIconComposable,
                    title = "No categories yet",
                    modifier = Modifier.padding(padding),
                )
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Rows are keyed by category id, so Compose keeps each row's state with its
                // category when the order changes. The ids must be unique, because LazyColumn
                // throws on duplicate keys.
                items(topLevel.size, key = { topLevel[it].id }) { index ->
                    AppRootContent(topLevel, uiState.categories, onCardClick, 4).invoke(this, index)
                }
            }
        }
    }
}
