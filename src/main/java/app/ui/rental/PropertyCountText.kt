/*
 * Shows the total number of listings from the list state's pagination data as one padded,
 * medium-weight caption line.
 */
package app.ui.rental

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.RentalListUiState

internal class PropertyCountText(
    private val uiState: RentalListUiState
) {

    @Composable
    operator fun invoke() {
        // The total is reached through a safe call, so a missing pagination object does not throw.
        // For example, a total of 42 reads "42 properties available".
        Text(
            "${uiState.pagination?.total} properties available",
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = AppColors.TextSecondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
