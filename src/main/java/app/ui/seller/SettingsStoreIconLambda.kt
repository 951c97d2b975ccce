/*
 * Draws the filled store icon at the default size and tint, with no content description. It keeps
 * no state, so one shared INSTANCE serves every use.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Store
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import kotlin.jvm.internal.Lambda

class SettingsStoreIconLambda(i: Int) : Lambda<Unit>(i), (Composer, Int) -> Unit {
    override operator fun invoke(composer1: Composer, i: Int) {
        // If the flag test passes and the composer is skipping, the icon is not redrawn.
        // skipToGroupEnd keeps the group stack in step.
        if ((i and 11) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(772926765, i, -1, "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerSettingsScreenKt.lambda-2.<anonymous> (SellerSettingsScreen.kt:95)")
        }
        IconKt.Icon_ww6aTOc(Icons.Filled.Store, null, null, 0L, composer1, 48, 12)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }

    companion object {
        /**
         * The INSTANCE is built with arity 2, matching invoke's two parameters.
         */
        @JvmField
        val INSTANCE = SettingsStoreIconLambda(2)
    }
}
