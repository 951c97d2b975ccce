package app.ui.seller

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RateReview
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.imagecrop.CommonComponents
import app.ui.home.SectionLambda
import app.ui.theme.AppColors
import com.renroro.app.data.model.SellerReview
import com.renroro.app.ui.viewmodel.SellerReviewsState

// The reviews of the seller's products (SellerReviewsScreen.kt): rating summary, rating filter, and a reply
// field that opens under one review at a time.
@Suppress("UNCHECKED_CAST")
@Composable
fun SellerReviewsScreen(
    uiState: SellerReviewsState,
    onBack: () -> Unit,
    onRatingFilter: (Int?) -> Unit,
    onReply: (Int, String) -> Unit,
    onRefresh: () -> Unit,
) {
    // the id of the review whose reply field is open, and the reply being written
    val replyingTo = remember { mutableStateOf<Int?>(null) }
    val replyText = remember { mutableStateOf<String?>("") }
    val ratings = listOf<Pair<Int?, String>>(null to "All", 5 to "5★", 4 to "4★", 3 to "3★", 2 to "2★", 1 to "1★")
    Scaffold(
        topBar = {
            CommonComponents.AppTopBar("Reviews", onBack, actions = { SectionLambda(7, onRefresh)(this) })
        },
    ) { padding ->
        SellerReviewsContent(
            padding, uiState, ratings,
            onRatingFilter as (Any?) -> Unit, onReply as (Any?, Any?) -> Unit,
            replyingTo as MutableState<Any?>, replyText as MutableState<Any?>,
        )
    }
}

// A review in the list: the review card, with the reply field while [isReplying].
@Composable
fun SellerReviewItem(
    review: SellerReview,
    isReplying: Boolean,
    replyText: String,
    onReplyClick: () -> Unit,
    onReplyChange: (String) -> Unit,
    onSubmit: () -> Unit,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.current.cardSurface),
    ) {
        ReviewCard(review, isReplying, onReplyClick, replyText, onReplyChange, onSubmit)(this)
    }
}

// The rating summary card at the top of the list.
class ReviewCardItem(val state: SellerReviewsState) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.current.cardSurface),
        ) {
            RatingSummaryContent2(state)(this)
        }
    }
}

// The reviews screen's shared composable lambdas (ComposableSingletons$SellerReviewsScreenKt)
object SellerReviewsSingletons {
    // shown when no review matches the filter
    val emptyReviewsItem: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(top = 60.dp), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(Icons.Filled.RateReview, null, Modifier.size(64.dp), tint = AppColors.current.textTertiary)
                Spacer(Modifier.height(12.dp))
                Text("No reviews yet", color = AppColors.current.textSecondary, fontWeight = FontWeight.Medium)
            }
        }
    }

    // lambda-3: room below the last review
    val footerItem: @Composable LazyItemScope.() -> Unit = { ReviewsPlaceholder(this) }
}
