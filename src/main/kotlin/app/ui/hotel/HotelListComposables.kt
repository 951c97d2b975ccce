/*
 * Builds the hotel list screen and its hotel cards. HotelListScreen holds the filter and sort
 * selections as remembered state and fixes the type and district choices. It hands these, with the
 * ui state and callbacks, to HotelListContent2, which decides between loading, list and error. The
 * object also holds the gradient colors of the list header and the constant first items of the
 * rating and district menus.
 */
package app.ui.hotel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.camera.ui.ScreenContentLambda
import app.ui.theme.AppColors
import com.renroro.app.data.model.Hotel
import com.renroro.app.ui.viewmodel.HotelListUiState

object HotelListComposables {

    // com.renroro.app.ui.screens.hotel.HotelListScreen (HotelListScreen.kt:43)
    @Composable
    fun HotelListScreen(
        uiState: HotelListUiState,
        onHotelClick: (String) -> Unit,
        onBack: () -> Unit,
        onRefresh: () -> Unit,
        onLoadMore: () -> Unit,
        onFilterChange: (String?, Int?, String?, String?) -> Any?,
    ) {
        // The filter callback's result is not used
        @Suppress("UNCHECKED_CAST")
        val onFilter = onFilterChange as (String?, Int?, String?, String?) -> Unit
        val colors = AppColors.current
        // Remembered filter selections
        val typeFilter = remember { mutableStateOf<String?>(null) }
        val starsFilter = remember { mutableStateOf<Int?>(null) }
        val districtFilter = remember { mutableStateOf<String?>(null) }
        // Unlike the filters, which start at null, the sort always has a value, starting with
        // "recommended". All of these live in remember, so they survive recompositions but reset
        // when the screen leaves composition.
        val sortOrder = remember { mutableStateOf("recommended") }
        // Each pair is a type key followed by the label shown for it; for example, "wedding_venue"
        // is labelled "Wedding".
        val typeOptions = listOf(
            Pair("hotel", "Hotel"),
            Pair("resort", "Resort"),
            Pair("boutique", "Boutique"),
            Pair("hostel", "Hostel"),
            Pair("villa", "Villa"),
            Pair("guesthouse", "Guesthouse"),
            Pair("wedding_venue", "Wedding"),
            Pair("event_venue", "Event"),
        )
        val districts = listOf("Brunei-Muara", "Tutong", "Belait", "Temburong")
        // The content lambda receives the scaffold's inner padding, and HotelListContent2 applies
        // it so the list stays clear of the top bar.
        Scaffold(
            topBar = { ScreenContentLambda(20, onBack)() },
            content = {
                HotelListContent2(
                    uiState,
                    onRefresh,
                    typeOptions,
                    onFilter,
                    typeFilter,
                    starsFilter,
                    districtFilter,
                    sortOrder,
                    districts,
                    colors,
                    onHotelClick,
                    onLoadMore,
                )(it)
            },
        )
    }

    // com.renroro.app.ui.screens.hotel.HotelCard (HotelListScreen.kt:374)
    @Composable
    fun HotelCard(
        hotel: Hotel,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val colors = AppColors.current
        // The card is flat in the dark theme and has 1dp elevation in the light one. The click is
        // chained after the caller's modifier, so callers pass only layout such as width and
        // padding.
        Card(
            modifier.clickable(onClick = onClick),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = colors.cardSurface),
            elevation = CardDefaults.cardElevation(defaultElevation = if (colors.isDark) 0.dp else 1.dp),
            content = { HotelCardContent2(hotel, colors)(this) },
        )
    }

    /**
     * Top color of HotelListHeaderItem's vertical gradient; secondaryColor is its bottom color.
     */
    val accentColor: Color = Color(0xFF1A365D)

    val secondaryColor: Color = Color(0xFF2B5797)

    @JvmField
    val defaultIndex: Int = 0

    // First items of the star rating and district menus
    val ratingMenuFirstItem: @Composable () -> Unit = { Text("All Stars") }
    val districtMenuFirstItem: @Composable () -> Unit = { Text("All Districts") }
}
