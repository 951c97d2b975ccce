/*
 * Builds the items of a Compose dropdown menu in one of three layouts picked by variant: a rating
 * menu, a fixed sort-key menu, and a menu over a list of strings. Each item pairs a label with a
 * click action kept in the composer's remembered slots. The same action object is reused across
 * recompositions until the callback or the item's key changes. The actions capture the shared
 * MutableState holders for the selection, the expanded flag and the text values, so a click can
 * update that state and pass it on to the filter callback.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda

import app.ui.rental.DropdownSelectAction
import app.ui.common.HotelListItemLabel
import app.ui.components.TextLabelContent
import app.ui.rental.RentalListComposables
import app.ui.rental.RentalOptionAction

import kotlin.jvm.internal.Lambda

/**
 * Holds everything the menu body needs as fields, so one lambda class can serve all three layouts;
 * invoke only reads these fields and never reassigns them.
 */
class DropdownMenuContent2 : Lambda<Unit>, (ColumnScope, Composer, Int) -> Unit {
    /**
     * Selects the layout: 0 for the rating menu, 1 for the sort menu, and any other value for the
     * list menu.
     */
    val variant: Int
    /**
     * Typed loosely so it can hold either the four-argument filter callback or the Function3 of
     * the list menu; each branch casts it back to the shape it expects.
     */
    val callback: Function<*>
    val selectedState: MutableState<Any?>
    val expandedState: MutableState<Any?>
    val textState: MutableState<Any?>
    val extraState: MutableState<Any?>
    /**
     * Holds the fourth state holder in the first constructor and the item list in the second; the
     * branch picked by variant casts it to the matching type.
     */
    val extra: Any

    /**
     * Used for the rating and sort menus; the caller supplies variant, so the caller decides which
     * of those layouts runs.
     */
    constructor(
        variant: Int,
        selectedState: MutableState<Any?>,
        expandedState: MutableState<Any?>,
        textState: MutableState<Any?>,
        extraState: MutableState<Any?>,
        lastState: MutableState<Any?>,
        onFilter: (String?, Int?, String?, String?) -> Unit
    ) : super(3) {
        this.variant = variant
        this.callback = onFilter
        this.selectedState = selectedState
        this.expandedState = expandedState
        this.textState = textState
        this.extraState = extraState
        this.extra = lastState
    }

    /**
     * Always builds the list menu: variant is fixed to 2 and extra takes the item list, the only
     * shape invokeInternal2 can cast.
     */
    constructor(
        onFilter: Function3<*, *, *, *>,
        items: List<String>,
        selectedState: MutableState<Any?>,
        expandedState: MutableState<Any?>,
        textState: MutableState<Any?>,
        extraState: MutableState<Any?>
    ) : super(3) {
        this.variant = 2
        this.callback = onFilter
        this.extra = items
        this.selectedState = selectedState
        this.expandedState = expandedState
        this.textState = textState
        this.extraState = extraState
    }

