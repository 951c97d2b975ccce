/*
 * Draws the default Material search icon with no content description, so accessibility services
 * treat it as decorative. A single shared INSTANCE, built with arity 2, lets callers reuse one
 * lambda object instead of allocating one per composition.
 */
package app.ui.topup

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SearchKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt


class SearchIconSingleton(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), Function2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val intValue = (changedArg as Number).toInt()
        // This body takes only the composer and change flags, with no scope argument, so a
        // different mask from the three-argument items decides when it can skip.
        if ((intValue and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1967234820,
                    intValue,
                    -1,
                    "com.renroro.app.ui.screens.topup.ComposableSingletons\$TopupScreenKt.lambda-13.<anonymous> (TopupScreen.kt:300)"
                )
            }
            IconKt.Icon_ww6aTOc(
                SearchKt.getSearch(
                    Icons.Default
                ), null, null, 0L, composer, 0x30, 12
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
        return m7.o_2.a
    }

    companion object {
        @JvmField
        val INSTANCE = SearchIconSingleton(2)
    }
}
