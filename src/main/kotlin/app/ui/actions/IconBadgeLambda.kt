/*
 * Draws a 24 dp icon for a badge state: the selected icon when galleryViewModel is true, the
 * unselected icon otherwise. The state's label serves as the content description.
 */
package app.ui.actions

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.routing.BadgeState

class IconBadgeLambda(
    val galleryViewModel: Boolean,
    val icon: BadgeState
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:141)
        Icon(if (galleryViewModel) icon.selectedIcon else icon.unselectedIcon, icon.label, Modifier.size(24.dp))
    }
}
