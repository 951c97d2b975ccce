/*
 * Fills the save button's row. While the account state reports loading, a 20 dp progress indicator
 * with a 2 dp stroke in the on-primary color and an 8 dp gap come first.
 */
package app.ui.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.AccountUiState

class SaveChangesButtonContent(
    val uiState: AccountUiState,
) {
    // com.renroro.app.ui.screens.account.ProfileScreen.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:117)
    @Composable
    operator fun invoke(scope: RowScope) {
        if (uiState.isLoading) {
            CircularProgressIndicator(Modifier.size(20.dp), color = AppColors.onPrimary, strokeWidth = 2.dp)
            // Gap between the progress indicator and the label
            Spacer(Modifier.width(8.dp))
        }
        // The label stays visible during loading, so the button keeps its text and the indicator
        // only adds width in front of it.
        Text("Save Changes")
    }
}
