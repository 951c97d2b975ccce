/*
 * Builds the Link Account label as a vertically centred row: a 24dp link icon in the primary
 * colour, an 8dp gap, then semibold text. The icon has no content description because the text
 * beside it already names the action.
 */
package app.ui.account

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Link
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.ui.theme.AppColors

object LinkAccountLabelComposable {
    @Composable
    operator fun invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = Icons.Filled.Link, contentDescription = null, modifier = Modifier.size(24.dp), tint = AppColors.primaryColor)
            Spacer(Modifier.width(8.dp))
            Text(text = "Link Account", fontWeight = FontWeight.SemiBold)
        }
    }
}
