/*
 * Draws a filled close icon tinted white and inset by 3 dp of padding. It keeps no state, so the
 * shared INSTANCE is reused wherever this icon content is needed.
 */
package app.ui.seller

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

class ProductFormCloseIconLambda(i: Int) : Lambda<Unit>(i), (Composer, Int) -> Unit {
    override operator fun invoke(composer1: Composer, i: Int) {
        // If the flag test passes and the composer is skipping, nothing is redrawn. skipToGroupEnd
        // still closes the group.
        if ((i and 11) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1596196890, i, -1, "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerProductFormScreenKt.lambda-8.<anonymous> (SellerProductFormScreen.kt:300)")
        }
        // The tint is fixed to Color.White instead of coming from the theme. The 3 dp padding
        // insets the glyph within whatever space its parent gives it, and there is no content
        // description.
        IconKt.Icon_ww6aTOc(Icons.Filled.Close, null, PaddingKt.padding_3ABfNKs(Modifier, 3.dp), Color.White, composer1, 3504, 0)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }

    companion object {
        /**
         * The INSTANCE is built with arity 2, matching invoke's composer and flags parameters.
         */
        @JvmField
        val INSTANCE = ProductFormCloseIconLambda(2)
    }
}
