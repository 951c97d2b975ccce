package theme

// The app theme (app/ui/theme) under the names some screens import it by
typealias AppColorScheme = app.ui.theme.RenroroColorScheme
typealias AppTheme = app.ui.theme.AppColors
typealias BrusiteColors = app.ui.theme.AppColors
typealias ThemeColors = app.ui.theme.AppColors
typealias Colors = app.ui.theme.AppColors
val LocalAppColors = app.ui.theme.AppColors.LocalAppColors
typealias PrimaryColors = app.ui.theme.AppColors
typealias Palette = app.ui.theme.AppColors
val StarColor = app.ui.theme.AppColors.Star
val accentTextColor = app.ui.theme.AppColors.Accent
val primaryColor = app.ui.theme.AppColors.Primary
