/*
 * Renders one lazy-list item: a small leading element from a helper call, then a full-width
 * outlined button. The button's click goes straight to the captured onClick, and its label comes
 * from TopupLambdas.outlinedButtonLabel. The object is itself the item's composable body, so the
 * list calls invoke with its item scope, the composer and the change flags.
 */
package app.ui.topup

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kf

/**
 * onClick is only forwarded to the button and never called here, so the item keeps no state of its
 * own.
 */
class OutlinedButtonItem(
    val onClick: () -> Unit
) : kotlin.jvm.internal.Lambda<Any?>(3), Function3 {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as LazyItemScope
        val composer = composerArg as Composer
        val intValue = (changedArg as Number).toInt()
        // When the change flags report no changed inputs and the composer allows skipping, the
        // previously emitted button is kept as it is and nothing below runs.
        if ((intValue and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1923655112,
                    intValue,
                    -1,
                    "com.renroro.app.ui.screens.topup.TopupScreen.<anonymous>.<anonymous>.<anonymous> (TopupScreen.kt:524)"
                )
            }
            kf.u(4.0f, Modifier.Companion, composer, 6)
            // Fills the width first, then insets 16dp on the left and right with no vertical
            // padding.
            val modifier = PaddingKt.padding_VpY3zN4(
                SizeKt.fillMaxWidth(
                    Modifier.Companion,
                    1.0f
                ), Dp.constructor_impl(16.0f), 0.0f
            )
            val shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(10.0f))
            ButtonKt.OutlinedButton(
                onClick,
                modifier,
                false,
                shape,
                null,
                null,
                null,
                null,
                null,
                TopupLambdas.outlinedButtonLabel,
                composer,
                805306416,
                500
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
        return m7.o_2.a
    }
}
