package composable.singletons

import androidx.compose.runtime.Composable
import app.ui.components.AppTopBar

val CategoriesTitleComposable: @Composable () -> Unit = {
    AppTopBar(title = "Categories")
}
