/*
 * Returns a lazy-list item lambda that draws an 8 dp spacer and the "Linked Accounts" heading. The
 * heading has the same style as the current-account heading: 13 sp, semibold, in the tertiary text
 * color of the scheme passed in.
 */
package app.ui.account

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.RenroroColorScheme

fun SwitchAccountLinkedHeader(colors: RenroroColorScheme): @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp))
    Text(
        "Linked Accounts",
        color = colors.textTertiary,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold
    )
}
