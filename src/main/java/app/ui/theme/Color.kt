/*
 * Defines the app's colour palette: a light and a dark scheme for surfaces and text, and
 * AppColors. AppColors exposes the schemes through a composition local, together with fixed brand
 * and status colours. Getters that depend on the scheme are @Composable because they read
 * LocalAppColors.current, so they work only inside composition and follow whatever scheme a
 * provider above has set. Fixed colours are plain vals that can be used anywhere. Most names are
 * aliases of a few base colours, so changing a base value changes every alias with it.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * These aliases add no new types; code written with any of these names refers to the same
 * declarations.
 */
typealias AppColorScheme = RenroroColorScheme
typealias RenroroColors = AppColors
typealias AppTheme = AppColors

/**
 * The arguments are positional, so their order must match the scheme constructor. Its last
 * parameter is a Boolean, false here and true in DarkColors.
 */
val LightColors = RenroroColorScheme(
    Color(0xFFF8F8FA), Color(0xFFF3F4F6), Color.White, Color(0xFF1A1A2E),
    Color(0xFF4B5563), Color(0xFF94A3B8), Color.White, Color(0xFF4B5563), false
)

val DarkColors = RenroroColorScheme(
    Color(0xFF1A1A2E), Color(0xFF2A2A40), Color(0xFF252540), Color(0xFFF8FAFC),
    Color(0xFFD1D5DB), Color(0xFF94A3B8), Color(0xFF252540), Color(0xFFD1D5DB), true
)

// The app's colours: brand and status colours, and the current light or dark scheme
// (@get:JvmName keeps the lower-case twins' getters apart from the capitalised ones on the JVM)
object AppColors {
    // With staticCompositionLocalOf, a change in the provided scheme recomposes the whole subtree
    // under the provider, not only its readers. Without a provider, reads fall back to
    // LightColors.
    val LocalAppColors = staticCompositionLocalOf { LightColors }
    // This name and the next three refer to the same CompositionLocal object, so providing a
    // scheme through any one of them sets it for all.
    val LocalColors = LocalAppColors
    @get:JvmName("localColors") val localColors = LocalAppColors
    val LocalThemeColors = LocalAppColors
    val LocalColorScheme = LocalAppColors

    // The scheme is read at the call site on each access; every getter below that goes through
    // current depends on this.
    val current: RenroroColorScheme @Composable get() = LocalAppColors.current
    val colors: RenroroColorScheme @Composable get() = current
    @Composable fun colors() = current
    val textPrimary: Color @Composable get() = current.textPrimary
    val TextSecondary: Color @Composable get() = current.textSecondary
    val textSecondaryLong: Color @Composable get() = current.textSecondary
    @get:JvmName("muted") val muted: Color @Composable get() = current.textSecondary
    val iconTint: Color @Composable get() = current.textSecondary
    val closeIconTint: Color @Composable get() = current.textSecondary
    val IconDefault: Color @Composable get() = current.textSecondary
    // Hint and Muted read textTertiary, while lower-case muted reads textSecondary, so names that
    // differ only in case give different colours.
    val Hint: Color @Composable get() = current.textTertiary
    val Muted: Color @Composable get() = current.textTertiary
    val Background: Color @Composable get() = current.cardSurface
    val CardBackground: Color @Composable get() = current.cardSurface
    val headerBackground: Color @Composable get() = current.cardSurface
    val statsBackground: Color @Composable get() = current.surfaceVariant

    // From here on the colours are plain vals, the same in light and dark mode, and readable
    // outside composition.
    val Primary = Color(0xFF1A365D)
    @get:JvmName("primary") val primary = Primary
    val primaryColor = Primary
    val surface = Primary
    val badge = Primary
    val badgeBackground = Primary
    val typeLabel = Primary
    val ChipLabel = Primary
    val unreadSurface = Primary
    val orderTint = Primary
    val topBar = Primary
    val topBarContainer = Primary
    val topBarBackground = Primary
    val heroGradientStart = Primary
    val PrimaryLight = Color(0xFF2B5797)
    val secondary = PrimaryLight
    val heroGradientEnd = PrimaryLight
    val PrimaryDark = Color(0xFF1E1B4B)
    @get:JvmName("primaryDark") val primaryDark = PrimaryDark
    val navyDark = PrimaryDark
    val primaryDeep = PrimaryDark

    val OnPrimary = Color.White
    @get:JvmName("onPrimary") val onPrimary = OnPrimary
    val topBarContent = OnPrimary
    val buttonText = OnPrimary
    val heroText = OnPrimary
    val onGradient = OnPrimary
    val badgeText = OnPrimary
    val typeLabelText = OnPrimary
    val labelColor = OnPrimary
    val SelectedLabelColor = OnPrimary
    val LoadingIndicatorColor = OnPrimary
    val ProgressIndicatorColor = OnPrimary
    val overlayContent = OnPrimary

    val Accent = Color(0xFFD4A843)
    @get:JvmName("accent") val accent = Accent
    val accentColor = Accent
    val InfoColor = Accent
    @get:JvmName("highlight") val highlight = Accent
    val highlightColor = Accent
    val price = Accent
    val priceColor = Accent
    val info = Color(0xFF3B82F6)
    val shippingTint = info
    val digital = Color(0xFF7C3AED)
    val overlayBase = Color.Black
    val textDark = Color(0xFF1A1A2E)
    val Border = Color(0xFFE2E8F0)
    val Dim = Color(0xFF94A3B8)
    val defaultTint = Dim

    val Success = Color(0xFF059669)
    @get:JvmName("success") val success = Success
    @get:JvmName("successColor") val successColor = Success
    val SuccessColor = Success
    val SuccessGreen = Success
    val inStock = Success
    val earnedColor = Success
    val paymentTint = Success
    val Danger = Color(0xFFDC2626)
    val Error = Danger
    @get:JvmName("error") val error = Danger
    val ErrorColor = Danger
    @get:JvmName("errorColor") val errorColor = Danger
    val ErrorRed = Danger
    val outOfStock = Danger
    val alert = Color(0xFFEF4444)
    val alertColor = alert
    val Favorite = alert
    val WishlistActive = alert
    val Discount = alert
    // The registration form's error card uses this as its background; ErrorBackground and
    // errorBackground are aliases of it.
    val errorSurface = Color(0xFFFEE2E2)
    @get:JvmName("errorBackground") val errorBackground = errorSurface
    val ErrorBackground = errorSurface
    val Warning = Color(0xFFD97706)
    @get:JvmName("warning") val warning = Warning
    val WarningColor = Warning

    // Order status colours; confirmed reuses the delivered value.
    val pending = Color(0xFF92400E)
    val processing = Color(0xFF1E40AF)
    val shipped = Color(0xFF4F46E5)
    val delivered = Color(0xFF065F46)
    val confirmed = delivered
    val cancelled = Color(0xFF991B1B)

    val Star = Color(0xFFFBBF24)
    val ratingStar = Star
    val starColor = Star
    val gold = Color(0xFFD4A017)
    val featuredColor = gold
    val starBadge = gold
    val goldLight = Color(0xFFFDD835)
    val Yellow = Color(0xFFEAB308)
    val Highlight = Color(0xFFF59E0B)
    val pointsColor = Highlight

    val green1 = Color(0xFFECFDF5)
    val green2 = Color(0xFFD1FAE5)
    val green3 = Color(0xFF10B981)
}
