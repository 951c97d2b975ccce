/*
 * Composable lambda that draws the filled message icon with no content description, so
 * accessibility treats it as decorative.
 */
package app.ui.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Message
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val SupportMessageIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Message, contentDescription = null)
}
