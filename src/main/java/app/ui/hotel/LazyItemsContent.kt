/*
 * Renders one entry of a lazy list by index, choosing between a full-width review card and a
 * compact icon card by the variant fixed at construction. Because the items list is untyped, each
 * branch casts the element at index to the shape it expects, so the caller must keep the variant
 * and the element types in step.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.rental.InfoCardContent
import app.ui.theme.RenroroColorScheme
import com.renroro.app.data.model.HotelReview

/** List item content: variant 0 renders review cards, any other variant renders icon/text info cards. */
class LazyItemsContent(
    val items: List<*>,
    val theme: RenroroColorScheme,
    val variant: Int
) {
    /**
     * index must lie within items; an out-of-range index or an element of the wrong type throws
     * during composition.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (variant) {
            0 -> {
                val review = items[index] as HotelReview
                Card(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = CardDefaults.cardColors(containerColor = theme.surfaceVariant),
                    content = { HotelReviewCardContent(review, theme)(this) }
                )
            }
            else -> {
                // The triple is read by position: first must be an ImageVector, second and third
                // Strings, passed to InfoCardContent in that order. This card has no modifier, so
                // it sizes to its content.
                val triple = items[index] as Triple<*, *, *>
                Card(
                    shape = RoundedCornerShape(10.dp),
                    colors = CardDefaults.cardColors(containerColor = theme.surfaceVariant),
                    content = InfoCardContent(
                        triple.first as ImageVector,
                        theme,
                        triple.second as String,
                        triple.third as String
                    )
                )
            }
        }
    }
}
