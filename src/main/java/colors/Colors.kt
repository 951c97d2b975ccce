package colors

import androidx.compose.runtime.Composable

// The app theme (app/ui/theme) under the names some screens import it by
typealias AppColors = app.ui.theme.RenroroColorScheme
@Composable fun currentColors() = app.ui.theme.AppColors.current
