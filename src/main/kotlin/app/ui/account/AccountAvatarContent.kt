/*
 * Draws the circular avatar inside the current account card from a nullable User.
 */
package app.ui.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.renroro.app.data.model.User
import theme.Colors

// Avatar of the current account: the image when one is set, otherwise the user's initials.
class AccountAvatarContent(
    val user: User?
) {
    @Composable
    operator fun invoke() {
            // com.renroro.app.ui.screens.account.CurrentAccountCard.<anonymous>.<anonymous>.<anonymous> (SwitchAccountScreen.kt:196)
            val currentUser = this.user
            // Both a null user and a user without an avatar fall through to the initials branch.
            if (currentUser?.avatar != null) {
                // The image fills the parent, is clipped to a circle and is cropped to cover it
                // without stretching; it has no content description.
                AsyncImage(currentUser.avatar, null,
                    Modifier.fillMaxSize().clip(CircleShape), contentScale = ContentScale.Crop)
            } else {
                val center = Alignment.Center
                val companion = Modifier
                // The Box has no size modifier, so it wraps the text and centers it within its own
                // bounds.
                Box(companion, center) {
                // Shows "?" when there is no user or the user has no initials.
                val initials = currentUser?.initials ?: "?"
                val bold = FontWeight.Bold
                // The initials are drawn as 18 sp bold text in the theme primary color.
                Text(initials, color = Colors.primary, fontSize = 18.sp, fontWeight = bold)
                }
            }
    }
}
