/*
 * Supplies the content of a See All button as a shared, stateless instance: a text label followed
 * by a chevron, both in the primary colour.
 */
package app.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

internal class SeeAllButtonContent {
    companion object {
        @JvmField
        val instance = SeeAllButtonContent()
    }

    /**
     * The RowScope receiver places the label and the 18dp chevron side by side in the caller's
     * row.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // com.renroro.app.ui.screens.home.ComposableSingletons$HomeScreenKt.lambda-8.<anonymous> (HomeScreen.kt:537)
        Text(
            text = "See All",
            color = AppColors.primary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
        // contentDescription is null because the See All text beside the icon already gives the
        // label.
        Icon(
            imageVector = Icons.Filled.ChevronRight,
            contentDescription = null,
            tint = AppColors.primary,
            modifier = Modifier.size(18.dp),
        )
    }
}
