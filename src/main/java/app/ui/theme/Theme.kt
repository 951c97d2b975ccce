/*
 * Wraps content in the app's palette and a matching Material 3 scheme. It picks dark or light from
 * the system setting unless the caller passes darkTheme.
 */
package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

// The app theme: the light or dark scheme for AppColors.current, and MaterialTheme built on it
object ThemeColors {
    @Composable
    fun provide(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
        val colors = if (darkTheme) DarkColors else LightColors
        // The provider sits outside MaterialTheme, so content can read both the palette and the
        // Material scheme.
        CompositionLocalProvider(AppColors.LocalAppColors provides colors) {
            // Starts from Material's default scheme and overrides these roles; primary takes the
            // lighter tone on dark, and error is the same in both.
            MaterialTheme(
                colorScheme = (if (darkTheme) darkColorScheme() else lightColorScheme()).copy(
                    primary = if (darkTheme) AppColors.PrimaryLight else AppColors.Primary,
                    background = colors.surface,
                    onBackground = colors.textPrimary,
                    surface = colors.cardSurface,
                    onSurface = colors.textPrimary,
                    surfaceVariant = colors.surfaceVariant,
                    onSurfaceVariant = colors.textSecondary,
                    error = AppColors.Error,
                ),
                content = content,
            )
        }
    }
}
