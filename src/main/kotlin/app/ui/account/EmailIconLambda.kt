/*
 * Draws the filled email icon with no content description, so accessibility services treat it as
 * decorative.
 */
package app.ui.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object EmailIconLambda {
    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.Email, null)
    }
}
