/*
 * Draws one sort option row: the label text, preceded by an 18 dp check mark and an 8 dp gap only
 * when the shared selection equals this row's key.
 */
package app.ui.product

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

class SortOptionItem(
    val expected: String,
    val label: String,
    val selected: MutableState<String>
) : Lambda<Unit>(2) {

    @Composable
    operator fun invoke() {
        Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
            // Reading selected.value during composition subscribes the row to that state, so every
            // option row redraws when the selection changes and the check mark moves to the new
            // key.
            if (selected.value == expected) {
                Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(18.dp), tint = AppColors.primary)
                Spacer(Modifier.width(8.dp))
            }
            Text(label)
        }
    }
}
