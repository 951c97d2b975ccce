/*
 * Picks the seller reviews body from the reviews state: a loading indicator, an error message, or
 * a scrollable list. Every branch applies the given padding values. The list content is built by
 * LazyListBuilder from the state, the reviews, both content callbacks and the two mutable holders
 * for the selected review and the dialog flag. This function only passes them through.
 */
package app.ui.seller

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.imagecrop.CommonComponents.ErrorMessage
import app.imagecrop.CommonComponents.LoadingIndicator
import app.ui.hotel.LazyListBuilder
import com.renroro.app.ui.viewmodel.SellerReviewsState

@Composable
fun SellerReviewsContent(
    values: PaddingValues,
    reviewsState: SellerReviewsState,
    reviews: List<Any?>,
    itemsContent: (Any?) -> Unit,
    headerContent: (Any?, Any?) -> Unit,
    selectedReview: MutableState<Any?>,
    showDialog: MutableState<Any?>
) {
    // Loading is checked before error, so a state that is both loading and failed shows only the
    // loading indicator.
    when {
        reviewsState.isLoading -> LoadingIndicator(Modifier.padding(values))
        // imePadding in the branch below shrinks the list while the soft keyboard is open, so
        // lower reviews stay reachable.
        reviewsState.error != null -> ErrorMessage(reviewsState.error, null, Modifier.padding(values))
        else ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(values)
                    .imePadding(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = LazyListBuilder(
                    reviewsState,
                    reviews,
                    itemsContent,
                    headerContent,
                    selectedReview,
                    showDialog
                )
            )
    }
}
