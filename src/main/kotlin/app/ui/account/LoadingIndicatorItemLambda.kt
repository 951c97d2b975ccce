/*
 * Provides a lazy-list item with a circular progress indicator in the accent color, centered
 * across the full width with 32 dp of padding on every side. The item scope parameter is accepted
 * but not used.
 */
package app.ui.account

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors.Accent as AccentColor

object LoadingIndicatorItemLambda {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
            // com.renroro.app.ui.screens.account.ComposableSingletons$SwitchAccountScreenKt.lambda-5.<anonymous> (SwitchAccountScreen.kt:104)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(32.dp),
                contentAlignment = Alignment.Center,
            ) {
                // AccentColor is an import alias, so this is the same value as AppColors.Accent.
                CircularProgressIndicator(color = AccentColor)
            }
    }
}
