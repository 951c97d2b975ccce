/*
 * Shows a sale's interested count as a small white people icon followed by the number in white 11
 * sp text, laid out in one padded row. The count is read from the sale given at construction each
 * time invoke composes.
 */
package app.ui.garagesale

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.People
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.data.model.GarageSale

class InterestedCountRow(private val sale: GarageSale) {
    @Composable
    operator fun invoke() {
        // Centers the icon and text vertically and keeps 4 dp between them.
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Decorative: the null contentDescription means only the number is announced.
            Icon(
                imageVector = Icons.Filled.People,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = Color.White,
            )
            // The count is shown exactly as toString gives it, with no formatting or abbreviation.
            Text(
                text = sale.interestedCount.toString(),
                color = Color.White,
                fontSize = 11.sp,
            )
        }
    }
}
