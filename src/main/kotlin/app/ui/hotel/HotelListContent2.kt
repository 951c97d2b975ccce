/*
 * Chooses what the hotel list scaffold shows from the ui state and applies the scaffold padding to
 * it. In the list case, every filter state and callback is passed on to the HotelListContent
 * builder.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renroro.app.ui.viewmodel.HotelListUiState
import app.imagecrop.CommonComponents
import theme.AppColorScheme

// Scaffold content of HotelListScreen: the loading indicator, the list, or the error with a retry.
class HotelListContent2(
    val state: HotelListUiState,
    val onRetry: () -> Unit,
    val typeOptions: List<Pair<String, String>>,
    val onFilterChange: (String?, Int?, String?, String?) -> Unit,
    val typeFilter: MutableState<String?>,
    val starsFilter: MutableState<Int?>,
    val districtFilter: MutableState<String?>,
    val sortOrder: MutableState<String>,
    val districts: List<String>,
    val colors: AppColorScheme,
    val onHotelClick: (String) -> Unit,
    val onLoadMore: () -> Unit
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        // com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous> (HotelListScreen.kt:63)
        if (state.isLoading && state.hotels.isEmpty()) {
            // The spinner shows only on a load with no hotels yet; once hotels exist, a reload
            // keeps the list on screen.
            CommonComponents.LoadingIndicator(Modifier.padding(values))
        } else if (state.error == null || !state.hotels.isEmpty()) {
            // Reached when there is no error or when hotels are already loaded. So an error with
            // 20 hotels present still shows those 20 hotels rather than the error screen.
            LazyColumn(
                Modifier.fillMaxSize().padding(values),
                contentPadding = PaddingValues(bottom = 24.dp),
                content = HotelListContent(
                    state,
                    typeOptions,
                    onFilterChange,
                    typeFilter,
                    starsFilter,
                    districtFilter,
                    sortOrder,
                    districts,
                    colors,
                    onHotelClick,
                    onLoadMore
                ),
            )
        } else {
            // Reached only with an error and an empty list, so the !! cannot fail here. onRetry is
            // the screen's refresh callback.
            CommonComponents.ErrorMessage(
                state.error!!,
                onRetry,
                Modifier.padding(values),
            )
        }
    }
}
