/*
 * Builds three filter menus from one class: the constructor picks the variant, and invoke
 * dispatches to one private builder per variant. Every menu item gets a remembered click action
 * object that receives the shared state holders and the filter callback, so the menus only lay out
 * items and wire actions. The callback is stored untyped because the two hotel menus take a
 * four-argument callback and the rental menu a three-argument one. In the same way, extra holds a
 * fifth state for the hotel menus and the option list for the rental menu.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import app.ui.actions.StarRatingText
import app.ui.rental.DropdownSelectAction

/**
 * Content of three filter menus; [variant] selects which: 0 the hotel list's star rating menu,
 * 1 the hotel list's sort menu, 2 the rental list's district menu.
 */
@Suppress("UNCHECKED_CAST")
class DropdownMenuContent2 {
    val variant: Int
    /**
     * Typed Function<*> so it can hold either arity; each builder casts it back to the shape its
     * constructor stored.
     */
    val callback: Function<*>
    val selectedState: MutableState<Any?>
    val expandedState: MutableState<Any?>
    val textState: MutableState<Any?>
    val extraState: MutableState<Any?>
    /**
     * A MutableState when built by the first constructor, and the List<String> of options when
     * built by the second.
     */
    val extra: Any

    constructor(
        variant: Int,
        selectedState: MutableState<*>,
        expandedState: MutableState<*>,
        textState: MutableState<*>,
        extraState: MutableState<*>,
        lastState: MutableState<*>,
        onFilter: (String?, Int?, String?, String?) -> Unit
    ) {
        this.variant = variant
        this.callback = onFilter
        this.selectedState = selectedState as MutableState<Any?>
        this.expandedState = expandedState as MutableState<Any?>
        this.textState = textState as MutableState<Any?>
        this.extraState = extraState as MutableState<Any?>
        this.extra = lastState
    }

    /**
     * Used for the rental district menu; it fixes variant to 2 and keeps items in extra.
     */
    constructor(
        onFilter: Function3<*, *, *, *>,
        items: List<String>,
        selectedState: MutableState<*>,
        expandedState: MutableState<*>,
        textState: MutableState<*>,
        extraState: MutableState<*>
    ) {
        this.variant = 2
        this.callback = onFilter
        this.extra = items
        this.selectedState = selectedState as MutableState<Any?>
        this.expandedState = expandedState as MutableState<Any?>
        this.textState = textState as MutableState<Any?>
        this.extraState = extraState as MutableState<Any?>
    }

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Any variant other than 0 and 1 takes the rental path.
        when (variant) {
            0 -> invokeInternal0()
            1 -> invokeInternal1()
            else -> invokeInternal2()
        }
    }

    // Star rating menu: a reset item followed by ratings 5 down to 1
    // com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:182)
    @Composable
    private fun invokeInternal0() {
        val onFilter = callback as (String?, Int?, String?, String?) -> Unit
        val lastState = extra as MutableState<Any?>
        val firstItemAction = remember(onFilter) {
            DropdownClearAction(0, selectedState, expandedState, textState, extraState, lastState, onFilter)
        }
        DropdownMenuItem(text = HotelListComposables.ratingMenuFirstItem, onClick = firstItemAction)
        // Counting down lists the ratings highest first, so the menu holds six items: the reset
        // item, then ratings 5, 4, 3, 2 and 1.
        for (rating in 5 downTo 1) {
            // Keyed on rating and callback, so each item's action is kept across recompositions.
            val selectAction = remember(rating, onFilter) {
                SortOptionSelectAction(rating, selectedState, expandedState, textState, extraState, lastState, onFilter)
            }
            DropdownMenuItem(text = { StarRatingText(rating, 1)() }, onClick = selectAction)
        }
    }

    // Sort menu: one item per sort key
    // com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:265)
    @Composable
    private fun invokeInternal1() {
        // Each pair holds the key passed to the action first and the shown label second; this menu
        // has no reset item.
        val listOf = listOf(
            Pair("recommended", "Recommended"),
            Pair("price_low", "Price: Low to High"),
            Pair("rating", "Top Rated"),
            Pair("popular", "Most Popular"),
            Pair("newest", "Newest")
        )
        val onFilter = callback as (String?, Int?, String?, String?) -> Unit
        val lastState = extra as MutableState<Any?>
        for (pair in listOf) {
            val sort = pair.first
            val name = pair.second
            val sortAction = remember(sort, onFilter) {
                DropdownItemAction(sort, onFilter, selectedState, expandedState, textState, extraState, lastState, 1)
            }
            DropdownMenuItem(text = { Text(name) }, onClick = sortAction)
        }
    }

    // Rental menu: a first item followed by one item per option in the list
    // com.renroro.app.ui.screens.rental.RentalListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RentalListScreen.kt:186)
    @Composable
    private fun invokeInternal2() {
        val onFilter = callback as (String?, String?, String?) -> Unit
        val firstItemAction = remember(onFilter) {
            // This first item uses the constructor without an option string and passes 5, while
            // each option below passes its string and 0.
            DropdownSelectAction(onFilter, selectedState, expandedState, textState, extraState, 5)
        }
        DropdownMenuItem(text = HotelListComposables.districtMenuFirstItem, onClick = firstItemAction)
        // An empty option list leaves only the first item.
        val items = extra as List<String>
        for (string in items) {
            val optionAction = remember(string, onFilter) {
                DropdownSelectAction(string, onFilter, selectedState, expandedState, textState, extraState, 0)
            }
            DropdownMenuItem(text = { Text(string) }, onClick = optionAction)
        }
    }
}
