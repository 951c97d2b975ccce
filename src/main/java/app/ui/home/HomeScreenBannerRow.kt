/*
 * Returns a lazy-list item body: a horizontally scrolling row built from the home UI state, then
 * an 8 dp gap.
 */
package app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renroro.app.ui.viewmodel.HomeUiState

/**
 * Row contents come from HomeRowBuilder with selector 0, applied to the LazyRow's list scope; the
 * callback passes through unchanged.
 */
internal fun HomeScreenBannerRow(
    state: HomeUiState,
    callback: (String) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        content = { HomeRowBuilder(state, callback, 0).invoke(this) }
    )
    Spacer(Modifier.height(8.dp))
}
