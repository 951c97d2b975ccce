/*
 * Supplies the contents of a "See All" row: a label followed by a right-pointing chevron, both in
 * the primary colour. It captures nothing, so one shared instance serves every caller. The
 * surrounding row scope places the two children side by side in call order.
 */
package app.ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

import app.ui.theme.AppColors

internal class SeeAllButtonContent : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    companion object {
        @JvmField
        val instance = SeeAllButtonContent()
    }

    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Unchanged input while the composer is skipping leaves the previous label and icon in
        // place.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                664557358,
                changed,
                -1,
                "com.renroro.app.ui.screens.home.ComposableSingletons\$HomeScreenKt.lambda-8.<anonymous> (HomeScreen.kt:537)",
            )
        }

        Text(
            text = "See All",
            color = AppColors.primary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
        // The contentDescription is null, so accessibility services announce only the adjacent
        // text. The icon is fixed at 18dp next to the 13sp label.
        Icon(
            imageVector = Icons.Filled.ChevronRight,
            contentDescription = null,
            tint = AppColors.primary,
            modifier = Modifier.size(18.dp),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
