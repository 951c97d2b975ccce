/*
 * Builds the row content of a switch button, showing a small spinner while loading and otherwise a
 * swap icon, a 4 dp gap and a 12 sp "Switch" label.
 */
package app.ui.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

/**
 * The loading flag is captured when the lambda is created, so callers must build a new lambda to
 * move between the two states.
 */
fun SwitchButtonLambda(loading: Boolean): @Composable RowScope.() -> Unit = {
    if (loading) {
        CircularProgressIndicator(
            Modifier.size(14.dp),
            AppColors.ProgressIndicatorColor,
            2.dp
        )
    } else {
        val swapHoriz = Icons.Filled.SwapHoriz
        Icon(swapHoriz, null, Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        val sp = 12.sp
        Text(
            "Switch",
            fontSize = sp
        )
    }
}
