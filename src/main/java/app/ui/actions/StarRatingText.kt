/*
 * Shows a rating as text. Kind 0 prints only the number, and any other kind prints the stars and
 * then the count, so 3 gives "★★★ 3 Stars" and 1 gives "★ 1 Star".
 */
package app.ui.actions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class StarRatingText(private val stars: Int, private val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Text(stars.toString())
            else -> Text("★".repeat(stars) + " " + stars + " Star" + (if (stars > 1) "s" else ""))
        }
    }
}
