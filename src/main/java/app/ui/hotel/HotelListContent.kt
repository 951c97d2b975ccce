/*
 * Fills a lazy list with the hotel list screen's rows, driven by HotelListUiState and the filter
 * state holders it receives. When invoked with a LazyListScope, it adds items in a fixed order:
 * hero, type filters, filter row, the optional featured section, the list header, one item per
 * hotel, then a loading or empty-state row. The same four filter holders go to both filter rows,
 * so a change made in one is seen by the other on the next recomposition.
 */
package app.ui.hotel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ui.actions.HotelKeyFunction
import app.ui.theme.RenroroColorScheme
import com.renroro.app.ui.viewmodel.HotelListUiState

class HotelListContent(
    private val uiState: HotelListUiState,
    private val hotelTypes: List<Pair<String, String>>,
    private val onTypeSelected: (String?, Int?, String?, String?) -> Unit,
    private val typeFilterState: MutableState<String?>,
    private val sortState: MutableState<Int?>,
    private val priceState: MutableState<String?>,
    private val ratingState: MutableState<String>,
    private val filters: List<String>,
    private val colors: RenroroColorScheme,
    private val onHotelClick: (String) -> Unit,
    private val onBack: () -> Unit,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The argument must be a LazyListScope; anything else throws ClassCastException at this
        // cast.
        val listScope = p1 as LazyListScope
        listScope.item("hero") {
                HotelListHeaderItem(uiState)(this)
            }

        listScope.item("type_filters") {
                HotelListRow(typeFilterState, sortState, priceState, ratingState, hotelTypes, onTypeSelected)(this)
            }

        listScope.item("filters_row") {
                HotelListFilters(sortState, typeFilterState, priceState, ratingState, filters, onTypeSelected)(this)
            }

        if (uiState.featured.isNotEmpty()) {
            listScope.item("featured_header") {
                    FeaturedHeaderItem(colors)(this)
            }
            listScope.item("featured") {
                    FeaturedRowContent(uiState, onHotelClick)(this)
                }
        }

        if (uiState.hotels.isNotEmpty()) {
            listScope.item("list_header") {
                    AllHotelsHeader(colors)(this)
                }
        }

        // Adds one item per hotel, each keyed through HotelKeyFunction so rows keep their state
        // when the list changes. For an empty list it adds nothing.
        listScope.items(uiState.hotels.size, { HotelKeyFunction(uiState, 13)(it) }) {
                HotelListItems(uiState, onBack, onHotelClick)(this, it)
            }

        // The trailing loader appears only while loading with hotels already shown. With isLoading
        // true and no hotels, neither this row nor the empty state is added.
        if (uiState.isLoading && uiState.hotels.isNotEmpty()) {
            listScope.item(
                null, null, content = LoadingIndicatorLambda,
            )
        }

        if (!uiState.isLoading && uiState.hotels.isEmpty()) {
            listScope.item(null, null) {
                    EmptyStateItem(colors, 1)(this)
                }
        }
    }
}
