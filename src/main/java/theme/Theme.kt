package theme

// The app theme (app/ui/theme) under the names some screens import it by
typealias AppColorScheme = app.ui.theme.RenroroColorScheme
typealias AppTheme = app.ui.theme.AppColors
typealias BrusiteColors = app.ui.theme.AppColors
typealias ThemeColors = app.ui.theme.AppColors
typealias Colors = app.ui.theme.AppColors
val LocalAppColors = app.ui.theme.AppColors.LocalAppColors
