package app.ui.hotel

import androidx.compose.runtime.MutableState

// Clears the type filter, closes its menu and resubmits the filters.
internal class SearchFieldAction(
    private val selectedType: MutableState<String?>,
    private val menuExpanded: MutableState<Boolean>,
    private val selectedCity: MutableState<String?>,
    private val selectedRating: MutableState<Int?>,
    private val query: MutableState<String>,
    private val onSubmit: (String?, Int?, String?, String?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        selectedType.value = null
        menuExpanded.value = false
        onSubmit(selectedCity.value, selectedRating.value, null, query.value)
    }
}

// Clears the rating filter, closes its menu and resubmits the filters.
internal class ClearRatingAction(
    private val selectedRating: MutableState<Int?>,
    private val menuExpanded: MutableState<Boolean>,
    private val selectedCity: MutableState<String?>,
    private val selectedType: MutableState<String?>,
    private val query: MutableState<String>,
    private val onSubmit: (String?, Int?, String?, String?) -> Unit,
) : () -> Unit {
    override fun invoke() {
        selectedRating.value = null
        menuExpanded.value = false
        onSubmit(selectedCity.value, null, selectedType.value, query.value)
    }
}

// Selects the given city, or deselects it when it is already selected, and resubmits the filters.
internal class CityToggleAction(
    private val city: String,
    private val onSubmit: (String?, Int?, String?, String?) -> Unit,
    private val selectedCity: MutableState<String?>,
    private val selectedRating: MutableState<Int?>,
    private val selectedType: MutableState<String?>,
    private val query: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        selectedCity.value = if (selectedCity.value != city) city else null
        onSubmit(selectedCity.value, selectedRating.value, selectedType.value, query.value)
    }
}
