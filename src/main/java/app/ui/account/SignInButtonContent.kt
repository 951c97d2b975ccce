package app.ui.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.text.font.FontWeight

/**
 * Content of the sign-in button: one "Sign In" label, with only the font weight set to semibold.
 */
object SignInButtonContent : (RowScope, Composer, Int) -> Unit {
    override operator fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // When the change flags match and the composer allows skipping, the last output is kept
        // and the label is not recomposed.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1039746749,
                    changed, -1,
                    "com.renroro.app.ui.screens.account.ComposableSingletons\$AccountScreenKt.lambda-3.<anonymous> (AccountScreen.kt:57)"
                )
            }
            TextKt.Text__4IGK_g(
                text = "Sign In",
                modifier = null,
                color = 0L,
                fontSize = 0L,
                fontStyle = null,
                fontWeight = FontWeight.SemiBold,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = null,
                composer,
                196614,
                0,
                131038
            )
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        }
    }

}
