package app.ui.game

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

private class GridItemsBuilder(
    private val items: MutableState<List<CardItem>>,
    private val enabled: Boolean,
    private val onCellClick: (Int) -> Unit,
    private val selectedCell: MutableState<Int?>,
    private val hoverCell: MutableState<Int?>,
    private val highlight: MutableState<Float>,
    private val dragState: MutableState<GridViewModel.DragState?>,
    private val rowSpan: MutableIntState,
    private val columnSpan: MutableIntState,
    private val spacing: MutableIntState,
    private val padding: MutableIntState,
    private val tileColor: MutableState<Color?>,
    private val animFrame: MutableIntState,
    private val elevation: MutableIntState,
    private val alpha: MutableIntState,
    private val message: MutableState<String?>,
    private val title: MutableState<AnnotatedString?>,
    private val footer: MutableState<String?>
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        val items2 = items.value
        scope.items(
            count = items2.size,
            key = null,
            span = null,
            contentType = ListContentLambda(items2, 2),
            itemContent = composableLambdaInstance(
                1229287273,
                true,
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
                )
            )
        )
    }
}
