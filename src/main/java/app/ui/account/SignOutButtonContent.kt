/*
 * Supplies the row content for a sign-out button: a 20dp logout icon, an 8dp gap and a
 * medium-weight label.
 */
package app.ui.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Logout
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Held as a RowScope lambda value so that a button can pass it directly as its content slot.
 */
val SignOutButtonContent: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.Logout, null, Modifier.size(20.dp))
    Spacer(Modifier.width(8.dp))
    Text("Sign Out", fontWeight = FontWeight.Medium)
}
