/*
 * Styles the item's button with 10 dp corners, LabelColor as its container color and 14 dp of
 * vertical content padding, and takes its label from ViewBookingsButtonContent.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Last item of the booking confirmation list: a spacer followed by a
 * full-width button that calls [onConfirm].
 */
// com.renroro.app.ui.screens.hotel.BookingConfirmationScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BookingConfirmationScreen.kt:283)
class ConfirmButtonItem(
    private val onConfirm: () -> Unit
) {
    /**
     * The item scope receiver is not used; the spacer and the button are placed directly in the
     * item.
     */
    @Composable
    operator fun invoke(receiver: LazyItemScope) {
        Spacer(Modifier.height(8.dp))
        // onConfirm is passed unchanged as the click handler, and the shared
        // ViewBookingsButtonContent.INSTANCE draws the label in the button's row scope.
        Button(
            onClick = onConfirm,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = LabelColor,
            ),
            contentPadding = PaddingValues(vertical = 14.dp),
            content = { ViewBookingsButtonContent.INSTANCE(this) },
        )
    }
}
