/*
 * Fills a Row-scoped button with an 18 dp photo-library icon, a 6 dp spacer and the 13 sp label
 * "Pick Images from Gallery". The lambda keeps no state, so it is shared through a single
 * INSTANCE.
 */
package app.ui.seller

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

class PickImagesButtonContent(i: Int) : Lambda<Unit>(i), (RowScope, Composer, Int) -> Unit {
    override operator fun invoke(rowScope: RowScope, composer1: Composer, i: Int) {
        // If the flag test passes and the composer is skipping, the body is skipped.
        // skipToGroupEnd keeps the group stack consistent in that case.
        if ((i and 81) == 16 && composer1.skipping) {
            composer1.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-281973920, i, -1, "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerProductFormScreenKt.lambda-9.<anonymous> (SellerProductFormScreen.kt:312)")
        }
        val companion: Modifier.Companion = Modifier
        // The icon has no content description, so the label carries the meaning for accessibility.
        IconKt.Icon_ww6aTOc(Icons.Filled.PhotoLibrary, null, SizeKt.size_3ABfNKs(companion, 18.dp), 0L, composer1, 432, 8)
        // The spacer sets only a width, so it separates icon and label without adding height to
        // the row.
        SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, 6.dp), composer1, 6)
        TextKt.Text__4IGK_g("Pick Images from Gallery", null, 0L, 13.sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 3078, 0, 131062)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }

    companion object {
        /**
         * The INSTANCE is built with arity 3, matching invoke's three parameters.
         */
        @JvmField
        val INSTANCE = PickImagesButtonContent(3)
    }
}
