/*
 * Composes the "Similar Properties" title as a lazy list item. The text is bold, 16sp, padded 16dp
 * horizontally and 8dp vertically. Its colour comes from the theme given to the constructor.
 */
package app.ui.rental

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme

// "Similar Properties" header item of the rental detail list
class SimilarPropertiesHeaderLambda(private val theme: AppColorScheme) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The LazyItemScope receiver is required by the Function3 signature but never read.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skips when the masked bits equal 16 and the composer allows it. Changed = 16 skips; any
        // set bit 0 or 6 forces a redraw.
        if ((changed and 0x51) == 16 && composer.skipping) { composer.skipToGroupEnd(); return }
        if (isTraceInProgress()) traceEventStart(1163049063, changed, -1, "com.renroro.app.ui.screens.rental.RentalDetailScreen.<anonymous>.<anonymous>.<anonymous> (RentalDetailScreen.kt:357)")
        // Reading theme.textPrimary ties the title colour to whichever AppColorScheme the builder
        // passed in.
        Text(
            text = "Similar Properties",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = theme.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        if (isTraceInProgress()) traceEventEnd()
    }
}
