/*
 * Supplies the body of the app root's bottom slot as a Compose function object that takes a
 * Composer and change flags. When Compose reports no changed input and the composer is skipping,
 * the whole group is skipped. Otherwise, if showNavBar is set, it reads the color scheme from
 * AppColors.LocalColors and draws a NavigationBar. The bar's items come from a ScopedContentLambda
 * of kind 0, which treats title as the current route and also gets the colors and the nav
 * controller. Trace start and end calls are paired around the body whenever tracing is active.
 */
package app.ui.actions

import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import theme.AppColorScheme
import app.ui.theme.AppColors

// Bottom bar of the app root: shows the navigation bar when enabled.
class AppRootContentLambda(
    val showNavBar: Boolean,
    val title: String?,
    val navController: NavHostController
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    543786883, changed, -1,
                    "com.renroro.app.ui.RenroroAppRoot.<anonymous> (RenroroAppRoot.kt:111)"
                )
            }
            if (showNavBar) {
                composer.startReplaceableGroup(656552671)
                if (isTraceInProgress()) {
                    traceEventStart(
                        656552671, 6, -1,
                        "com.renroro.app.ui.theme.RenroroColors.<get-current> (Color.kt:104)"
                    )
                }
                // The cast requires LocalColors to provide an AppColorScheme; a value of any other
                // type throws ClassCastException during composition.
                val colors = composer.consume(AppColors.LocalColors) as AppColorScheme
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceableGroup()
                NavigationBar(
                    modifier = null, containerColor = colors.navBar,
                    contentColor = colors.navBarContent, tonalElevation = 0.dp,
                    windowInsets = null,
                    content = composableLambda(
                        composer, -1964216447, true, ScopedContentLambda(
                            first = title, second = colors,
                            third = navController, kind = 0
                        )
                    ),
                    composer = composer, `$changed` = 199680, `$default` = 17
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
