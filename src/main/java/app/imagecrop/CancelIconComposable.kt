/*
 * Supplies a reusable Material close icon with the content description Cancel, called like a
 * composable through invoke.
 */
package app.imagecrop

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object CancelIconComposable {
    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.Close, "Cancel")
    }
}
