package app.ui.hotel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.common.HotelKeyFunction
import app.ui.theme.RenroroColorScheme
import com.renroro.app.ui.viewmodel.HotelListUiState

class HotelListContent(
    private val uiState: HotelListUiState,
    private val hotelTypes: List<String>,
    private val onTypeSelected: y7.g_2,
    private val typeFilterState: MutableState<HotelFilterType>,
    private val sortState: MutableState<HotelSortOption>,
    private val priceState: MutableState<PriceRangeFilter>,
    private val ratingState: MutableState<RatingFilter>,
    private val filters: List<String>,
    private val colors: RenroroColorScheme,
    private val onHotelClick: (String) -> Unit,
    private val onBack: () -> Unit,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val listScope = p1 as LazyListScope
        listScope.item("hero",
            content = composableLambdaInstance(
                429846871, true,
                HotelListHeaderItem(uiState),
            ))

        listScope.item("type_filters",
            content = composableLambdaInstance(
                -593761522, true,
                HotelListRow(typeFilterState, sortState, priceState, ratingState, hotelTypes, onTypeSelected),
            ))

        listScope.item("filters_row",
            content = composableLambdaInstance(
                -2013085553, true,
                HotelListFilters(sortState, typeFilterState, priceState, ratingState, filters, onTypeSelected),
            ))

        if (uiState.featured.isNotEmpty()) {
            listScope.item("featured_header",
                content = composableLambdaInstance(-1093526734, true,
                    FeaturedHeaderItem(colors),
                )
            )
            listScope.item("featured",
                content = composableLambdaInstance(-668492759, true,
                    FeaturedRowContent(uiState, onHotelClick),
                ))
        }

        if (uiState.hotels.isNotEmpty()) {
            listScope.item("list_header",
                content = composableLambdaInstance(28052009, true,
                    AllHotelsHeader(colors),
                ))
        }

        listScope.items(uiState.hotels.size, HotelKeyFunction(uiState, 13),
            itemContent = composableLambdaInstance(-33581280, true,
                HotelListItems(uiState, onBack, onHotelClick),
            ))

        if (uiState.isLoading && uiState.hotels.isNotEmpty()) {
            listScope.item(
                null, null, content = BookingComposableLambdas.ConfirmButtonLambda,
            )
        }

        if (!uiState.isLoading && uiState.hotels.isEmpty()) {
            listScope.item(null, null,
                content = composableLambdaInstance(1484371243, true,
                    EmptyStateItem(colors, 1),
                ))
        }
    }
}
