/*
 * Draws a loading placeholder for a lazy list row: a progress spinner in accentColor above a gray
 * "Loading services…" caption, centered in the row.
 */
package app.ui.topup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object LoadingItem {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Full width plus 40dp padding on every side keeps the spinner and caption centered
        // horizontally, whatever the row's width.
        Box(Modifier.fillMaxWidth().padding(40.dp), Alignment.Center) {
            Column(Modifier, Arrangement.Top, Alignment.CenterHorizontally) {
                CircularProgressIndicator(color = accentColor)
                // Leaves a 12dp gap between the spinner and the caption.
                Spacer(Modifier.height(12.dp))
                Text("Loading services…", color = Color.Gray)
            }
        }
    }
}
