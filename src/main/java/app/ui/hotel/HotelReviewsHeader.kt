/*
 * Renders the reviews header as a padded row, with a bold title carrying the number of reviews and
 * a weighted spacer that pushes a text button to the far end. The button writes to the expanded
 * state passed in by the caller.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.account.StateSetterLambda
import app.ui.theme.AppColorScheme
import com.renroro.app.ui.viewmodel.HotelDetailUiState

/**
 * Reviews header row with the review count and a text button
 */
@Suppress("UNCHECKED_CAST")
class HotelReviewsHeader(
    private val uiState: HotelDetailUiState,
    private val colors: AppColorScheme,
    private val expandedState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The count is the size of the reviews list in the state given at construction, so an
            // empty list shows 0.
            Text("Reviews (${uiState.reviews.size})", color = colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.weight(1f))
            // The handler is remembered without keys, so it keeps the state object from the first
            // composition even if a different one is passed later.
            TextButton(onClick = remember { StateSetterLambda(expandedState as MutableState<Any?>, 20) }) { ButtonLabelLambdas.writeReviewLabel(this) }
        }
    }
}
