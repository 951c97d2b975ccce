/*
 * Holds two fixed row-scoped composable lambdas for button content: one shows the text Try Again,
 * the other draws nothing.
 */
package app.imagecrop

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ButtonScopeLambda {
    val BUTTON_LAMBDA: @Composable RowScope.() -> Unit = {
        Text("Try Again")
    }
    val EMPTY_LAMBDA: @Composable RowScope.() -> Unit = {}
}
