package app.ui.hotel

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.compose.HotelDetailTopBarContent
import app.ui.theme.RenroroColors
import com.renroro.app.data.model.HotelRoom
import com.renroro.app.ui.viewmodel.HotelDetailUiState

// Border and tint of the selected room card
val RoomSelectedColor = Color(0xFF1A365D)

private val RoomSecondaryColor = Color(0xFF2B5797)

@Composable
fun HotelDetailScreen(
    uiState: HotelDetailUiState,
    onBack: () -> Unit,
    onBookHotel: y7.k_2,
    onSubmitReview: (Int, String) -> Unit,
    onHotelClick: (String) -> Unit,
    onBookingSuccess: (String) -> Unit,
) {
    val colors = RenroroColors.current
    val hotel = uiState.hotel
    val showBookingDialog = remember { mutableStateOf<HotelRoom?>(null) }
    val firstName = remember { mutableStateOf("") }
    val lastName = remember { mutableStateOf("") }
    val adultCount = remember { mutableIntStateOf(1) }
    val address = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val specialRequests = remember { mutableStateOf("") }
    val termsAccepted = remember { mutableStateOf(false) }
    val nights = remember { mutableIntStateOf(5) }
    val selectedDate = remember { mutableStateOf("") }
    val isFavorite = remember { mutableStateOf(false) }
    val selectedRoomIndex = remember { mutableIntStateOf(0) }

    LaunchedEffect(uiState.bookingSuccess) {
        if (uiState.bookingNumber.isNotEmpty()) {
            onBookingSuccess(uiState.bookingNumber)
        }
    }

    Scaffold(
        topBar = {
            HotelDetailTopBarContent(6, hotel, onBack)
        },
    ) { paddingValues ->
        HotelDetailContent(
            selectedRoomIndex,
            adultCount,
            nights,
            showBookingDialog,
            termsAccepted,
            firstName,
            lastName,
            address,
            email,
            phone,
            specialRequests,
            isFavorite,
            selectedDate,
            hotel,
            colors,
            uiState,
            onHotelClick,
            onSubmitReview,
            onBookHotel,
        )
    }
}

@Composable
fun BookingFormSection(
    room: HotelRoom,
    firstName: String,
    lastName: String,
    adultCount: Int,
    address: String,
    email: String,
    phone: String,
    specialRequests: String,
    isLoading: Boolean,
    error: String?,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onAdultCountChange: (Int) -> Unit,
    onAddressChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onPhoneChange: (String) -> Unit,
    onSpecialRequestsChange: (String) -> Unit,
    onCancel: () -> Unit,
    onBook: () -> Unit,
) {
    val colors = RenroroColors.current

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        RoundedCornerShape(12.dp),
        CardDefaults.cardColors(
            containerColor = colors.cardSurface,
        ),
        CardDefaults.cardElevation(
            defaultElevation = if (colors.cardElevation) 0.dp else 2.dp,
        ),
    ) {
        HotelRoomRow(
            room,
            colors,
            address,
            onAddressChange,
            email,
            onEmailChange,
            phone,
            onPhoneChange,
            specialRequests,
            onSpecialRequestsChange,
            error,
            firstName,
            onFirstNameChange,
            lastName,
            onLastNameChange,
            adultCount,
            onAdultCountChange,
            onCancel,
            isLoading,
            onBook,
        )
    }
}

@Composable
fun RoomCard(
    room: HotelRoom,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = RenroroColors.current

    val selectionModifier = if (isSelected) {
        Modifier.border(2.dp, RoomSelectedColor, RoundedCornerShape(10.dp))
    } else {
        Modifier
    }
    Card(
        modifier = modifier.then(selectionModifier),
        RoundedCornerShape(10.dp),
        CardDefaults.cardColors(
            containerColor = if (isSelected) RoomSelectedColor.copy(alpha = 0.05f) else colors.cardSurface,
        ),
        CardDefaults.cardElevation(
            defaultElevation = if (colors.cardElevation) 0.dp else 1.dp,
        ),
    ) {
        RoomCardContent(room, colors, onClick, isSelected)
    }
}
