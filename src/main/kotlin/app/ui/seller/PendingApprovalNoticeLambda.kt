/*
 * Draws a notice that an application awaits review: an 18dp info icon and a 12sp message side by
 * side, in a row padded by 12dp with an 8dp gap. The icon and the text each use a fixed ARGB
 * colour given as a long literal rather than a theme colour, so they do not follow a theme switch.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class PendingApprovalNoticeLambda(arity: Int) {

    companion object {
        @JvmField
        val INSTANCE = PendingApprovalNoticeLambda(2)
    }

    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.seller.ComposableSingletons$SellerRegisterScreenKt.lambda-18.<anonymous> (SellerRegisterScreen.kt:293)
        Row(Modifier.padding(12.dp)) {
            Icon(Icons.Filled.Info, null, Modifier.size(18.dp), tint = Color(4282090230L))
            Spacer(Modifier.width(8.dp))
            // The text has no weight, but as the last child of the Row it is measured with the
            // width left after the icon and gap, so long wording wraps.
            Text(
                "Your application will be reviewed by our team. You'll be notified once approved.",
                color = Color(4280172719L),
                fontSize = 12.sp
            )
        }
    }
}
