/*
 * Renders a linked account's avatar. If the account has an avatar, Coil loads it asynchronously,
 * fills the available size and crops it to a circle. Otherwise the account's initials are centered
 * in a box, drawn bold at 16 sp in the scheme's secondary text color. The caller's layout sets the
 * size, since nothing here fixes one.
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
import app.ui.theme.AppColorScheme
import coil.compose.AsyncImage
import com.renroro.app.data.model.LinkedAccount
import java.util.Locale

class LinkedAccountAvatar(
    val account: LinkedAccount,
    val colors: AppColorScheme
) {
    @Composable
    operator fun invoke() {
            // com.shopora.app.ui.screens.account.LinkedAccountCard.<anonymous>.<anonymous>.<anonymous> (SwitchAccountScreen.kt:251)
            if (account.avatar != null) {
                AsyncImage(
                    model = account.avatar,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            } else {
                // Initials from the first letters of first and last name
                val str = account.firstName
                // A null or empty first name contributes an empty string, so an account with only
                // a last name shows one letter and one with neither name shows blank text.
                val initial: Any = str?.firstOrNull() ?: ""
                val str2 = account.lastName
                val initial2: Any = str2?.firstOrNull() ?: ""
                // Uppercasing with Locale.ROOT makes the result independent of the device
                // language. For first name "ana" and last name "lee" the text becomes "al" and
                // then "AL".
                val text = ("" + initial + initial2)
                    .uppercase(
                        Locale.ROOT
                    )
                Box(contentAlignment = Alignment.Center) {
                    Text(
                        text = text,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = colors.textSecondary
                    )
                }
            }
    }
}
