/*
 * Draws a user's picture as a circle-cropped image loaded from the avatar value, or else a
 * centered bold text fallback; each instance holds one user and is called as a composable.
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
import app.ui.theme.AppColors

class AccountAvatar(
    val user: User?,
) {
    @Composable
    operator fun invoke() {
        // A null user and a user whose avatar is null both go to the text branch, because the safe
        // call yields null in either case.
        if (user?.avatar != null) {
            AsyncImage(
                model = user.avatar,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
        } else {
            // without an avatar the user's initials are shown instead
            Box(contentAlignment = Alignment.Center) {
                // The text shows "?" when there is no user or when the user's initials are null.
                Text(
                    text = user?.initials ?: "?",
                    color = AppColors.primary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
