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
import theme.PrimaryColors
import theme.ThemeColors

private val backgroundColor = Color(0xFF1A365D)

@Composable
fun MyBookingsScreen(
    uiState: MyBookingsUiState,
    onBack: () -> Unit,
    onBookingClick: (HotelBookingInfo) -> Unit,
    onFilterChange: (String?) -> Unit,
) {
    val bc = ThemeColors.current
    var selectedFilter by remember { mutableStateOf<String?>(null) }

    val filters = listOf(
        null to "All",
        "pending" to "Pending",
        "confirmed" to "Confirmed",
        "completed" to "Completed",
        "cancelled" to "Cancelled"
    )

    Scaffold(
        topBar = {
            Column(modifier = Modifier.fillMaxWidth()) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(
                        bottomStart = 24.dp,
                        bottomEnd = 24.dp
                    ),
                    color = PrimaryColors.primaryDeep,
                    tonalElevation = 0.dp
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        IconButton(onClick = onBack) {
                            Icon(Icons.Default.ArrowBack, contentDescription = "Back", tint = Color.White)
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = "My Bookings",
                            color = Color.White,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        },
        content = { pv ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(bc.background)
                    .padding(pv)
            ) {
                // Filter chips
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White)
                        .padding(4.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    filters.forEach { (status, label) ->
                        val isSelected = selectedFilter == status
                        Card(
                            modifier = Modifier
                                .heightIn(min = 28.dp)
                                .clickable {
                                    selectedFilter = status
                                    onFilterChange(status)
                                },
                            shape = RoundedCornerShape(20.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = if (isSelected) PrimaryColors.primary.copy(alpha = 0.1f) else Color.Transparent
                            )
                        ) {
                            Text(
                                text = label,
                                fontSize = 11.sp,
                                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium,
                                color = if (isSelected) PrimaryColors.primary else bc.textSecondary,
                                maxLines = 1,
                                modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp)
                            )
                        }
                    }
                }

                when {
                    uiState.isLoading -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(
                                color = PrimaryColors.primary,
                                modifier = Modifier.padding(vertical = 32.dp),
                                strokeWidth = 3.dp
                            )
                        }
                    }
                    uiState.error != null -> {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center
                        ) {
                            Icon(
                                Icons.Default.Warning,
                                contentDescription = "Error",
                                tint = Color.Red,
                                modifier = Modifier.size(50.dp)
                            )
                            Text(
                                text = "Failed to load bookings",
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                color = bc.textPrimary,
                                maxLines = 1
                            )
                            Text(text = uiState.error, fontSize = 12.sp, color = bc.textSecondary)
                        }
                    }
                    uiState.bookings.isEmpty() -> {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(16.dp)
                        ) {
                            Icon(
                                Icons.Default.EventBusy,
                                contentDescription = "Empty",
                                modifier = Modifier.size(64.dp),
                                tint = bc.textSecondary.copy(alpha = 0.5f)
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                text = "No bookings yet",
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                color = bc.textSecondary
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = "Your hotel bookings will appear here",
                                fontSize = 14.sp,
                                color = bc.textSecondary.copy(alpha = 0.7f)
                            )
                        }
                    }
                    else -> {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 16.dp, vertical = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(24.dp),
                            contentPadding = PaddingValues(vertical = 4.dp)
                        ) {
                            items(
                                uiState.bookings,
                                key = { it.id ?: it.hotelName.hashCode() }
                            ) { booking ->
                                BookingCard(info = booking, onClick = { onBookingClick(booking) })
                            }
                        }
                    }
                }
            }
        }
    )
}

@Composable
fun BookingCard(
    info: HotelBookingInfo,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val bc = ThemeColors.current

    Card(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = bc.cardSurface),
        elevation = CardDefaults.cardElevation(defaultElevation = if (bc.isDark) 0.dp else 1.dp)
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Hotel name and badge row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = info.hotelName,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    color = bc.textPrimary,
                    maxLines = 1,
                    modifier = Modifier.fillMaxWidth(0.6f)
                )
                Surface(
                    shape = RoundedCornerShape(12.dp),
                    color = PrimaryColors.primary.copy(alpha = 0.1f),
                    tonalElevation = 0.dp
                ) {
                    Text(
                        text = "${info.totalRooms} room${if (info.totalRooms > 1) "s" else ""}",
                        fontSize = 10.sp,
                        color = PrimaryColors.primary,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 2.dp)
                    )
                }
            }

            // Dates row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Default.DateRange,
                    contentDescription = "Date range",
                    tint = PrimaryColors.primary,
                    modifier = Modifier.size(14.dp)
                )
                Text(
                    text = "${info.checkIn.take(10)} → ${info.checkOut.take(10)}",
                    fontSize = 11.sp,
                    color = bc.textSecondary
                )
                Text(
                    text = "(${info.nights} night${if (info.nights > 1) "s" else ""})",
                    fontSize = 10.sp,
                    color = bc.textTertiary
                )
            }

            // Room tags
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier.fillMaxWidth()
            ) {
                info.roomTags.forEach { tag ->
                    Surface(
                        shape = RoundedCornerShape(8.dp),
                        color = Color.White,
                        tonalElevation = 0.dp
                    ) {
                        Text(
                            text = tag,
                            fontSize = 10.sp,
                            color = bc.textSecondary,
                            maxLines = 1,
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp)
                        )
                    }
                }
            }

            // Price & status row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "₹${info.totalPrice}",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = PrimaryColors.primary
                )

                val statusColor = when (info.bookingStatus) {
                    "confirmed" -> PrimaryColors.primary
                    "completed" -> Color.Green
                    "cancelled" -> Color.Red
                    "pending" -> AppColors.gold
                    else -> bc.textSecondary
                }
                Surface(
                    shape = RoundedCornerShape(12.dp),
                    color = statusColor.copy(alpha = 0.1f),
                    tonalElevation = 0.dp
                ) {
                    Text(
                        text = info.bookingStatus.uppercase(),
                        fontSize = 10.sp,
                        color = statusColor,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 2.dp)
                    )
                }
            }

            // Booking number
            info.bookingNumber?.let { number ->
                Text(
                    text = number,
                    fontSize = 9.sp,
                    color = bc.textSecondary,
                    fontFamily = FontFamily.Monospace
                )
            }
        }
    }
}
