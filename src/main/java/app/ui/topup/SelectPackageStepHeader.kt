/*
 * Draws the caption that heads the package-selection step in a lazy list: small gray bold text
 * with slight letter spacing and an 8 dp gap below, inside a column padded 16 dp on each side. It
 * is a three-parameter composable function object taking the item scope, composer and change
 * flags. Its single shared instance sits in the companion, so every list build reuses the same
 * object. invoke emits the column between optional trace markers unless the flags and composer
 * allow skipping.
 */
package app.ui.topup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

class SelectPackageStepHeader(arity: Int) : Lambda<Unit>(arity), Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int): Unit {
        // The scope parameter is unused; only the composer and the flags decide whether to draw or
        // skip.
        if ((changed and 81) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-922599241, changed, -1, "com.renroro.app.ui.screens.topup.ComposableSingletons\$TopupScreenKt.lambda-15.<anonymous> (TopupScreen.kt:389)")
            }
            Column(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                Text(
                    text = "STEP 2 \u2014 SELECT PACKAGE",
                    color = Color.Gray,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.5.sp
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
        return
    }

    companion object {
        @JvmField
        val INSTANCE = SelectPackageStepHeader(3)
    }
}
