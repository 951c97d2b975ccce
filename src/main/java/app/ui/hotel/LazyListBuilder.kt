/*
 * Fills a lazy list for one of three screens. The public constructor that is called decides which
 * one. Each constructor stores its arguments in the same generic fields and records a mode of 0, 1
 * or 2. invoke reads the mode and casts the fields back to their real types before it emits items.
 * The primary constructor is private, so mode is always one of those three, and 2 falls to the
 * else branch.
 */
package app.ui.hotel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.camera.ui.ScreenContentLambda2
import app.imagecrop.ZoomPanOrChipItemLambda
import app.ui.actions.HotelKeyFunction
import app.ui.actions.RootScreenLambda
import app.ui.seller.ReviewCardItem
import app.ui.seller.SellerReviewsRatingChips
import app.ui.seller.SellerReviewsSingletons
import app.ui.theme.RenroroColorScheme
import com.renroro.app.data.model.HotelBookingInfo
import com.renroro.app.data.model.SellerReview
import com.renroro.app.ui.viewmodel.MyBookingsUiState
import com.renroro.app.ui.viewmodel.SellerReviewsState

/**
 * LazyListBuilder
 *
 * LazyRow/LazyColumn 내용 빌더.
 * mode 0: 호텔 목록 가로 행, 1: 내 예약 목록, 2: 판매자 리뷰 목록
 */
class LazyListBuilder private constructor(
    private val mode: Int,
    private val items: List<Any?>,
    private val data: Any?,
    private val selection: MutableState<*>,
    private val filterState: Any?,
    private val holder: Any?,
    private val onAction: Any?,
) : (LazyListScope) -> Unit {

    /**
     * Stores onItemClick in data and the three states in filterState, holder and onAction. The
     * mode 0 branch reads them back from those same slots.
     */
    constructor(
        selection: MutableState<String?>,
        state1: MutableState<Int?>,
        state2: MutableState<String?>,
        state3: MutableState<String>,
        items: List<Pair<String, String>>,
        onItemClick: (String?, Int?, String?, String?) -> Unit,
    ) : this(0, items, onItemClick, selection, state1, state2, state3)

    /**
     * Stores uiState in data, onFilterSelected in filterState, palette in holder and
     * onBookingClick in onAction.
     */
    constructor(
        selection: MutableState<*>,
        palette: RenroroColorScheme,
        uiState: MyBookingsUiState,
        items: List<Any?>,
        onFilterSelected: (String?) -> Unit,
        onBookingClick: (HotelBookingInfo) -> Unit,
    ) : this(1, items, uiState, selection, onFilterSelected, palette, onBookingClick)

    /**
     * Stores reviewsState in data, state in filterState, onRatingSelected in holder and
     * onReviewAction in onAction.
     */
    constructor(
        reviewsState: SellerReviewsState,
        items: List<Any?>,
        onRatingSelected: (Any?) -> Unit,
        onReviewAction: (Any?, Any?) -> Unit,
        selection: MutableState<Any?>,
        state: MutableState<Any?>,
    ) : this(2, items, reviewsState, selection, state, onRatingSelected, onReviewAction)

    /**
     * The generic type arguments in these casts are unchecked. If a constructor puts a value in
     * the wrong slot, the code still compiles and fails only at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // Branch by mode
        when (mode) {
            // Emits one leading filter-and-sort item, then one chip item per entry in items. The
            // chip items have no key, so the list tracks them by position.
            0 -> {
                val onItemClick = data as (String?, Int?, String?, String?) -> Unit
                val state1 = filterState as MutableState<Any?>
                val state2 = holder as MutableState<Any?>
                val state3 = onAction as MutableState<Any?>
                scope.item {
                    FilterAndSortContent(onItemClick, selection, state1, state2, state3, 0).invoke(this)
                }
                scope.items(count = items.size) { index ->
                    ZoomPanOrChipItemLambda(selection, state1, state2, state3, items, onItemClick).invoke(this, index)
                }
            }
            1 -> {
                val state = data as MyBookingsUiState
                scope.item(key = "filters") {
                    MyBookingsRowItem(
                            items as List<Pair<String?, String>>,
                            filterState as (String?) -> Unit,
                            selection as MutableState<String?>
                    ).invoke(this)
                }
                // The empty item appears only once loading has finished with no bookings. For
                // example, 0 bookings with isLoading true shows only the filter row.
                if (state.bookings.isEmpty() && !state.isLoading) {
                    scope.item { ScreenContentLambda2(8, holder as RenroroColorScheme, selection).invoke(this) }
                }
                // Each booking row gets its key from HotelKeyFunction over this state.
                // MyBookingItem indexes the same state.bookings, so index stays in range.
                scope.items(
                        count = state.bookings.size,
                        key = { HotelKeyFunction(state, 14)(it) }
                ) { index ->
                    MyBookingItem(state, onAction as (HotelBookingInfo) -> Unit).invoke(this, index)
                }
                // When bookings are already on screen, a reload adds a spinner after the last card
                // instead of replacing the list.
                if (state.isLoading && state.bookings.isNotEmpty()) {
                    scope.item(content = LoadingIndicatorLambda)
                }
            }
            else -> {
                // Item order: a stats card only when stats is set, then the rating chips always,
                // an empty item when there are no reviews, one item per review, and a footer
                // always last.
                val state = data as SellerReviewsState
                if (state.stats != null) {
                    scope.item { ReviewCardItem(state).invoke(this) }
                }
                scope.item {
                    SellerReviewsRatingChips(
                            items as List<Pair<Int?, String>>,
                            state,
                            holder as (Any?) -> Unit
                    ).invoke(this)
                }
                if (state.reviews.isEmpty()) {
                    scope.item(content = SellerReviewsSingletons.emptyReviewsItem)
                }
                val reviews: List<SellerReview> = state.reviews
                val onReviewAction = onAction as (Any?, Any?) -> Unit
                val state1 = filterState as MutableState<Any?>
                scope.items(count = reviews.size) { index ->
                    RootScreenLambda(reviews, onReviewAction, selection, state1, 3).invoke(this, index)
                }
                scope.item(content = SellerReviewsSingletons.footerItem)
            }
        }
    }
}
