/*
 * Chooses the confirmation body in a fixed order of precedence: loading hides an error, and an
 * error hides any booking data. Every branch is offset by the scaffold padding. The details list
 * is drawn by a remembered ScreenContentLambda, built with kind 7 from the scheme, the booking and
 * the confirm callback.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.imagecrop.CommonComponents
import app.compose.ScreenContentLambda
import app.ui.theme.AppColorScheme

/**
 * Scaffold content of `BookingConfirmationScreen`. Depending on [uiState] it shows
 * a loading indicator, an error, a "not found" state or the booking details list.
 */
// com.renroro.app.ui.screens.hotel.BookingConfirmationScreen.<anonymous> (BookingConfirmationScreen.kt:37)
class BookingConfirmationContent2(
    private val uiState: com.renroro.app.ui.viewmodel.BookingDetailUiState,
    private val colors: AppColorScheme,
    private val onConfirm: () -> Unit
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        if (uiState.isLoading) {
            CommonComponents.LoadingIndicator(Modifier.padding(padding))
        } else if (uiState.error != null) {
            // The retry slot gets NoOpAction.NO_OP_SECOND, not a callback from this class.
            CommonComponents.ErrorMessage(
                uiState.error,
                NoOpAction.NO_OP_SECOND,
                Modifier.padding(padding),
            )
        } else {
            // The booking is read into a local so that the null check smart-casts it for the list
            // branch.
            val booking = uiState.booking
            if (booking == null) {
                // The empty state's icon slot draws ConfirmationIconContent with the scheme, and
                // its fourth argument is null.
                CommonComponents.EmptyState(
                    { ConfirmationIconContent(colors)() },
                    "Booking not found",
                    "This booking may not exist",
                    null,
                    Modifier.padding(padding),
                )
            } else {
                // The remember is keyed on colors, booking and onConfirm, so the content object is
                // rebuilt only when one of them changes; for example, a new booking instance after
                // a reload gives a fresh one.
                val content = remember(colors, booking, onConfirm) { ScreenContentLambda(colors, booking, onConfirm, 7) }
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    content = { content.invoke(this) },
                )
            }
        }
    }
}
