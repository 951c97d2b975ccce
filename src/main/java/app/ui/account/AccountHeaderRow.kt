/*
 * Builds a composable lambda for an account header: a circular avatar slot, then the user's name
 * and email, plus a shop badge for sellers. The user is captured when this function is called, so
 * a changed user needs a new call before the header shows it.
 */
package app.ui.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.data.model.User

fun AccountHeaderRow(user: User?): @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 52 dp circle shapes the avatar content, over the primary color at 15% alpha.
        Surface(
            modifier = Modifier.size(52.dp),
            shape = CircleShape,
            color = AppColors.primary.copy(alpha = 0.15f),
            content = { AccountAvatar(user)() }
        )
        Spacer(Modifier.width(16.dp))
        // Weight 1f gives the text column all the width left after the 52 dp avatar and the 16 dp
        // spacer.
        Column(modifier = Modifier.weight(1f)) {
            // A null user shows the label "User" here and an empty email line below.
            Text(
                user?.fullName ?: "User",
                color = AppColors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                user?.email ?: "",
                color = AppColors.textPrimary.copy(alpha = 0.7f),
                fontSize = 13.sp
            )
            // Sellers get an extra badge with their shop name
            if (user != null && user.isSeller) {
                Spacer(Modifier.height(4.dp))
                // The badge content is the lambda that AccountSellerLabel builds for this same
                // user.
                Surface(
                    shape = RoundedCornerShape(4.dp),
                    color = AppColors.primary.copy(alpha = 0.2f),
                    content = AccountSellerLabel(user)
                )
            }
        }
    }
}
