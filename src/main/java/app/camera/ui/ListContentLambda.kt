/*
 * Adapts a list to single-argument lambdas chosen by kind: kind 1 fills a LazyListScope with
 * category chips, and every other kind treats the argument as an index.
 */
package app.camera.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import com.renroro.app.data.model.CategoryMatch

class ListContentLambda(
    val items: List<Any>,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val index = (value as Number).toInt()
                // Kinds 0, 2 and any other value all reach invoke(Int), which reads items[index]
                // and returns null, so an index outside the list throws IndexOutOfBoundsException.
                invoke(index)
            }
            1 -> {
                val scope = value as LazyListScope
                // At most six category chips are shown
                val limited = items.take(6)
                // Indices run from 0 to at most 5 and read the full list, which stays in range
                // because the count comes from the shortened list; for example, 9 items produce 6
                // chips.
                scope.items(count = limited.size) { index ->
                    val match = items[index] as CategoryMatch
                    // The chips display names only, since their click handler does nothing.
                    AssistChip(
                        onClick = {},
                        label = { Text(match.name) }
                    )
                }
                Unit
            }
            2 -> {
                val index = (value as Number).toInt()
                invoke(index)
            }
            else -> {
                val index = (value as Number).toInt()
                invoke(index)
            }
        }
    }

    operator fun invoke(index: Int): Any? {
        return when (kind) {
            0, 2 -> {
                items[index]
                null
            }
            else -> {
                items[index]
                null
            }
        }
    }
}
