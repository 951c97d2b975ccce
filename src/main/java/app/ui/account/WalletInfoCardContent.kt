/*
 * Renders an informational card body that lists where wallet actions are now done, using colors
 * from a palette captured at construction. It acts as a three-argument function taking a column
 * scope, a composer and an integer mask. It skips all output when the mask and the composer allow,
 * and it wraps the drawing in trace events only while tracing is running.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import app.ui.theme.AppColorScheme

class WalletInfoCardContent(
    private val palette: AppColorScheme,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        val columnScope = arg0 as ColumnScope
        val composer = arg1 as Composer
        val i = (arg2 as Number).toInt()
        // Skips only when the masked value equals 16 and the composer is skipping: i = 16 gives 16
        // and may skip, while i = 17 gives 17 and always draws.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1398230709,
                    i,
                    -1,
                    "com.renroro.app.ui.screens.account.WalletScreen.<anonymous>.<anonymous>.<anonymous> (WalletScreen.kt:113)"
                )
            }
            // Content is padded 20 dp on every side and stacked from the top.
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    "What's changing?",
                    color = palette.textPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.height(12.dp))
                // Read once, so all three bullet rows share the same secondary text color.
                val bulletColor = palette.textSecondary
                InfoBulletRow("Top Up Wallet \u2192 Do it on QuickTap eWallet at quicktap.example", bulletColor)
                InfoBulletRow("Send Money \u2192 Use QuickTap QR transfer between users", bulletColor)
                InfoBulletRow("Pay by QR \u2192 Scan merchant QR codes with the QuickTap app", bulletColor)
                Spacer(Modifier.height(8.dp))
                // The footnote uses the muted color and a smaller 12 sp size with an 18 sp line
                // height, below the bullets.
                Text(
                    "Game credits top-up is still available on Shopvale via the Games tab.",
                    color = palette.textMuted,
                    fontSize = 12.sp,
                    lineHeight = 18.sp,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
