/*
 * Lays out a full-width padded row holding an error-tinted icon, an error-colored title and a
 * small dismiss button that runs the given click handler.
 */
package app.ui.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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

class SwitchAccountCardContent(
    val title: String,
    val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(p1: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Default.Error, null, Modifier.size(20.dp), tint = AppColors.error)
            Spacer(Modifier.width(8.dp))
            // Weight 1 gives the title all the width left after the icon, the spacer and the 24dp
            // button. Long titles therefore wrap instead of pushing the button out of the row.
            Text(title, color = AppColors.error, fontSize = 13.sp, modifier = Modifier.weight(1f))
            // The button's content comes from ButtonDefaultsHolder.dismissButtonContent, and
            // onClick is passed straight through, so the caller decides what dismissal does.
            IconButton(
                modifier = Modifier.size(24.dp),
                onClick = onClick,
                content = ButtonDefaultsHolder.dismissButtonContent,
            )
        }
    }
}
