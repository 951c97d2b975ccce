/*
 * Fills the screenshot picker button's row with a photo icon, a gap and a caption. The caption
 * reads Choose or Change depending on whether screenshotState holds a Uri.
 */
package app.ui.order

import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Content of the screenshot picker button. */
@Composable
internal fun RowScope.ScreenshotButtonContent(
    screenshotState: MutableState<Uri?>,
) {
    Icon(
        imageVector = Icons.Filled.PhotoLibrary,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
    )
    Spacer(modifier = Modifier.width(8.dp))
    // Reading screenshotState.value here makes the caption recompose as soon as the caller stores
    // a picked Uri.
    Text(
        text = if (screenshotState.value != null) "Change Screenshot" else "Choose Screenshot",
    )
}
