/*
 * Builds the account tab from a Scaffold whose body is drawn by AccountScreenContent, which
 * receives the user, the sign-in flag and every click callback. The file also holds three small
 * building blocks: a titled card section, a clickable menu row, and a stat that shows a value over
 * a label. Colours come from AppColors, mostly through its current palette.
 */
package app.ui.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.data.model.User

// The account tab: a sign-in prompt when signed out, otherwise the profile header, the menu sections and sign-out
@Composable
fun AccountScreen(
    user: User?,
    isLoggedIn: Boolean,
    onLogin: () -> Unit,
    onProfileClick: () -> Unit,
    onOrdersClick: () -> Unit,
    onWishlistClick: () -> Unit,
    onNotificationsClick: () -> Unit,
    onAddressesClick: () -> Unit,
    onWalletClick: () -> Unit,
    onSupportClick: () -> Unit,
    onSellerClick: () -> Unit,
    onSwitchAccountClick: () -> Unit,
    onSignOut: () -> Unit,
) {
    // The arguments are positional and in a different order from this function's parameters.
    // AccountScreenContent's own parameter order therefore decides which callback ends up where.
    Scaffold { padding ->
        AccountScreenContent(isLoggedIn, onLogin, user, onSignOut, onOrdersClick, onWishlistClick, onWalletClick, onAddressesClick,
            onNotificationsClick, onSwitchAccountClick, onProfileClick, onSupportClick, onSellerClick)(padding)
    }
}

/**
 * The title sits outside the card. The content runs in the card's ColumnScope, so several
 * MenuItems stack vertically inside one card.
 */
@Composable
fun MenuSection(title: String, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.padding(horizontal = 16.dp, vertical = 6.dp)) {
        // Positional arguments: modifier, then colour, then font size.
        Text(title, Modifier.padding(bottom = 6.dp), AppColors.current.textSecondary, 13.sp, fontWeight = FontWeight.SemiBold)
        Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(AppColors.current.cardSurface), content = content)
    }
}

@Composable
fun MenuItem(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit) {
    // clickable comes before padding in the chain, so the whole padded row, not just its text,
    // responds to taps.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp, 14.dp), verticalAlignment = Alignment.CenterVertically) {
        // Both icons pass null descriptions, so accessibility services read only the title and the
        // subtitle.
        Icon(icon, null, tint = AppColors.primary)
        Spacer(Modifier.width(14.dp))
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            Text(subtitle, color = AppColors.current.textSecondary, fontSize = 12.sp)
        }
        Icon(Icons.Filled.ChevronRight, null, tint = AppColors.current.textTertiary)
    }
}

@Composable
fun StatItem(label: String, value: String) {
    // The value sits above its label, both centred. Both are plain strings, so any number
    // formatting is left to the caller.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(label, color = AppColors.current.textSecondary, fontSize = 12.sp)
    }
}
