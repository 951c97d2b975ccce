/*
 * Lays out the body of a service card as a centred column: a tinted circular icon badge, a spacer,
 * then a one-line title and a one-line subtitle. The accent colour arrives as a packed Long and is
 * turned back into a Color for the badge background, while the raw value goes with the icon into
 * ServiceCardIcon for the badge content. Text colours come from the AppColorScheme stored at
 * construction. The column runs the usual node sequence of measure policy, node creation or reuse,
 * locals, key hash and materialization before any child is emitted, and its closing helper's
 * result decides whether the trace event ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.modifiers.LayoutGroupHelpers
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.theme.AppColorScheme
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.SpacerHelper
import nodehelpers.ComposeNodeHelpers

/**
 * accentColor holds a Color's packed value as a Long. Color(accentColor.toULong()) below rebuilds
 * the same Color, since converting ULong to Long and back keeps every bit.
 */
class ServiceCard(
    @JvmField val accentColor: Long,
    @JvmField val colors: AppColorScheme,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val icon: ImageVector,
) : kotlin.jvm.internal.Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(`$this$Card`: ColumnScope, `$composer`: Composer, `$changed`: Int) {
        // The card body is skipped only when ($changed and 0x51) equals 0x10 and the composer is
        // skipping, and otherwise it is fully composed.
        if ((`$changed` and 0x51 xor 0x10) == 0 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1602208790,
                    `$changed`,
                    -1,
                    "com.renroro.app.ui.screens.home.ServiceCard.<anonymous> (HomeScreen.kt:607)",
                )
            }
            // The 12 dp padding sits inside fillMaxWidth, so children get the card width minus 24
            // dp. A 101 dp card leaves 77 dp for the texts.
            val modifier = Modifier.fillMaxWidth().padding(12.dp)
            val accentColor = this.accentColor
            val title = this.title
            val subtitle = this.subtitle
            `$composer`.startReplaceableGroup(-483455358)
            // CenterHorizontally centres the badge and the spacer, while the texts fill the width
            // and centre their lines through TextAlign.Center instead.
            val measurePolicy = LayoutGroupHelpers.columnMeasurePolicy(
                Arrangement,
                Alignment.CenterHorizontally,
                `$composer`,
                48,
                -1323940314,
            )
            val compositeKeyHash = `$composer`.compoundKeyHash
            val localMap = `$composer`.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            if (`$composer`.applier !is Applier<*>) {
                invalidApplier()
            }
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                // The column node is created only while inserting and reused otherwise, before its
                // measure policy and locals are applied.
                `$composer`.createNode(factory)
            } else {
                `$composer`.useNode()
            }
            // Applies the column's measure policy and composition locals to the node
            val setCompositeKeyHash = ComposeNodeHelpers.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion,
                `$composer`,
                measurePolicy,
                `$composer`,
                localMap,
            )
            if (`$composer`.inserting || `$composer`.rememberedValue() != compositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeNodeHelpers.materializeAndStartGroup(
                0,
                materializer,
                SkippableUpdater<ComposeUiNode>(`$composer`),
                `$composer`,
                2058660585,
            )
            // The badge background keeps the accent colour at 15% alpha, while the full accent
            // value goes with the icon to ServiceCardIcon.
            val color = Color(accentColor.toULong()).copy(alpha = 0.15f)
            // The badge is fixed at 40 dp whatever the card width.
            Surface(
                Modifier.size(40.dp),
                CircleShape,
                color,
                Color(0UL),
                0.dp,
                0.dp,
                null,
                composableLambda(`$composer`, 25482681, true, ServiceCardIcon(icon, accentColor)),
                `$composer`,
                12582918,
                120,
            )
            SpacerHelper.spacer(8, Modifier, `$composer`, 6)
            val colors = this.colors
            // softWrap false, at most one line and Ellipsis make a long title end in an ellipsis
            // rather than grow the card's height.
            Text(
                title,
                Modifier.fillMaxWidth(),
                colors.textPrimary,
                12.sp,
                null,
                FontWeight.SemiBold,
                null,
                TextUnit(0L),
                null,
                TextAlign.Center,
                TextUnit(0L),
                TextOverflow.Ellipsis,
                false,
                1,
                0,
                null,
                null,
                `$composer`,
                199728,
                3120,
                120272,
            )
            // The subtitle follows the same one-line ellipsis rule, at 10 sp in the tertiary text
            // colour and without an explicit font weight.
            Text(
                subtitle,
                Modifier.fillMaxWidth(),
                colors.textTertiary,
                10.sp,
                null,
                null,
                null,
                TextUnit(0L),
                null,
                TextAlign.Center,
                TextUnit(0L),
                TextOverflow.Ellipsis,
                false,
                1,
                0,
                null,
                null,
                `$composer`,
                3120,
                3120,
                120304,
            )
            // The column is closed here, and the helper's boolean result decides whether
            // traceEventEnd runs.
            if (LayoutGroupHelpers.endColumnIsTracing(`$composer`)) {
                traceEventEnd()
            }
        }
    }
}
