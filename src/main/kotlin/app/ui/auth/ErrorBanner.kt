/*
 * Renders one error row with padding of 12 dp. The row holds an error icon, the message and a
 * dismiss button. Message and callback are fixed when the instance is built, and each call to
 * invoke emits the row again. Tapping the dismiss button calls onDismiss directly, without any
 * state of its own in between.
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

class ErrorBanner(val message: String, val onDismiss: () -> Unit) {
    @Composable
    operator fun invoke() {
                // com.sampleshop.app.ui.screens.auth.RegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthScreens.kt:286)
                val companion = (Modifier)
                val modifier = (companion.padding(12.dp))
                val verticalAlignment = (Alignment.CenterVertically)
                Row(modifier, verticalAlignment = verticalAlignment) {
                    // The icon and the message text share this one error color, so they always
                    // match each other.
                    val errorColor = AppColors.error
                    Icon(
                        Icons.Filled.Error,
                        null as String?,
                        companion.size(20.dp),
                        errorColor
                    )
                    Spacer(
                        companion.width(8.dp)
                    )
                    // The weight of 1 gives the message all the width left after the fixed-size
                    // icon, spacer and button, so a long message wraps instead of pushing the
                    // dismiss button out of the row.
                    Text(
                        message, companion.weight(1.0f),
                        errorColor,
                        13.sp
                    )
                    // The dismiss glyph comes from ComposableSingletons.dismissIcon, and the
                    // button is held at 24 dp.
                    IconButton(
                        onDismiss,
                        companion.size(24.dp),
                        content = ComposableSingletons.dismissIcon
                    )
                }
    }
}
