/*
 * Bundles the arguments of one of two composable calls into a single Composer-taking function.
 * Each constructor stores its arguments in the same shared slots: target, flag, extra and three
 * callbacks. Each constructor also sets mode. When invoked, the lambda casts the slots back to
 * their types and forwards them, together with the received composer, to RentalDetailScreen when
 * mode is 0 or to SellerReviewCard otherwise.
 */
package app.ui.rental

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.seller.SellerReviewCard
import com.renroro.app.data.model.SellerReview
import com.renroro.app.ui.viewmodel.RentalDetailUiState

// Recompose lambda for either RentalDetailScreen (mode 0) or SellerReviewCard (mode 1).
// Mode selects which composable to delegate to.
class DetailOrReviewLambda : Function2<Composer, Int, Unit> {
    private val mode: Int
    /**
     * Holds the RentalDetailUiState in mode 0 and the SellerReview in mode 1. The cast in invoke
     * depends on mode matching the constructor that ran.
     */
    private val target: Any?
    private val flag: Boolean
    /**
     * Holds the onInquire callback in mode 0 and the draftReply string in mode 1.
     */
    private val extra: Any?
    private val firstAction: () -> Unit
    private val valueAction: Function1
    private val secondAction: () -> Unit
    private val changed: Int

    // mode 0: RentalDetailScreen(state, onAction, onBack, onInquire, showError, onLogin, changed)
    constructor(state: RentalDetailUiState, onAction: () -> Unit, onBack: Function1, onInquire: Function4, showError: Boolean, onLogin: () -> Unit, changed: Int) {
        this.mode = 0
        this.target = state as Any
        this.flag = showError
        this.extra = onInquire as Any
        this.firstAction = onAction
        this.valueAction = onBack
        this.secondAction = onLogin
        this.changed = changed
    }

    // mode 1: SellerReviewCard(review, canReply, draftReply, onSubmitReply, onCancel, onEdit, changed)
    constructor(
        review: SellerReview,
        canReply: Boolean,
        draftReply: String,
        onSubmitReply: () -> Unit,
        onCancel: Function1,
        onEdit: () -> Unit,
        changed: Int
    ) {
        this.mode = 1
        this.target = review as Any
        this.flag = canReply
        this.extra = draftReply as Any
        this.firstAction = onSubmitReply
        this.valueAction = onCancel
        this.secondAction = onEdit
        this.changed = changed
    }

    override fun invoke(composer: Composer, noBackground: Int) {
        // OR-ing 1 into the stored mask sets bit 0, so changed = 4 becomes 5 before
        // updateChangedFlags. The incoming int parameter is ignored.
        val changed = updateChangedFlags(this.changed or 1)
        when (mode) {
            // Any non-zero mode takes the else branch, though only 0 and 1 are ever set by the
            // constructors.
            0 -> RentalDetailScreen(
                target as com.renroro.app.ui.viewmodel.RentalDetailUiState,
                firstAction,
                valueAction,
                extra as Function4,
                flag,
                secondAction,
                composer,
                changed
            )
            else -> SellerReviewCard(
                review = target as com.renroro.app.data.model.SellerReview,
                canReply = flag,
                draftReply = extra as String,
                onSubmitReply = firstAction,
                onCancel = valueAction,
                onEdit = secondAction,
                composer = composer,
                changed = changed
            )
        }
    }
}
