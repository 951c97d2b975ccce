/*
 * Renders a hotel's detail page and two pieces of its booking flow. HotelDetailScreen owns all
 * form and selection state as remembered MutableState holders. It passes the holders themselves,
 * not their values, into HotelDetailContent, which the Scaffold runs with its padding.
 * BookingFormSection is stateless: it shows the values it is given and reports each edit through a
 * callback, so a field changes only when the caller writes the new value back. RoomCard draws one
 * room and marks the selected one with RoomSelectedColor.
 */
package app.ui.hotel

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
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

internal val RoomSecondaryColor = Color(0xFF2B5797)

@Composable
fun HotelDetailScreen(
    uiState: HotelDetailUiState,
    onBack: () -> Unit,
    onBookHotel: (Int, String, String, Int, String, String, String, String?) -> Unit,
    onSubmitReview: (Int, String) -> Unit,
    onHotelClick: (String) -> Unit,
    onBookingSuccess: (String) -> Unit,
) {
    val colors = RenroroColors.current
    val hotel = uiState.hotel
    // Each holder here is created once and keeps its value across recompositions. None is saved
    // across configuration changes, because they use remember rather than rememberSaveable.
    val showBookingDialog = remember { mutableStateOf<HotelRoom?>(null) }
    val firstName = remember { mutableStateOf("") }
    val lastName = remember { mutableStateOf("") }
    // Starts at 1, the lowest count the guest stepper in BookingFormSection lets the user reach;
    // nights start at 5 and the room index at 0.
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

    // The effect is keyed on bookingSuccess, so it restarts only when that value changes, and
    // recompositions with the same value never call onBookingSuccess again. Both fields must be
    // non-null. If bookingSuccess is set while bookingNumber is still null, nothing happens, and
    // nothing retries until bookingSuccess changes again.
    LaunchedEffect(uiState.bookingSuccess) {
        // Copied to a local so the null check and the call use the same value.
        val bookingNumber = uiState.bookingNumber
        if (bookingNumber != null && uiState.bookingSuccess != null) {
            onBookingSuccess(bookingNumber)
        }
    }

    // Both HotelDetailTopBarContent and HotelDetailContent return something that is invoked at
    // once. The content receives the Scaffold's paddingValues so the body is laid out clear of the
    // top bar.
    Scaffold(
        topBar = {
            HotelDetailTopBarContent(6, hotel, onBack)()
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
        )(paddingValues)
    }
}

/**
 * Draws the booking form for one room from plain values and reports each edit through the matching
 * change callback. Nothing is stored here.
 */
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

    // The card is flat in the dark theme and raised 2dp otherwise.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        RoundedCornerShape(12.dp),
        CardDefaults.cardColors(
            containerColor = colors.cardSurface,
        ),
        CardDefaults.cardElevation(
            defaultElevation = if (colors.isDark) 0.dp else 2.dp,
        ),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text("Book ${room.name}", color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text("${room.formattedPrice} / night", color = RoomSelectedColor, fontSize = 13.sp)
            Spacer(Modifier.height(12.dp))
            // The firstName value fills the field labelled Check-in and lastName the one labelled
            // Check-out. Both only hint YYYY-MM-DD through a placeholder and accept any text.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(firstName, onFirstNameChange, Modifier.weight(1f), label = { Text("Check-in") },
                    placeholder = { Text("YYYY-MM-DD") }, singleLine = true)
                OutlinedTextField(lastName, onLastNameChange, Modifier.weight(1f), label = { Text("Check-out") },
                    placeholder = { Text("YYYY-MM-DD") }, singleLine = true)
            }
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Guests", Modifier.weight(1f), color = colors.textSecondary, fontSize = 13.sp)
                // Minus does nothing at 1 and plus does nothing at room.maxGuests, which keeps the
                // count within 1..maxGuests if it starts there. For example, with maxGuests 2 and
                // a count of 2, plus is ignored.
                IconButton(onClick = { if (adultCount > 1) onAdultCountChange(adultCount - 1) }) { RemoveIconContent(colors)() }
                Text("$adultCount", color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                IconButton(onClick = { if (adultCount < room.maxGuests) onAdultCountChange(adultCount + 1) }) { AddIconLambda() }
            }
            // The address value backs the field labelled Guest Name.
            OutlinedTextField(address, onAddressChange, Modifier.fillMaxWidth(), label = { Text("Guest Name") }, singleLine = true)
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(email, onEmailChange, Modifier.fillMaxWidth(), label = { Text("Email") }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email))
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(phone, onPhoneChange, Modifier.fillMaxWidth(), label = { Text("Phone") }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone))
            Spacer(Modifier.height(8.dp))
            OutlinedTextField(specialRequests, onSpecialRequestsChange, Modifier.fillMaxWidth(),
                label = { Text("Special Requests (optional)") }, minLines = 2)
            // The error banner shows only while error is non-null, so clearing the error in state
            // removes it.
            if (error != null) {
                Spacer(Modifier.height(8.dp))
                Surface(shape = RoundedCornerShape(8.dp), color = AppColors.error) { TextLineContent(error)() }
            }
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1f)) { ButtonLabelLambdas.cancelButtonLabel(this) }
                // Booking needs check-in, check-out, guest name and email to be non-blank and no
                // request to be running; phone and special requests are optional. For example,
                // with all four filled but isLoading true, the button stays disabled and cannot be
                // pressed again mid-request.
                Button(
                    onClick = onBook,
                    modifier = Modifier.weight(1f),
                    enabled = !isLoading && firstName.isNotBlank() && lastName.isNotBlank() && address.isNotBlank() && email.isNotBlank(),
                    colors = ButtonDefaults.buttonColors(containerColor = RoomSelectedColor),
                ) { ConfirmBookingButtonContent(isLoading)(this) }
            }
        }
    }
}

/**
 * Draws one room card, applying the caller's modifier first and the selection border after it. The
 * card itself takes no click; onClick goes to RoomCardContent.
 */
@Composable
fun RoomCard(
    room: HotelRoom,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = RenroroColors.current

    // A selected card gets a 2dp RoomSelectedColor border whose 10dp corners match the card shape,
    // plus a container tint of that color at 5% alpha; an unselected card uses the theme surface.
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
            defaultElevation = if (colors.isDark) 0.dp else 1.dp,
        ),
    ) {
        RoomCardContent(room, colors, onClick, isSelected)
    }
}
