/*
 * Renders the AI suggestions card for a PhotoCaptureState. The header row always appears, and
 * everything below it appears only when state.suggestions is non-null. Title and description each
 * show only when not blank, and the features and tags sections only when their lists are
 * non-empty. The price line shows when a hint exists, and the condition line shows whenever
 * suggestions exist.
 */
package app.camera.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.util.Locale

@Composable
internal fun ProductSuggestionsCard(
    state: PhotoCaptureState
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Default.AutoAwesome,
                contentDescription = null,
                tint = Color(0xFF4F46E5)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = "AI Suggestions",
                color = Color(0xFF4F46E5),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Copying into a local value lets the null check smart-cast the property.
        val suggestions = state.suggestions
        if (suggestions != null) {
            if (suggestions.title.isNotBlank()) {
                SuggestionField("Suggested Title", suggestions.title)
            }
            if (suggestions.description.isNotBlank()) {
                SuggestionField("Suggested Description", suggestions.description)
            }
            if (suggestions.bulletPoints.isNotEmpty()) {
                Text(
                    text = "Key Features:",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelMedium
                )
                // Each point becomes one Text line prefixed with a bullet character, in list
                // order.
                for (point in suggestions.bulletPoints) {
                    Text(
                        text = "\u2022 $point",
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
            if (suggestions.tags.isNotEmpty()) {
                Text(
                    text = "Suggested Tags:",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelMedium
                )
                LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // The row gets one item per tag, and each index is passed together with the
                    // scope to a SuggestionChipItem built from the whole suggestions object.
                    items(suggestions.tags.size) { index -> SuggestionChipItem(suggestions)(this, index) }
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
            val priceHint = suggestions.priceHint
            if (priceHint != null) {
                // Formats with two decimals using the default locale, so 12.5 shows as "B$12.50",
                // though a locale that uses a decimal comma gives "B$12,50".
                SuggestionField("Detected Price", "B\$%.2f".format(priceHint))
            }
            // "like_new" -> "Like new"
            val condition = suggestions.conditionHint.replace("_", " ")
                .replaceFirstChar { it.uppercase(Locale.ROOT) }
            Text(
                text = "Condition: $condition",
                color = Color(0xFF059669),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