    /**
     * Any variant other than 0 or 1 lands in invokeInternal2, which casts extra to a List. An
     * instance from the first constructor holds a MutableState there, so only instances from the
     * second constructor should reach that branch.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> invokeInternal0(scope, composer, changed)
            1 -> invokeInternal1(scope, composer, changed)
            else -> invokeInternal2(scope, composer, changed)
        }
    }

    // Star rating menu: a reset item followed by ratings 5 down to 1
    @Suppress("UNCHECKED_CAST")
    private fun invokeInternal0(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // The whole menu body is skipped when the changed flags and the composer both report
        // nothing to redraw; otherwise every item is emitted again.
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing calls are paired: this start is matched by traceEventEnd at the end of the
            // else branch, and both run only while a trace is being recorded.
            if (isTraceInProgress()) {
                traceEventStart(
                    -79705877,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:182)"
                )
            }
            val firstItemText = HotelListComposables.ratingMenuFirstItem
            // The group keeps the remembered action in its own slot. The action is rebuilt only
            // when onFilter is a different instance from the last composition or nothing has been
            // stored yet.
            composer.startReplaceableGroup(-1351487182)
            val onFilter = callback as (String?, Int?, String?, String?) -> Unit
            val changedInstance = composer.changedInstance(onFilter)
            val lastState = extra as MutableState<Any?>
            var firstItemAction = composer.rememberedValue()
            if (changedInstance || firstItemAction == Composer.Empty) {
                firstItemAction =
                    RatingMenuAction(0, selectedState, expandedState, textState, extraState, lastState, onFilter)
                composer.updateRememberedValue(firstItemAction)
            }
            composer.endReplaceableGroup()

            DropdownMenuItem(
                firstItemText,
                firstItemAction as () -> Unit,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                composer,
                6,
                508
            )

            // Emits five items in descending order, so 5 appears first and 1 last;
            // HotelListItemLabel builds each label from the rating value.
            for (rating in 5 downTo 1) {
                // Wraps the label in a composable lambda tracked under a fixed key, so the label
                // can recompose in place.
                val label = composableLambda(
                    composer,
                    1563527635,
                    true,
                    HotelListItemLabel(
                        rating,
                        1
                    )
                )
                // Keyed on both rating and onFilter. Tapping the item for 3 runs the action built
                // with rating 3, which sets selectedState to 3, closes the menu and calls onFilter
                // with the current text, 3 and the other two state values.
                composer.startReplaceableGroup(452428621)
                val ratingChanged = composer.changed(rating) or composer.changedInstance(onFilter)
                var selectAction = composer.rememberedValue()
                if (ratingChanged || selectAction == Composer.Empty) {
                    selectAction = SortOptionSelectAction(
                        rating,
                        selectedState,
                        expandedState,
                        textState,
                        extraState,
                        lastState,
                        onFilter
                    )
                    composer.updateRememberedValue(selectAction)
                }
                composer.endReplaceableGroup()

                DropdownMenuItem(
                    label,
                    selectAction as () -> Unit,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    composer,
                    6,
                    508
                )
            }

            // Closes the trace section opened before the items were emitted.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Sort menu: one item per sort key
    @Suppress("UNCHECKED_CAST")
    private fun invokeInternal1(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    172876387,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:265)"
                )
            }
            // Each pair holds the key given to the item's action and the text shown to the user,
            // and the list order is the order on screen. For example, the second item shows Price:
            // Low to High and builds its action with price_low.
            val listOf = listOf(
                Pair(
                    "recommended",
                    "Recommended"
                ),
                Pair(
                    "price_low",
                    "Price: Low to High"
                ),
                Pair(
                    "rating",
                    "Top Rated"
                ),
                Pair(
                    "popular",
                    "Most Popular"
                ),
                Pair(
                    "newest",
                    "Newest"
                )
            )
            // Both casts assume the field shapes stored by the first constructor.
            val onFilter = callback as (String?, Int?, String?, String?) -> Unit
            val lastState = extra as MutableState<Any?>

            for (pair in listOf) {
                val sort = pair.first
                val name = pair.second
                val label = composableLambda(
                    composer,
                    -1908189908,
                    true,
                    TextLabelContent(
                        name,
                        4
                    )
                )
                // The remembered action is rebuilt when the sort key or onFilter changes;
                // FilterOptionAction receives the key together with every shared state holder.
                composer.startReplaceableGroup(452433577)
                val sortChanged = composer.changed(sort) or composer.changedInstance(onFilter)
                var sortAction = composer.rememberedValue()
                if (sortChanged || sortAction == Composer.Empty) {
                    sortAction = FilterOptionAction(
                        sort,
                        onFilter,
                        selectedState,
                        expandedState,
                        textState,
                        extraState,
                        lastState,
                        1
                    )
                    composer.updateRememberedValue(sortAction)
                }
                composer.endReplaceableGroup()

                DropdownMenuItem(
                    label,
                    sortAction as () -> Unit,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    composer,
                    6,
                    508
                )
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Rental menu: a first item followed by one item per option in the list
    @Suppress("UNCHECKED_CAST")
    private fun invokeInternal2(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    593830922,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.rental.RentalListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RentalListScreen.kt:186)"
                )
            }

            // Unlike the other two branches, this first item uses DropdownSelectAction, which
            // receives only the Function3 and four of the state holders, with no item string.
            val firstItemText = RentalListComposables.filterMenuFirstItem
            composer.startReplaceableGroup(-1636636888)
            val onFilter = callback as Function3<*, *, *, *>
            val changedInstance = composer.changedInstance(onFilter)
            var firstItemAction = composer.rememberedValue()
            if (changedInstance || firstItemAction == Composer.Empty) {
                firstItemAction = DropdownSelectAction(onFilter, selectedState, expandedState, textState, extraState, 5)
                composer.updateRememberedValue(firstItemAction)
            }
            composer.endReplaceableGroup()

            DropdownMenuItem(
                firstItemText,
                firstItemAction as () -> Unit,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                composer,
                6,
                508
            )

            // This cast works only because the second constructor stored the list here; an empty
            // list leaves just the first item in the menu.
            val items = extra as List<String>

            for (string in items) {
                val label = composableLambda(
                    composer,
                    -1672582518,
                    true,
                    TextLabelContent(
                        string,
                        9
                    )
                )

                // Each string gets its own remembered RentalOptionAction, rebuilt when that string
                // or onFilter changes; the new action is stored in the slot before the item uses
                // it.
                composer.startReplaceableGroup(-6674706)
                val optionChanged = composer.changed(string) or composer.changedInstance(onFilter)
                var optionAction = composer.rememberedValue()
                if (optionChanged || optionAction == Composer.Empty) {
                    val rentalAction = RentalOptionAction(
                        string,
                        onFilter,
                        selectedState,
                        expandedState,
                        textState,
                        extraState,
                        0
                    )
                    composer.updateRememberedValue(rentalAction)
                    optionAction = rentalAction
                }
                composer.endReplaceableGroup()
                DropdownMenuItem(
                    label,
                    optionAction as () -> Unit,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    composer,
                    6,
                    508
                )
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
