/*
 * Draws the fixed "Similar Properties" heading as one lazy list item, in bold 16sp text with 16dp
 * horizontal and 8dp vertical padding. Only the text colour comes from the scheme passed in; the
 * wording and sizes are fixed.
 */
package app.ui.rental

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme

// "Similar Properties" header item of the rental detail list
// com.renroro.app.ui.screens.rental.RentalDetailScreen.<anonymous>.<anonymous>.<anonymous> (RentalDetailScreen.kt:357)
class SimilarPropertiesHeaderLambda(private val theme: AppColorScheme) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Text(
            text = "Similar Properties",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = theme.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
