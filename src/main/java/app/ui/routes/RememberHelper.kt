package app.ui.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.actions.NavDestinationContent

/** The route bodies of the app root's NavHost that NavDestinationContent draws, by route index. */
object RememberHelper {
    // composableLambdaInstance(key, tracked, NavDestinationContent(nav, index)): the key and the tracking flag are
    // the Compose compiler's; the composable lambda is the destination's body
    @Suppress("UNUSED_PARAMETER")
    fun screenContent(
        navController: NavHostController,
        index: Int,
        key: Int,
        tracked: Boolean,
    ): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
        val content = NavDestinationContent(navController, index)
        return { entry -> content(this, entry) }
    }
}
