/*
 * Search screen with a query field in the top bar and a wrapping set of fixed popular-search chips
 * below. The query text lives in remembered state that is passed to SearchTitleLambda along with
 * the focus requester and onSearch. The chips call onSearch directly with their label and never
 * touch that state.
 */
package app.ui.product

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp

import app.camera.ui.ScreenContentLambda
import app.ui.theme.AppColors
import app.ui.theme.RenroroColors

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SearchScreen(
    onBack: () -> Unit,
    onSearch: (query: String) -> Unit,
) {
    // Starts empty and lasts across recompositions. It is not kept across configuration changes or
    // after the screen leaves composition, so reopening the screen clears the field.
    val query = remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so focus is requested once, after the first composition, and not again on
    // recomposition.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
    // Content padding runs in this order: Scaffold insets first, then imePadding to keep the chips
    // above the keyboard, then a 16 dp inner margin.
    Scaffold(topBar = {
        TopAppBar(
            title = { SearchTitleLambda(focusRequester, onSearch, query)() },
            navigationIcon = { ScreenContentLambda(26, onBack)() },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.topBar)
        )
    }) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .imePadding()
                .padding(16.dp)
        ) {
            // Popular suggestions
            Text(
                "Popular Searches",
                style = MaterialTheme.typography.titleMedium,
                color = RenroroColors.current.textSecondary
            )
            Spacer(modifier = Modifier.height(12.dp))

            // Fixed labels; each one is also the exact query sent when its chip is tapped.
            val suggestions = listOf(
                "Electronics", "Fashion", "Beauty", "Home & Living",
                "Toys", "Gadgets", "Shoes", "Accessories"
            )
            // Wraps chips onto a new row when the current row fills, with 8 dp between chips and
            // between rows.
            androidx.compose.foundation.layout.FlowRow(
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)
            ) {
                // Tapping a chip searches its own label at once; what the user typed stays
                // unchanged.
                suggestions.forEach { suggestion ->
                    SuggestionChip(
                        onClick = { onSearch(suggestion) },
                        label = {
                            Text(suggestion)
                        },
                        colors = SuggestionChipDefaults.suggestionChipColors(
                            containerColor = AppColors.Primary.copy(alpha = 0.1f),
                            labelColor = AppColors.ChipLabel
                        )
                    )
                }
            }
        }
    }
}
