/*
 * Draws the filled Phone icon with no content description, shared through the single INSTANCE
 * created with arity 2.
 */
package app.ui.seller

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class SettingsPhoneIcon(arity: Int) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // 0x0b keeps bits 0, 1 and 3, and the icon is skipped only when bit 1 alone is set and the
        // composer can skip. So changed = 2 skips, while 3 or 10 redraws.
        if ((changed and 0x0b) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1945968410, changed, -1, "com.renroro.app.ui.screens.seller.ComposableSingletons\$SellerSettingsScreenKt.lambda-8.<anonymous> (SellerSettingsScreen.kt:126)")
            }
            IconKt.Icon_ww6aTOc(Icons.Filled.Phone, null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = SettingsPhoneIcon(2)
    }
}
