/*
 * Fills a card with a notice about where wallet features have moved: a semibold 15 sp heading,
 * three bullet rows and a smaller 12 sp footnote. All colors come from the passed palette: primary
 * for the heading, secondary for the bullets and tertiary for the footnote. The outer column scope
 * is not used; a new Column padded 20 dp is nested inside the card instead.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme

class WalletInfoCardContent(
    private val palette: AppColorScheme,
) {
    // com.renroro.app.ui.screens.account.WalletScreen.<anonymous>.<anonymous>.<anonymous> (WalletScreen.kt:113)
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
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
            val bulletColor = palette.textSecondary
            // Each bullet pairs a feature with where it is now done, joined by a right-arrow
            // character. All three BulletRow calls share the same secondary color.
            BulletRow("Top Up Wallet \u2192 Do it on QuickTap eWallet at quicktap.example", bulletColor)
            BulletRow("Send Money \u2192 Use QuickTap QR transfer between users", bulletColor)
            BulletRow("Pay by QR \u2192 Scan merchant QR codes with the QuickTap app", bulletColor)
            // This gap before the footnote is 8 dp, smaller than the 12 dp gap under the heading.
            Spacer(Modifier.height(8.dp))
            Text(
                "Game credits top-up is still available on Shopvale via the Games tab.",
                color = palette.textTertiary,
                fontSize = 12.sp,
                lineHeight = 18.sp,
            )
        }
    }
}
