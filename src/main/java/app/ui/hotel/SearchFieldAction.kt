package app.ui.hotel

import androidx.compose.runtime.MutableState

// Selects the given hotel type, or deselects it when it is already selected, and resubmits the filters.
@Suppress("UNCHECKED_CAST")
class SearchFieldAction(
    private val type: String,
    private val onSubmit: Function4<*, *, *, *, *>,
    private val selectedType: MutableState<*>,
    private val selectedRating: MutableState<*>,
    private val selectedCity: MutableState<*>,
    private val query: MutableState<*>,
) : () -> Unit {
    /**
     * Toggle first, then submit: sending before the assignment would pass the old type. The other
     * three filters go out unchanged, in the order onSubmit expects.
     */
    override fun invoke() {
        (selectedType as MutableState<Any?>).value = if (selectedType.value != type) type else null
        (onSubmit as (Any?, Any?, Any?, Any?) -> Any?)(selectedType.value, selectedRating.value, selectedCity.value, query.value)
    }
}

// The first item of a filter menu: clears that filter, closes its menu and resubmits the filters.
// Kind 0 clears the star rating, kind 1 the district.
class DropdownClearAction(
    private val kind: Int,
    private val selected: MutableState<Any?>,
    private val menuExpanded: MutableState<Any?>,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val third: MutableState<Any?>,
    private val onSubmit: (String?, Int?, String?, String?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        selected.value = null
        // Picking the clear item also closes its menu.
        menuExpanded.value = false
        when (kind) {
            // The meaning of second depends on kind: for kind 0 it holds the district, for any
            // other kind it holds the rating. Any kind but 0 clears the district.
            0 -> onSubmit(first.value as String?, null, second.value as String?, third.value as String?)
            else -> onSubmit(first.value as String?, second.value as Int?, null, third.value as String?)
        }
    }
}
