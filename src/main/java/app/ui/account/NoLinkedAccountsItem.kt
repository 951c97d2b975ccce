/*
 * Shows the empty state for the linked-accounts list: a centered icon, title, explanatory text and
 * a button. The button opens nothing itself; it sets the shared showLinkDialog flag to true for
 * whichever composable reads that state, and nothing here sets it back to false.
 */
package app.ui.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PeopleOutline
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme
import app.ui.theme.AppColors

/**
 * Declared on LazyItemScope, so it can only be called inside a lazy list item block; colors
 * supplies the icon and text tints.
 */
@Composable
fun LazyItemScope.NoLinkedAccountsItem(colors: AppColorScheme, showLinkDialog: MutableState<Boolean>) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(32.dp))
        // The icon has a null content description, so accessibility services treat it as
        // decorative.
        Icon(Icons.Filled.PeopleOutline, null, Modifier.size(64.dp), tint = colors.textTertiary)
        Spacer(Modifier.height(16.dp))
        Text("No Linked Accounts", color = colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(8.dp))
        Text("Link your other accounts to quickly switch between stores.", Modifier.padding(horizontal = 32.dp), color = colors.textSecondary, fontSize = 14.sp, textAlign = TextAlign.Center)
        Spacer(Modifier.height(20.dp))
        // The background comes from AppColors.unreadSurface, not from the passed colors, and the
        // content is delegated to LinkAccountIconContent with the button's row scope.
        Button({ showLinkDialog.value = true }, shape = RoundedCornerShape(12.dp), colors = androidx.compose.material3.ButtonDefaults.buttonColors(AppColors.unreadSurface)) { LinkAccountIconContent(this) }
    }
}
