/*
 * Shows the popular tags of the home UI state as a flow row of rounded, tinted chips inside a lazy
 * list item. It builds a flow row measure policy with 8 dp spacing, creates or reuses the layout
 * node, then emits one clickable Surface per tag whose content comes from TagChipContent for that
 * tag. Each chip's click handler is a BoundAction kept in the composer's remembered slots, so
 * recomposition reuses it while the callback and the tag stay unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurementHelper
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.modifiers.LayoutGroupHelpers
import androidx.compose.material3.Surface
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

import app.ui.compose.BoundAction
import app.ui.theme.AppColors
import com.renroro.app.data.model.PopularTag
import com.renroro.app.ui.viewmodel.HomeUiState
import nodehelpers.ComposeNodeHelpers
import spacing.SpacingHelpers

/**
 * state is read only for its popularTags list, and onTagClick is captured once and bound to each
 * tag through the remembered action.
 */
class HomeTagsSection(
    @JvmField val state: HomeUiState,
    @JvmField val onTagClick: (PopularTag) -> Unit,
) : kotlin.jvm.internal.Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        `$this$item`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // This uses the same skip rule as the other list items: the item is skipped only when
        // ($changed and 0x51) equals 0x10 and the composer is skipping.
        if ((`$changed` and 0x51 xor 0x10) == 0 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1877393518,
                    `$changed`,
                    -1,
                    "com.renroro.app.ui.screens.home.HomeScreen.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:200)",
                )
            }
            val modifier = Modifier.padding(horizontal = 16.dp)
            val spacing = 8f
            // One 8 dp value drives both the horizontal spacedBy arrangement and the vertical
            // spacing helper, so the gaps between chips and between wrapped lines match.
            val rowMeasurePolicy = rowMeasurementHelper(
                Arrangement.spacedBy(spacing.dp),
                LayoutGroupHelpers.spacedByVertical(spacing, Arrangement, `$composer`, 1098475987),
                Int.MAX_VALUE,
                `$composer`,
                54,
            )
            `$composer`.startReplaceableGroup(-1323940314)
            val compositeKeyHash = `$composer`.compoundKeyHash
            val localMap = `$composer`.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            if (`$composer`.applier !is Applier<*>) {
                invalidApplier()
            }
            `$composer`.startReusableNode()
            // The flow row node is created on the first pass and reused afterwards, and either way
            // the measure policy and locals are then applied to it.
            if (`$composer`.inserting) {
                `$composer`.createNode(factory)
            } else {
                `$composer`.useNode()
            }
            // Applies the flow row's measure policy and composition locals to the node
            val setCompositeKeyHash = ComposeNodeHelpers.setMeasurePolicyAndLocals(
                ComposeUiNode.Companion,
                `$composer`,
                rowMeasurePolicy,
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
            // The loop has its own replaceable group. With an empty popularTags list the flow row
            // is still created and closed, just without chips.
            `$composer`.startReplaceableGroup(-1126062117)
            for (tag in state.popularTags) {
                val shape = RoundedCornerShape(20.dp)
                // Shape and tint are rebuilt on every iteration, and the tint is the primary
                // colour at 10% alpha.
                val containerColor = AppColors.primary.copy(alpha = 0.1f)
                `$composer`.startReplaceableGroup(-58361413)
                val onTagClick = this.onTagClick
                // Reuses the remembered click action unless the callback or the tag changed
                val invalid = `$composer`.changedInstance(onTagClick) or `$composer`.changed(tag)
                var remembered = `$composer`.rememberedValue()
                // Composer.Empty means the slot was never written, so the first pass for each chip
                // position always stores a BoundAction.
                if (invalid || remembered == Composer.Empty) {
                    remembered = BoundAction(14, onTagClick, tag)
                    `$composer`.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = remembered as () -> Unit
                `$composer`.endReplaceableGroup()
                // Each chip is a clickable Surface with the remembered action, the rounded shape
                // and the tint. Its content lambda wraps TagChipContent(tag), so each chip draws
                // its own tag.
                Surface(
                    Modifier.clickable(onClick = onClick),
                    shape,
                    containerColor,
                    Color(0UL),
                    0.dp,
                    0.dp,
                    null,
                    composableLambda(`$composer`, 872652222, true, TagChipContent(tag)),
                    `$composer`,
                    12582912,
                    120,
                )
            }
            LayoutGroupHelpers.endFlowRow(`$composer`)
            // The trailing spacer reuses the 8 dp spacing, and the helper's boolean result decides
            // whether traceEventEnd runs.
            if (SpacingHelpers.endWithSpacer(spacing, Modifier, `$composer`, 6)) {
                traceEventEnd()
            }
        }
    }
}
