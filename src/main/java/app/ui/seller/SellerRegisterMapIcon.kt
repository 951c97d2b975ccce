/*
 * Draws the filled map icon in the default content color. Its null content description keeps
 * accessibility services from announcing it, so any label must come from nearby content.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Map
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object SellerRegisterMapIcon {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.Map,
            contentDescription = null,
        )
    }
}
