package app.ui.actions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.model.UrlLauncher
import regex.StringUtils

class StarRatingText(private val stars: Int, private val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> UrlLauncher.Content()
            else -> Text(StringUtils.repeat(stars, "★") + " " + stars + " Star" + (if (stars > 1) "s" else ""))
        }
    }
}
