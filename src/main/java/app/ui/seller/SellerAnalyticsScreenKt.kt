/*
 * Composes the seller analytics screen and its card pieces: a scaffold with a top bar and
 * analytics body, a stat card, a daily sale row and a top product card. Each card reads the card
 * surface color from the theme composition local and puts its content lambda inside a rounded
 * Card. Each function opens a restart group and, except for the screen, decides from its change
 * bits whether it may skip. On exit it hands the runtime a lambda built from its own arguments, so
 * it can be run again.
 */
package app.ui.seller

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.data.model.AnalyticsTopProduct
import app.data.model.DailySale
import app.ui.viewmodel.SellerAnalyticsState
import app.ui.theme.AppColors
import app.ui.theme.AppColorScheme
import app.ui.compose.PreviewContentLambda
import app.ui.compose.StateContentLambda

fun SellerAnalyticsScreen(
    uiState: SellerAnalyticsState,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // This group must be matched by the endRestartGroup call below; nothing between them tests for
    // a skip, so the scaffold is emitted on every call.
    val restartComposer = composer.startRestartGroup(-1099430078)
    if (isTraceInProgress()) {
        traceEventStart(-1099430078, changed, -1, "com.larkmoor.app.ui.screens.seller.SellerAnalyticsScreen (SellerAnalyticsScreen.kt:36)")
    }
    Scaffold(
        topBar = composableLambda(restartComposer, 1524774662, true, SellerTabsContent(onBack, onRefresh, 0)),
        content = composableLambda(restartComposer, 524899345, true, AnalyticsContent(uiState)),
        composer = restartComposer,
        changed = 805306416,
        changed1 = 509,
    )
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    val endRestartGroup = restartComposer.endRestartGroup()
    // endRestartGroup returns null when the group needs no restart scope; otherwise the scope gets
    // a lambda built from the same arguments and the caller's changed value.
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(StateContentLambda(uiState, onBack, onRefresh, changed, 6))
    }
}

fun AnalyticStatCard(
    icon: ImageVector,
    title: String,
    value: String,
    color: Long,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val restartComposer = composer.startRestartGroup(322586064)
    // bit flags recording which arguments changed or were left at their defaults
    var dirty = if ((default and 1) != 0) {
        // A default-supplied icon is marked 6 in the lowest slot, which later counts as unchanged;
        // otherwise, when changed leaves bits 1 to 3 clear, the composer compares icon and records
        // 4 if it changed or 2 if not.
        changed or 6
    } else if ((changed and 14) == 0) {
        (if (restartComposer.changed(icon)) 4 else 2) or changed
    } else {
        changed
    }
    // The same test repeats for title, value, color and modifier, each one three-bit slot higher:
    // 16 or 32 for title, 128 or 256 for value, 1024 or 2048 for color and 8192 or 16384 for
    // modifier.
    if ((default and 2) != 0) {
        dirty = dirty or 48
    } else if ((changed and 112) == 0) {
        dirty = dirty or (if (restartComposer.changed(title)) 32 else 16)
    }
    if ((default and 4) != 0) {
        dirty = dirty or 384
    } else if ((changed and 896) == 0) {
        dirty = dirty or (if (restartComposer.changed(value)) 256 else 128)
    }
    if ((default and 8) != 0) {
        dirty = dirty or 3072
    } else if ((changed and 7168) == 0) {
        dirty = dirty or (if (restartComposer.changed(color)) 2048 else 1024)
    }
    val modifierDefault = default and 16
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 24576
    } else if ((changed and 57344) == 0) {
        dirty = dirty or (if (restartComposer.changed(modifier)) 16384 else 8192)
    }
    // 46811 keeps bit 0 and two bits of each of the five slots, and 9362 is 2 + 16 + 128 + 1024 +
    // 8192, so every argument must read as unchanged; if title changed, its slot holds 32, the
    // masked value differs and the card is rebuilt.
    if ((dirty and 46811) == 9362 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        // A defaulted modifier is replaced by the empty Modifier only on the composing path; on a
        // skip, currentModifier keeps the value passed in.
        if (modifierDefault != 0) {
            currentModifier = Modifier
        }
        if (isTraceInProgress()) {
            traceEventStart(322586064, dirty, -1, "com.larkmoor.app.ui.screens.seller.AnalyticStatCard (SellerAnalyticsScreen.kt:219)")
        }
        val shape = RoundedCornerShape(12.dp)
        // reads the current theme colors
        restartComposer.startReplaceableGroup(656552671)
        if (isTraceInProgress()) {
            traceEventStart(656552671, 6, -1, "com.larkmoor.app.ui.theme.LarkmoorColors.<get-current> (Color.kt:104)")
        }
        // consume reads the color scheme provided above this point, and the cast requires that
        // value to be an AppColorScheme.
        val colors = restartComposer.consume(AppColors.localColors) as AppColorScheme
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        restartComposer.endReplaceableGroup()
        Card(
            modifier = currentModifier,
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = colors.cardSurface),
            content = composableLambda(restartComposer, 2095965086, true, HotelListPaginationContent(color, value, title, icon)),
            composer = restartComposer,
            changed = (dirty shr 12) and 14 or 196608,
            changed1 = 24,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    val endRestartGroup = restartComposer.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart lambda gets currentModifier and the original default bits, so a re-run
        // resolves a defaulted modifier the same way.
        endRestartGroup.updateScope(
            ButtonDefaultsHolder(icon, title, value, color, currentModifier, changed, default)
        )
    }
}

