/*
 * Returns a lazy-list item lambda that draws the semibold 13 sp "Current Account" heading in the
 * tertiary text color of the scheme passed in.
 */
package app.ui.account

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.RenroroColorScheme

fun SwitchAccountCurrentHeader(colors: RenroroColorScheme): @Composable LazyItemScope.() -> Unit = {
    Text(
        "Current Account",
        color = colors.textTertiary,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold
    )
}
