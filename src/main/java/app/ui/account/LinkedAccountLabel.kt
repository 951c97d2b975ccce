/*
 * Draws a linked account's label as small text in the palette's secondary text color, as a
 * composable body that receives the composer and change flags while the account and palette come
 * from its constructor.
 */
package app.ui.account

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import colors.AppColors
import com.renroro.app.data.model.LinkedAccount
import kotlin.jvm.internal.Lambda

class LinkedAccountLabel(
    val account: LinkedAccount,
    val colors: AppColors,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        val account = this.account
        val colors = this.colors
        // The change flags are masked with 11; when the result is 2 (for example flags of 2) and
        // the composer allows skipping, the label from the last composition is kept and nothing is
        // redrawn.
        if ((p2 and 11) ==
            2 && p1.skipping
        ) {
            p1.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    361906648, p2, -1,
                    "com.renroro.app.ui.screens.account.LinkedAccountCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SwitchAccountScreen.kt:279)"
                )
            }
            val label = account.label
            // The label is padded 6 dp horizontally and 2 dp vertically around its 10 sp text.
            val modifier = PaddingKt.padding_VpY3zN4(Modifier, Dp.constructor_impl(6f), Dp.constructor_impl(2f))
            val sp = TextUnitKt.getSp(10)
            TextKt.Text__4IGK_g(
                label, modifier, colors.textSecondary, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, p1, 3120, 0, 131056
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
