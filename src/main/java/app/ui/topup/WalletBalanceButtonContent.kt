/*
 * Fills a button row with a 16dp wallet icon and the label "Top Up Wallet Balance", both in
 * accentColor, as a capture-free composable lambda held in one object. The icon has no content
 * description, so accessibility services rely on the label text beside it.
 */
package app.ui.topup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

object WalletBalanceButtonContent : Lambda<Unit>(3), (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, intValue: Int) {
        // Row-content lambdas skip when the changed value masked with 0x51 equals 16 and the
        // composer is skipping; 17, for example, masks to 17 and redraws.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd();
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-1499980374, intValue, -1, "com.renroro.app.ui.screens.topup.ComposableSingletons\$TopupScreenKt.lambda-23.<anonymous> (TopupScreen.kt:532)")
        }
        Icon(
            Icons.Default.AccountBalanceWallet,
            null,
            Modifier.size(16.dp),
            accentColor,
            composer,
            3504,
            0
        )
        a_2.w(6, Modifier, composer, 6)
        // The label uses accentColor so that it matches the icon tint.
        Text(
            "Top Up Wallet Balance",
            null,
            accentColor,
            0L,
            null,
            null,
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
            390,
            0,
            131066
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
