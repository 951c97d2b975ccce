/*
 * Holds a top-bar composable that shows an AppTopBar titled "Shopping Cart".
 */
package app.ui.cart

import androidx.compose.runtime.Composable
import app.imagecrop.CommonComponents.AppTopBar

internal val CartTitleLambda: @Composable () -> Unit = {
    AppTopBar(title = "Shopping Cart")
}
