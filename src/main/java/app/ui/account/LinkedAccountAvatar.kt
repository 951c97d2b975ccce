package app.ui.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme
import coil.compose.AsyncImage
import com.renroro.app.data.model.LinkedAccount
import kotlin.jvm.internal.Lambda
import java.util.Locale

/**
 * Avatar content for a linked-account card. It shows the remote image when one is set and the
 * account's initials otherwise.
 */
class LinkedAccountAvatar(
    val account: LinkedAccount,
    val colors: AppColorScheme
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, changed: Int) {
        if ((changed and 11) == 2 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1297723936,
                    changed,
                    -1,
                    "com.shopora.app.ui.screens.account.LinkedAccountCard.<anonymous>.<anonymous>.<anonymous> (SwitchAccountScreen.kt:251)"
                )
            }
            if (account.avatar != null) {
                // Each branch has its own group key. Switching between image and initials
                // therefore replaces the group instead of reusing the other branch's slots.
                c.startReplaceableGroup(1692503129)
                AsyncImage(
                    model = account.avatar,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
                c.endReplaceableGroup()
            } else {
                c.startReplaceableGroup(1692503417)
                // Initials from the first letters of first and last name
                val str = account.firstName
                // This is a Char when the name has one and an empty string for a null or empty
                // name, which is why the type is Any.
                val initial: Any = str?.firstOrNull() ?: ""
                val str2 = account.lastName
                val initial2: Any = str2?.firstOrNull() ?: ""
                // For example, "ana" and "lee" give "AL". A null last name gives "A", and two
                // missing names give an empty label. Locale.ROOT keeps the casing independent of
                // the device locale.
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
                c.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
