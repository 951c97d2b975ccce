/*
 * Composable lambda rendering a one-line info note: an icon, an 8dp gap and small text, vertically
 * centred in a row padded by 10dp.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

val ImageUploadNote: @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and the text use hard-coded colours instead of theme values, so they do not
        // change with the app theme.
        Icon(
            Icons.Filled.Info,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = Color(0xFFD97706)
        )
        Spacer(Modifier.width(8.dp))
        // The text has no length limit, so on narrow screens it wraps within the width the row
        // leaves beside the icon.
        Text(
            "Images will be uploaded after product is created.",
            color = Color(0xFF92400E),
            fontSize = 12.sp
        )
    }
}
