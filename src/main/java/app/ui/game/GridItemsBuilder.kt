/*
 * Fills a LazyGrid with one cell per MatchCard and forwards the shared grid state to
 * GridCellContent for each index. Because it is a Function1 over LazyGridScope, an instance can be
 * passed where grid content is expected. Each invoke rebuilds the items from the current value of
 * items.
 */
package app.ui.game

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class GridItemsBuilder(
    private val items: MutableState<List<MatchCard>>,
    private val enabled: Boolean,
    private val onCellClick: (Int) -> Unit,
    private val selectedCell: MutableState<Boolean>,
    private val hoverCell: MutableState<Boolean>,
    private val highlight: MutableState<MatchCard?>,
    private val dragState: MutableState<MatchCard?>,
    private val rowSpan: MutableIntState,
    private val columnSpan: MutableIntState,
    private val spacing: MutableIntState,
    private val padding: MutableIntState,
    private val tileColor: MutableState<String?>,
    private val animFrame: MutableIntState,
    private val elevation: MutableIntState,
    private val alpha: MutableIntState,
    private val message: MutableState<Boolean>,
    private val title: MutableState<Boolean>,
    private val footer: MutableState<Boolean>
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        // items is read once per invoke, so the item count and the list handed to every cell come
        // from the same snapshot; the state holder itself is passed alongside it.
        val items2 = items.value
        scope.items(
            count = items2.size,
            key = null,
            span = null,
            contentType = { null },
            itemContent = {
                GridCellContent(
                    items2,
                    enabled,
                    onCellClick,
                    selectedCell,
                    hoverCell,
                    items,
                    highlight,
                    dragState,
                    rowSpan,
                    columnSpan,
                    spacing,
                    padding,
                    tileColor,
                    animFrame,
                    elevation,
                    alpha,
                    message,
                    title,
                    footer
                )(this, it)
            }
        )
    }
}
