/*
 * Supplies the app root's bottom bar. When showNavBar is false nothing is emitted; otherwise a
 * navigation bar in the theme's nav bar colors holds items drawn by ScopedContentLambda kind 0
 * with the title and the nav controller.
 */
package app.ui.actions

import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import androidx.navigation.NavHostController

// Bottom bar of the app root: shows the navigation bar when enabled.
class AppRootContentLambda(
    val showNavBar: Boolean,
    val title: String?,
    val navController: NavHostController
) {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.RenroroAppRoot.<anonymous> (RenroroAppRoot.kt:111)
        if (showNavBar) {
            // Colors come from the current AppColors, so the bar follows whichever palette is
            // active.
            val colors = AppColors.current
            // Tonal elevation is 0, so the bar is drawn flat in the navBar color.
            NavigationBar(
                containerColor = colors.navBar,
                contentColor = colors.navBarContent,
                tonalElevation = 0.dp,
                content = { ScopedContentLambda(title, colors, navController, 0)(this) },
            )
        }
    }
}
