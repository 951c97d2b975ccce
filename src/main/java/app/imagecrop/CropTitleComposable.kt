/*
 * Draws the screen title Crop Image in bold, callable as a composable through the object's invoke
 * operator.
 */
package app.imagecrop

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal object CropTitleComposable {
    @Composable
    operator fun invoke() {
        Text("Crop Image", fontWeight = FontWeight.Bold)
    }
}
