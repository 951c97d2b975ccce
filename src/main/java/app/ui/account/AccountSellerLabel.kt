/*
 * Returns a composable lambda that draws small primary-colored text, "Seller: " followed by the
 * user's shop name, padded 8 dp horizontally and 2 dp vertically to sit inside a badge.
 */
package app.ui.account

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.renroro.app.data.model.User

fun AccountSellerLabel(user: User): @Composable () -> Unit = {
    Text(
        "Seller: " + user.shopName,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        color = AppColors.primary,
        fontSize = 11.sp
    )
}
