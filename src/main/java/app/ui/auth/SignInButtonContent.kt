/*
 * Supplies the inside of the sign-in button as a composable lambda over RowScope, composer and
 * change flags. It shows a small spinner while isLoading is true, otherwise the semibold "Sign In"
 * label.
 */
package app.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

class SignInButtonContent(val isLoading: Boolean):
        (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The body runs unless the masked change flags match the pattern and the composer may
        // skip; then skipToGroupEnd keeps earlier output.
        if (changed and 0b1010001 != 0b0010000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2089039844,
                    changed,
                    -1,
                    "com.example.app.ui.screens.auth.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthScreens.kt:187)"
                )
            }
            if (isLoading) {
                // Each branch has its own replaceable group key, so flipping isLoading swaps
                // spinner and label instead of reusing one as the other.
                composer.startReplaceableGroup(-1292857649)
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(20.dp), color = AppColors.LoadingIndicatorColor,
                    strokeWidth = 2.dp
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1292857368)
                Text(
                    "Sign In",
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 16.sp
                )
                composer.endReplaceableGroup()
            }
            // Tracing calls are guarded, so nothing is emitted when tracing is off.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
