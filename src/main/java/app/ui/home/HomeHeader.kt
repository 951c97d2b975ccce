/*
 * Draws the home screen's top bar: a shadowed surface holding a row with the logo, a notifications
 * button and a menu button, and below it a tappable field styled as a search box. The search field
 * is not a text input: tapping anywhere on it only calls onSearchClick, and the caller decides
 * what search does. Callers must supply the search and menu callbacks, while notifications
 * defaults to a no-op.
 */
package app.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.ui.theme.AppColors
import com.renroro.app.R

@Composable
internal fun HomeHeader(
    onSearchClick: () -> Unit,
    onMenuClick: () -> Unit,
    onNotificationsClick: () -> Unit = {}
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.Background,
        shadowElevation = 4.dp
    ) {
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .padding(horizontal = 16.dp, vertical = 10.dp)
        ) {
            // Logo row
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The logo is sized by height only: FillHeight scales it to 28 dp tall and lets
                // its width follow the drawable's aspect ratio.
                Image(
                    painter = painterResource(R.drawable.renroro_logo_full),
                    contentDescription = "Nimbus",
                    modifier = Modifier.height(28.dp),
                    contentScale = ContentScale.FillHeight
                )

                // The weighted spacer takes all leftover width, which pushes both buttons to the
                // end of the row after the logo.
                Spacer(Modifier.weight(1f))

                // Unless a caller passes a handler, this button uses the default no-op, so it
                // still shows and responds to touch but does nothing.
                IconButton(onClick = onNotificationsClick) {
                    Icon(Icons.Filled.Notifications, contentDescription = "Notifications", tint = AppColors.Primary)
                }

                IconButton(onClick = onMenuClick) {
                    Icon(
                        imageVector = Icons.Filled.Menu,
                        contentDescription = "Menu",
                        tint = AppColors.Primary
                    )
                }
            }

            Spacer(Modifier.height(10.dp))

            // Search bar
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onSearchClick),
                shape = RoundedCornerShape(12.dp),
                color = AppColors.Muted.copy(alpha = 0.1f)
            ) {
                Row(
                    modifier = Modifier.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null content description marks this icon as decorative to accessibility
                    // services, and the hint text beside it carries the meaning.
                    Icon(
                        imageVector = Icons.Filled.Search,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = AppColors.Hint
                    )
                    Spacer(Modifier.width(10.dp))
                    Text(
                        text = "Cari slot, provider, atau kategori...",
                        style = MaterialTheme.typography.bodyMedium,
                        color = AppColors.Hint
                    )
                }
            }
        }
    }
}
