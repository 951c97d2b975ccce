/*
 * Lays out the property-type filter chips in a horizontally scrolling row with 16dp side padding,
 * 12dp vertical padding and 8dp gaps. The items come from a ComposeLambdaBranch built from the
 * options, callback and three states, then applied to the row's LazyListScope receiver.
 */
package app.ui.rental

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import app.compose.ComposeLambdaBranch

/**
 * tertiaryState is the only state that cannot hold null, matching the callback's non-null third
 * parameter.
 */
@Composable
fun RentalFilterRow(
    items: List<Pair<String, String>>,
    itemContent: (String?, String?, String) -> Unit,
    selectedState: MutableState<String?>,
    secondaryState: MutableState<String?>,
    tertiaryState: MutableState<String>,
) { LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = { ComposeLambdaBranch(
                items,
                itemContent,
                selectedState,
                secondaryState,
                tertiaryState,
                2
            )(this) }
        ) }
