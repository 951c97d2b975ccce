/*
 * Emits one fixed 12dp-high Spacer meant to sit in a lazy list, adding a constant vertical gap
 * wherever it is placed.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object HotelDetailLazyItem {
    
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        androidx.compose.foundation.layout.Spacer(Modifier.height(12.dp))
    }
}
