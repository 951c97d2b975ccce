/*
 * Defines the booking confirmation screen, which wires a Scaffold's top bar and body, and
 * DetailRow, a single line of icon, label and value. @file:JvmName fixes the name of the JVM class
 * holding these top-level members as BookingConfirmationScreenKt.
 */
@file:JvmName("BookingConfirmationScreenKt")

package app.ui.hotel

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.ui.viewmodel.BookingDetailUiState
import app.camera.ui.ScreenContentLambda
import app.ui.theme.AppColors

/**
 * This is the shared tint for DetailRow icons.
 */
val LabelColor = Color(0xFF1A365D)

// com.renroro.app.ui.screens.hotel.BookingConfirmationScreen (BookingConfirmationScreen.kt:29)
@Composable
fun BookingConfirmationScreen(uiState: BookingDetailUiState, onBack: () -> Unit, onMyBookings: () -> Unit) {
    // colors is read once here and passed down, so the body draws with the same scheme as this
    // call.
    val colors = AppColors.current
    // The top bar comes from ScreenContentLambda with kind 19 and onBack. The body gets the
    // Scaffold's inner padding as it, and onMyBookings becomes the body's third argument, its
    // confirm callback.
    Scaffold(
        topBar = { ScreenContentLambda(19, onBack)() },
        content = { BookingConfirmationContent2(uiState, colors, onMyBookings)(it) },
    )
}

// com.renroro.app.ui.screens.hotel.DetailRow (BookingConfirmationScreen.kt:307)
@Composable
fun DetailRow(imageVector: ImageVector, label: String, value: String) {
    val colors = AppColors.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(imageVector, null, Modifier.size(16.dp), LabelColor)
        Spacer(Modifier.width(8.dp))
        // The label is fixed at 80dp wide, so values in a stack of rows start at the same x; a
        // longer label wraps within that width.
        Text(label, Modifier.width(80.dp), colors.textSecondary, 13.sp)
        Text(value, color = colors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
    }
}
