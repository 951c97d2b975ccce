/*
 * Draws a filled phone icon with no content description when invoked from composable code; the
 * companion holds one shared instance.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

class PhoneIconLambda {
    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.Phone, contentDescription = null)
    }

    companion object {
        val instance: PhoneIconLambda = PhoneIconLambda()
    }
}
