/*
 * Supplies a reusable Material arrow-back icon with the content description Back, called like a
 * composable through invoke.
 */
package app.imagecrop

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object BackIconComposable {
    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.ArrowBack, "Back")
    }
}
