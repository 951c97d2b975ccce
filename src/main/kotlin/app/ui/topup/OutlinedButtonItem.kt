/*
 * Adds a full-width outlined button as a lazy-list item, preceded by a 4dp gap. The click handler
 * from the caller is passed straight through. The label comes from
 * TopupLambdas.outlinedButtonLabel, so this class only sets the placement, the 16dp side inset and
 * the 10dp corner radius.
 */
package app.ui.topup

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class OutlinedButtonItem(
    val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.renroro.app.ui.screens.topup.TopupScreen.<anonymous>.<anonymous>.<anonymous> (TopupScreen.kt:524)
        Spacer(Modifier.height(4.dp))
        // Reusing the shared label lambda means its text is defined in TopupLambdas, not here.
        OutlinedButton(
            onClick,
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            shape = RoundedCornerShape(10.dp),
            content = TopupLambdas.outlinedButtonLabel
        )
    }
}
