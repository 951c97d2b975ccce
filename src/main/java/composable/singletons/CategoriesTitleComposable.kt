/*
 * Holds a reusable composable lambda showing an app bar titled Categories.
 */
package composable.singletons

import androidx.compose.runtime.Composable
import app.imagecrop.CommonComponents.AppTopBar

val CategoriesTitleComposable: @Composable () -> Unit = {
    AppTopBar(title = "Categories")
}