fun DailySaleRow(sale: DailySale, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-28533657)
    // Only sale is compared, with 4 for changed and 2 for unchanged, and the row skips only when
    // the masked value is 2 and the composer is skipping.
    val dirty = if ((changed and 14) == 0) {
        (if (restartComposer.changed(sale)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 11) == 2 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(-28533657, dirty, -1, "com.larkmoor.app.ui.screens.seller.DailySaleRow (SellerAnalyticsScreen.kt:243)")
        }
        val modifier = Modifier.fillMaxWidth()
        val shape = RoundedCornerShape(8.dp)
        // reads the current theme colors
        restartComposer.startReplaceableGroup(656552671)
        if (isTraceInProgress()) {
            traceEventStart(656552671, 6, -1, "com.larkmoor.app.ui.theme.LarkmoorColors.<get-current> (Color.kt:104)")
        }
        val colors = restartComposer.consume(AppColors.localColors) as AppColorScheme
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        restartComposer.endReplaceableGroup()
        Card(
            modifier = modifier,
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = colors.cardSurface),
            content = composableLambda(restartComposer, 1041025369, true, DailySaleRowContent(sale)),
            composer = restartComposer,
            changed = 196614,
            changed1 = 24,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    val endRestartGroup = restartComposer.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart reuses sale and the caller's changed value, not the computed dirty bits.
        endRestartGroup.updateScope(PreviewContentLambda(sale, changed, 10))
    }
}

fun TopAnalyticsProductCard(product: AnalyticsTopProduct, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-1893233393)
    // Follows the same flow as DailySaleRow, with product as the only compared argument and 10dp
    // corners on the card.
    val dirty = if ((changed and 14) == 0) {
        (if (restartComposer.changed(product)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 11) == 2 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(-1893233393, dirty, -1, "com.larkmoor.app.ui.screens.seller.TopAnalyticsProductCard (SellerAnalyticsScreen.kt:265)")
        }
        val modifier = Modifier.fillMaxWidth()
        val shape = RoundedCornerShape(10.dp)
        // reads the current theme colors
        restartComposer.startReplaceableGroup(656552671)
        if (isTraceInProgress()) {
            traceEventStart(656552671, 6, -1, "com.larkmoor.app.ui.theme.LarkmoorColors.<get-current> (Color.kt:104)")
        }
        val colors = restartComposer.consume(AppColors.localColors) as AppColorScheme
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        restartComposer.endReplaceableGroup()
        Card(
            modifier = modifier,
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = colors.cardSurface),
            content = composableLambda(restartComposer, -840610979, true, CacheBitmapCoroutine(product)),
            composer = restartComposer,
            changed = 196614,
            changed1 = 24,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    val endRestartGroup = restartComposer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(PreviewContentLambda(product, changed, 11))
    }
}
