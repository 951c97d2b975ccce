/*
 * Draws a compact notice row with a small info icon followed by the text "Your reply is needed",
 * spaced 6 dp apart and centred vertically.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

internal object ReplyNeededLambda : Function2 {
    override fun invoke(p1: Composer?, p2: Int) {
        Row(
            Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has a null content description, so screen readers skip it and read only the
            // text beside it.
            Icon(
                Icons.Filled.Info,
                null,
                Modifier.size(14.dp),
                tint = AppColors.info
            )
            // The text color is a fixed literal rather than a theme value, so it stays the same
            // whatever colors AppColors provides.
            Text("Your reply is needed", color = Color(4286931972), fontSize = 12.sp)
        }
    }
}
