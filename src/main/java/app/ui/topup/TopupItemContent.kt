/*
 * Builds the first step of the top-up screen as content for one lazy-list item: a search field, a
 * row of category chips, a count of the games passed in, and a three-column grid of game cards.
 * The search text and the chip choice are written only into the caller's MutableState holders. The
 * grid shows `games` exactly as given and does no filtering itself. Tapping a card is passed to
 * `viewModel.selectCategory`, and each card's selected look is read back from `uiState`.
 */
package app.ui.topup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.ui.viewmodel.TopupUiState
import com.renroro.app.ui.viewmodel.TopupViewModel

/**
 * Returns a lambda rather than drawing directly, so nothing is composed until the lazy list calls
 * it as item content. The `.value` reads inside then make that item recompose when the states
 * change.
 */
fun TopupItemContent(
    games: List<String>,
    searchQuery: MutableState<String>,
    selectedCategory: MutableState<String>,
    uiState: State<TopupUiState>,
    viewModel: TopupViewModel,
): @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {

        // Step 1 label
        Text(
            "STEP 1 \u2014 SELECT GAME",
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.5.sp,
            color = Color.Gray
        )
        // Spacers set the vertical rhythm between sections: 8, 10, 12, 8 and 10 dp.
        Spacer(Modifier.height(8.dp))

        // Search bar
        OutlinedTextField(
            value = searchQuery.value,
            onValueChange = { searchQuery.value = it },
            placeholder = {
                Text(
                    text = "Search by game name or ID…",
                    fontSize = 14.sp
                )
            },
            leadingIcon = {
                Icon(
                    Icons.Default.Search,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = Color.Gray
                )
            },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            shape = RoundedCornerShape(14.dp)
        )

        // The field is fully controlled: it shows `searchQuery.value` and writes every edit
        // straight back to it.
        Spacer(Modifier.height(10.dp))

        // Category filter pills
        val categories = listOf(
            "all" to "All",
            "game" to "Game",
            "vilog" to "Vilog",
            "entertainment" to "Entertainment",
            "voucher" to "Voucher",
            "coming_soon" to "Coming Soon"
        )

        // Chips scroll sideways, so all six stay reachable on narrow screens.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keying on the internal value keeps each chip's identity stable. Each pair is
            // destructured so `value` is stored in `selectedCategory` and `label` is only
            // displayed.
            items(categories, key = { it.first }, itemContent = { (value, label) ->
                FilterChip(
                    selected = selectedCategory.value == value,
                    onClick = { selectedCategory.value = value },
                    label = {
                        Text(
                            label,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium
                        )
                    },
                    shape = RoundedCornerShape(100.dp)
                )
            })
        }

        // The count comes from `games.size`, so it reflects whatever list the caller passed in.
        Spacer(Modifier.height(12.dp))

        // Games count label
        Text(
            "${games.size} games",
            fontSize = 12.sp,
            color = Color.Gray,
            fontWeight = FontWeight.Medium
        )

        // An empty list still shows "0 games" above the placeholder.
        Spacer(Modifier.height(8.dp))

        // Games grid, three cards per row
        if (games.isEmpty()) {
            // Shown only when `games` is empty, in place of the grid.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                color = Color(0xFFF8FAFC),
                content = {
                    Text(
                        "No games found",
                        modifier = Modifier.padding(24.dp),
                        fontSize = 13.sp,
                        color = Color.Gray
                    )
                }
            )
        } else {
            // Splits the list into rows of at most three. For example, 7 games give rows of 3, 3
            // and 1.
            games.chunked(3).forEach { rowGames ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // `Modifier.weight` works here because this block runs in the Row's scope.
                    for (game in rowGames) {
                        // Highlighting compares the game name with `uiState`'s `selectedCategory`,
                        // not with the chip state passed in as a parameter.
                        val isSelected = uiState.value.selectedCategory == game
                        // Uses the first service's image for this game. The result is null when
                        // the game has no entry or its list is empty.
                        val imageUrl = uiState.value.groupedServices[game]
                            ?.firstOrNull()
                            ?.imageUrl
                        // Clicking only notifies the view model. The card's highlight changes once
                        // `uiState` reflects the new selection.
                        GameCategoryCard(
                            name = game, imageUrl = imageUrl, isSelected = isSelected,
                            modifier = Modifier.weight(1f), onClick = {
                                viewModel.selectCategory(game)
                            })
                    }
                    // Fill the last row with empty slots so cards keep the same width
                    repeat(
                        times = 3 - rowGames.size, action = { Spacer(Modifier.weight(1f)) })
                }
                // Added after every row, including the last one.
                Spacer(Modifier.height(10.dp))
            }
        }
    }
}
