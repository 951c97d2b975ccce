/*
 * Draws a compact district label inside a row: a 16 dp location icon, a 4 dp gap, then the chosen
 * district name. The name is read from a shared MutableState, so whoever writes that state changes
 * the label on the next recomposition.
 */
package app.ui.rental

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class DistrictLabelContent(
    val districtState: MutableState<String?>,
) {
    @Composable
    operator fun invoke(p1: RowScope) {
        Icon(
            Icons.Filled.LocationOn,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Spacer(Modifier.width(4.dp))
        // A null district shows the literal placeholder "District"; long names stay on one line
        // and are cut with an ellipsis instead of wrapping.
        Text(
            districtState.value ?: "District",
            fontSize = 12.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
