/*
 * Shows a badge state's label as a single 10 sp line. With wrapping off and one line allowed, text
 * too long for the available width ends in an ellipsis.
 */
package app.ui.actions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.routing.BadgeState

class EllipsisTextLambda(val uiState: BadgeState) {

    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:148)
        Text(uiState.label, fontSize = 10.sp, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
    }
}
