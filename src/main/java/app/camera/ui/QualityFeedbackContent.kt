/*
 * Shows a captured photo's quality feedback as a tinted card. qualityFeedbackBanner derives
 * hasWarning from quality.isAcceptable and uses it to pick the card color. It then passes quality
 * and the flag to QualityFeedbackContent, which lists every issue before every tip, one
 * icon-and-text row each. The same flag drives both the card color and the issue icon, so the two
 * stay consistent. If both lists are empty, the card holds only its padded empty column.
 */
package app.camera.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renroro.app.data.model.PhotoQuality

// Card content of the quality feedback banner: one row per issue, then one row per tip.
internal class QualityFeedbackContent(
  val quality: PhotoQuality,
  val hasWarning: Boolean,
) {
  @Composable
  operator fun invoke(
    scope: ColumnScope,
  ) {
    Column(modifier = Modifier.padding(12.dp)) {
      // Issues are shown even for acceptable photos. In that case they get an amber info icon
      // instead of a red warning icon.
      for (warning: String in quality.issues) {
        Row(verticalAlignment = Alignment.CenterVertically) {
          Icon(
            imageVector = if (hasWarning) Icons.Default.Warning else Icons.Default.Info,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = if (hasWarning) Color(color = 0xFFDC2626) else Color(color = 0xFFD97706),
          )
          Spacer(modifier = Modifier.width(8.dp))
          Text(
            text = warning,
            color = Color(color = 0xFF7C2D12),
            style = MaterialTheme.typography.bodySmall,
          )
        }
      }
      // Tip rows always use an amber lightbulb, whatever hasWarning is.
      for (tip: String in quality.tips) {
        Row(verticalAlignment = Alignment.CenterVertically) {
          Icon(
            imageVector = Icons.Default.Lightbulb,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Color(color = 0xFFD97706),
          )
          Spacer(modifier = Modifier.width(8.dp))
          // Tip text uses a darker amber than issue text, which keeps the two kinds of rows apart.
          Text(text = tip, color = Color(color = 0xFF78350F), style = MaterialTheme.typography.bodySmall) }
      }
    }
  }
}

/** The quality feedback banner of a captured photo (PhotoCaptureScreen's qualityFeedbackBanner): red with warnings when the photo is not acceptable. */
@Composable
internal fun qualityFeedbackBanner(quality: PhotoQuality) {
  // An unacceptable photo, where isAcceptable is false, turns the card red. An acceptable one
  // keeps it amber.
  val hasWarning = !quality.isAcceptable
  Card(
    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
    colors = CardDefaults.cardColors(containerColor = if (hasWarning) Color(0xFFFEE2E2) else Color(0xFFFEF3C7)),
  ) { QualityFeedbackContent(quality, hasWarning)(this) }
}
