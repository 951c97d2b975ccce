/*
 * Draws one dismissible error line for a login form: an error-tinted icon, the message text and a
 * small close button in a padded, vertically centred row. The class holds only the message and the
 * dismiss callback, and invoking it emits the row. It keeps no visibility state, so whether the
 * row disappears after a tap depends on what the caller does in onDismiss.
 */
package app.ui.auth

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

class LoginErrorRow(val error: String, val onDismiss: () -> Unit) {
    @Composable
    operator fun invoke() {
            // com.example.app.ui.screens.auth.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthScreens.kt:110)
            Row(
                modifier = Modifier
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The null content description keeps the decorative icon out of accessibility
                // announcements; the text carries the message.
                Icon(
                    Icons.Filled.Error, contentDescription = null,
                    tint = AppColors.ErrorColor,
                    modifier = Modifier
                        .size(20.dp)
                )
                Spacer(
                    modifier = Modifier
                        .width(8.dp)
                )
                // Weight 1 gives the text all width left after the icon, spacer and button, so
                // long messages wrap instead of pushing the button out.
                Text(
                    error,
                    color = AppColors.ErrorColor,
                    fontSize = 13.sp,
                    modifier = Modifier
                        .weight(1.0f)
                )
                IconButton(
                    onClick = onDismiss, modifier = Modifier
                        .size(24.dp),
                    content = ComposableSingletons.dismissIconContent
                )
            }
    }
}
