package app.ui.auth

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

/**
 * Icon content that takes no parameters, so this single instance can be shared by every place that
 * shows the small close glyph.
 */
object CloseIconComposable : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the composer reports nothing changed
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(146197697, changed, -1, "com.renroro.app.ui.screens.auth.ComposableSingletons\$AuthScreensKt.lambda-1.<anonymous> (AuthScreens.kt:118)")
            }
            // Decorative at 16 dp with the theme's close tint; null description means the
            // surrounding control has to provide the accessible label.
            Icon(imageVector = Icons.Default.Close, contentDescription = null, modifier = Modifier.size(16.dp), tint = AppColors.closeIconTint)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
