/*
 * Draws a bold 16sp Quick Actions title and is called with the scope of the lazy list item it sits
 * in.
 */
package app.ui.seller

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object QuickActionsHeader {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Text(
            "Quick Actions", fontWeight = FontWeight.Bold,
            fontSize = 16.sp
        )
    }
}
