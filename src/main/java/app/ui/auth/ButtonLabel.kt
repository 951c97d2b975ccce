/*
 * Draws the label inside a button: a small circular progress indicator while a request is loading,
 * and the "Create Account" text otherwise. The Compose runtime calls invoke with the button's row
 * scope, its Composer and a changed bitmask. When nothing relevant changed and the composer allows
 * skipping, the previous output is kept.
 */
package app.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import app.ui.theme.AppColors

/**
 * isLoading is a val, so the label stays fixed for each instance and showing the other label needs
 * a new ButtonLabel; the body never uses the scope argument.
 */
class ButtonLabel(val isLoading: Boolean) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
            // The body runs when the changed bits masked by 81 differ from 16, or when the
            // composer cannot skip; otherwise skipToGroupEnd at the bottom keeps the last drawn
            // label.
            if ((changed and 81) != 16 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1915670823,
                        changed,
                        -1,
                        "com.sampleshop.app.ui.screens.auth.RegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthScreens.kt:396)"
                    )
                }
                if (isLoading) {
                    // Each branch sits in its own replaceable group with a distinct key, so
                    // flipping isLoading swaps the indicator for the text instead of reusing one
                    // branch's slots for the other.
                    composer.startReplaceableGroup(1991290139)
                    // A 20dp indicator in the light gold colour with a 2dp stroke fits inside the
                    // button row.
                    ProgressIndicatorKt.`CircularProgressIndicator-LxG7B9w`(
                        SizeKt.`size-3ABfNKs`(Modifier.Companion, Dp.`constructor-impl`(20.0f)),
                        AppColors.goldLight,
                        Dp.`constructor-impl`(2.0f),
                        0L,
                        0,
                        composer,
                        438,
                        24
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1991290294)
                    TextKt.`Text--4IGK_g`(
                        "Create Account",
                        null,
                        0L,
                        TextUnitKt.getSp(16),
                        null,
                        FontWeight.Companion.getSemiBold(),
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199686,
                        0,
                        131030
                    )
                    composer.endReplaceableGroup()
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
    }
}
