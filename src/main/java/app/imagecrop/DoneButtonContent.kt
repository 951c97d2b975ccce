/*
 * Draws the label area of the cropper's Done action inside a RowScope. It reads isLoading during
 * composition, so a change to that state recomposes this content. While loading, it shows an 18dp
 * primary-coloured progress spinner. Otherwise it shows a 20dp check icon, then a call to a_2.w,
 * then a bold "Done" text, all in AppColors.primary.
 */
package app.imagecrop

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

/**
 * isLoading is only read here, never written, so whoever owns the state decides when the spinner
 * appears.
 */
class DoneButtonContent(val isLoading: MutableState<Boolean>) : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        val composer: Composer = p2
        // With the changed flags masked by 0x51 equal to 16 and skipping allowed, nothing is
        // redrawn and the previous content stays.
        if ((p3 and 0x51) == 16 && composer.skipping) composer.skipToGroupEnd()
        else {
            if (isTraceInProgress()) traceEventStart(1127080928, p3, -1, "com.example.app.ui.components.ImageCropperScreen.<anonymous>.<anonymous>.<anonymous> (ImageCropper.kt:161)")
            // Spinner while the crop is being saved, otherwise a check icon with the label
            if (isLoading.value) {
                // Each branch opens its own replaceable group with a distinct key, so toggling
                // isLoading swaps out the previous branch's nodes instead of reusing them. Every
                // start must be matched by the endReplaceableGroup in the same branch.
                composer.startReplaceableGroup(-304628787)
                CircularProgressIndicator(modifier = Modifier.size(18.dp), color = AppColors.primary, strokeWidth = 2.dp)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-304628502)
                // No content description is given, so the icon itself is not announced; the "Done"
                // text that follows carries the meaning.
                Icon(imageVector = Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.primary)
                // The 6 passed as the last argument is the changed-flags value for this call.
                a_2.w(4, Modifier, composer, 6)
                Text(text = "Done", color = AppColors.primary, fontWeight = FontWeight.Bold)
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
