/*
 * Defines the inner row content for a WhatsApp button: an 18dp chat icon, a 6dp gap and the label,
 * for use inside a button whose content is RowScope.
 */
package app.ui.rental

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * The icon has no content description because the text label already names the action.
 */
val WhatsAppButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = Icons.Filled.Chat,
        contentDescription = null,
        modifier = androidx.compose.ui.Modifier.size(18.dp),
    )
    Spacer(androidx.compose.ui.Modifier.width(6.dp))
    Text("WhatsApp")
}
