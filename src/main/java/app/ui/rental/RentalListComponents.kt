/*
 * Holds shared values and composables for the rental listing: two greens, a default index, a
 * clickable property card, the listing screen and a section heading. RentalListScreen keeps the
 * selected type, district and sort order as remembered state. It passes those state holders, fixed
 * option lists and its callbacks into RentalListScaffold, whose result becomes the Scaffold
 * content. Each composable reads its colors from the RenroroColors composition local.
 */
package app.ui.rental

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.camera.ui.ScreenContentLambda
import app.ui.theme.RenroroColors
import com.renroro.app.data.model.Property
import com.renroro.app.ui.viewmodel.RentalListUiState

val RentalListDefaultIndex = 0

val RentalGreen = Color(0xFF2D6A4F)

val RentalGreenLight = Color(0xFF40916C)

/**
 * clickable is chained after the caller's modifier, so any modifiers passed in apply first. The
 * card body is drawn by PropertyCardContent with the same color scheme.
 */
@Composable
fun PropertyCard(property: Property, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val colors = RenroroColors.current
    Card(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colors.cardSurface),
        // Cards stay flat in the dark scheme
        elevation = CardDefaults.cardElevation(defaultElevation = if (colors.isDark) 0.dp else 1.dp),
        content = { PropertyCardContent(property, colors) }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RentalListScreen(
    uiState: RentalListUiState,
    onPropertyClick: (String) -> Unit,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onFilterChange: (String?, String?, String) -> Unit
) {
    val colors = RenroroColors.current
    // Type and district start as null and the sort starts as "newest". Because they are
    // remembered, they survive recomposition but reset when the screen leaves composition.
    val selectedType = remember { mutableStateOf<String?>(null) }
    val selectedDistrict = remember { mutableStateOf<String?>(null) }
    val sortBy = remember { mutableStateOf("newest") }
    // Each pair maps a key such as "event_space" to its label "Event Space". This list is not
    // remembered, so it is rebuilt on every recomposition.
    val propertyTypes = listOf(
        "house" to "House",
        "apartment" to "Apartment",
        "condo" to "Condo",
        "room" to "Room",
        "office" to "Office",
        "shop" to "Shop",
        "event_space" to "Event Space",
        "warehouse" to "Warehouse",
        "land" to "Land"
    )
    val districts = listOf("Brunei-Muara", "Tutong", "Belait", "Temburong")
    // The top bar calls the lambda that ScreenContentLambda returns, passing onBack. The
    // MutableState holders themselves go to RentalListScaffold rather than their values, which
    // lets its content change the selections.
    Scaffold(
        topBar = { ScreenContentLambda(28, onBack)() },
        content = RentalListScaffold(
            uiState,
            onRefresh,
            propertyTypes,
            onFilterChange,
            selectedType,
            selectedDistrict,
            sortBy,
            districts,
            onPropertyClick,
            onLoadMore,
            colors
        )
    )
}

@Composable
fun SectionHeader(title: String) {
    val colors = RenroroColors.current
    Text(
        title,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = colors.textPrimary,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )
}
