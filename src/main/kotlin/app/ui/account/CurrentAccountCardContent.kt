/*
 * Shows the signed-in account as a card. A circular avatar sits on a tinted surface, followed by
 * the name with a current-account badge, the e-mail and, for sellers with a shop name, that name
 * in the primary colour. CurrentAccountCard draws the card and hands its ColumnScope to
 * CurrentAccountCardContent, which builds the row. A null user still renders: the name falls back
 * to "User", the e-mail line is empty and the shop line is skipped. Text colours come from the
 * given scheme, while the avatar, badge and shop name use fixed AppColors.
 */
package app.ui.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme
import app.ui.theme.AppColors
import com.renroro.app.data.model.User

/**
 * The card fills the width, with 12 dp corners and the scheme's card surface colour. The content
 * object is created anew on each recomposition, since it is not remembered.
 */
@Composable
fun CurrentAccountCard(user: User?, colors: AppColorScheme) {
    Card(Modifier.fillMaxWidth(), RoundedCornerShape(12.dp), CardDefaults.cardColors(colors.cardSurface)) {
        CurrentAccountCardContent(user, colors)(this)
    }
}

/**
 * Content of the current account card: a row with the avatar and a column holding
 * the name with a badge, the e-mail and, for sellers with a shop, the shop name.
 */
class CurrentAccountCardContent(
    private val user: User?,
    private val colors: AppColorScheme,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
            // com.renroro.app.ui.screens.account.CurrentAccountCard.<anonymous> (SwitchAccountScreen.kt:187)
            // Outer row
            val rowModifier = Modifier.padding(16.dp)
            Row(rowModifier, verticalAlignment = Alignment.CenterVertically) {
            // A 44 dp circle tinted with primary at 20 % alpha; AccountAvatarContent draws inside
            // it.
            Surface(
                modifier = Modifier.size(44.dp),
                shape = CircleShape,
                color = AppColors.primary.copy(alpha = 0.2f),
                content = { AccountAvatarContent(user)() },
            )
            Spacer(Modifier.width(12.dp))

            // Column with the account details
            val columnModifier = Modifier.weight(1f)
            // weight(1f) comes from the enclosing row scope, so the column takes the width left
            // after the avatar and the 12 dp spacer instead of pushing past the card edge.
            Column(columnModifier) {

            // Name row with the badge
            Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = user?.fullName ?: "User",
                color = colors.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.width(8.dp))
            // A badge with 4 dp corners on primary; its content comes from ButtonDefaultsHolder.
            Surface(
                shape = RoundedCornerShape(4.dp),
                color = AppColors.primary,
                content = ButtonDefaultsHolder.currentAccountBadge,
            )
            }

            // A null user or a null e-mail gives an empty string, so the Text is still emitted,
            // with empty content.
            var text = user?.email
                ?: ""
            Text(
                text = text,
                color = colors.textSecondary,
                fontSize = 12.sp,
            )
            // All three conditions must hold: a seller with a null shopName, or a non-seller with
            // a shop name, shows no shop line. Reusing text here leaves the already-emitted e-mail
            // line unchanged.
            if (user != null && user.isSeller && user.shopName != null) {
                text = user.shopName.toString()
                val shopNameColor = AppColors.primary
                Text(
                    text = text,
                    color = shopNameColor,
                    fontSize = 12.sp,
                )
            }
            }
            }
    }
}
