/*
 * Lists hotel bookings with status filtering. MyBookingsScreen builds a Scaffold whose top bar
 * comes from ScreenContentLambda with the back callback, and whose body comes from
 * MyBookingsContent. That body receives the ui state, the status filter options, a locally
 * remembered selected filter, and the filter and booking click callbacks. BookingCard wraps one
 * HotelBookingInfo in a themed clickable card and hands its inner layout to BookingCardContent.
 */
package app.ui.hotel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.EventBusy
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.data.model.HotelBookingInfo
import com.renroro.app.ui.viewmodel.MyBookingsUiState
import app.ui.theme.AppColors
import app.camera.ui.ScreenContentLambda
import theme.ThemeColors

/**
 * BookingChipSelectedColor aliases this value, so changing it also changes the selected chip
 * color.
 */
internal val backgroundColor = Color(0xFF1A365D)

// Selected status chip of my bookings
val BookingChipSelectedColor = backgroundColor

@Composable
fun MyBookingsScreen(
    uiState: MyBookingsUiState,
    onBack: () -> Unit,
    onBookingClick: (HotelBookingInfo) -> Unit,
    onFilterChange: (String?) -> Unit,
) {
    val bc = ThemeColors.current
    // Starts as null, the key of the "All" entry below; it is remembered across recompositions,
    // kept apart from uiState, and shared with MyBookingsContent.
    val selectedFilter = remember { mutableStateOf<String?>(null) }

    // Each pair is a status key and its display label; the null key stands for no filter.
    val filters = listOf(
        null to "All",
        "pending" to "Pending",
        "confirmed" to "Confirmed",
        "completed" to "Completed",
        "cancelled" to "Cancelled"
    )

    // Both slot builders are constructed and invoked at once, the content one with the Scaffold's
    // inner padding pv.
    Scaffold(
        topBar = { ScreenContentLambda(21, onBack)() },
        content = { pv -> MyBookingsContent(selectedFilter, bc, uiState, filters, onFilterChange, onBookingClick)(pv) }
    )
}

@Composable
fun BookingCard(
    info: HotelBookingInfo,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val bc = ThemeColors.current

    // clickable is chained after the caller's modifier, so padding or size passed in surrounds the
    // clickable area; elevation is 0dp in dark themes and 1dp otherwise.
    Card(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = bc.cardSurface),
        elevation = CardDefaults.cardElevation(defaultElevation = if (bc.isDark) 0.dp else 1.dp)
    ) {
        // this is the Card's ColumnScope, passed so the built content lays out inside the card's
        // column.
        BookingCardContent(info, bc)(this)
    }
}
