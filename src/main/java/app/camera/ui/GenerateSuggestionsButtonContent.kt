/*
 * Draws the inside of the generate-suggestions button from a single PhotoCaptureState. While
 * isGenerating is true it shows a small progress spinner with progress text. Otherwise it shows an
 * icon with the action text.
 */
package app.camera.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Content of the preview screen's outlined "generate suggestions" button.
internal class GenerateSuggestionsButtonContent(val uiState: PhotoCaptureState) {
  @Composable
  operator fun invoke(scope: RowScope) {
    // The branch depends on the uiState fixed at construction, so a new instance is needed to show
    // a changed state.
    if (uiState.isGenerating) {
      // A 16dp spinner with a 2dp stroke sits in roughly the space the 18dp icon uses in the other
      // branch.
      CircularProgressIndicator(
        modifier = Modifier.size(16.dp),
        strokeWidth = 2.dp,
      )
      Spacer(modifier = Modifier.width(8.dp))
      Text(text = "Generating...")
    } else {
      Icon(
        imageVector = Icons.Default.AutoAwesome,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
      )
      Spacer(modifier = Modifier.width(8.dp))
      Text(text = "Generate AI Suggestions")
    }
  }
}
