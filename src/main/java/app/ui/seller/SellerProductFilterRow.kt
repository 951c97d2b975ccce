/*
 * Renders a horizontally scrolling row of filter chips for a seller's products: all, active, draft
 * and out-of-stock, each labelled with its count from state.stats. The chip whose filter equals
 * state.currentFilter is shown selected. Tapping a chip hands its filter to onFilterSelected
 * through a remembered callback. Each call either skips when Compose reports no change, or sets up
 * one row layout node. The four chips are then emitted in a fixed order, each with its own
 * replaceable group holding its callback.
 */
package app.ui.seller

import app.ui.account.ChipLabelContent
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.modifiers.a_2
import androidx.compose.material3.ChipKt
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import app.ui.checkout.ClickCallbackAdapter
import com.renroro.app.ui.viewmodel.SellerProductsState
import kotlin.jvm.internal.Lambda
import node.ComposeNodeHelpers
import app.ui.theme.AppColors

/**
 * state supplies both the counts shown in the chip labels and the current filter used to mark one
 * chip as selected.
 */
public class SellerProductFilterRow(val state: SellerProductsState, val onFilterSelected: (String?) -> Unit) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val composer = p2
        
        // The flags are masked with 0x51: p3 16 gives 16, so a skipping composer jumps to the
        // group end; p3 17 gives 17 and the row is built again.
        if ((p3 and 0x51) != 16 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(38898462, p3, -1, "com.renroro.app.ui.screens.seller.SellerProductsScreen.<anonymous>.<anonymous>.<anonymous> (SellerProductsScreen.kt:120)")
            }
            
            // Full width comes first, then horizontal scrolling with a remembered scroll state, so
            // the chips can overflow the screen width and the scroll position survives
            // recomposition.
            val scrollModifier = ScrollKt.`horizontalScroll$default`(SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null)
            val fixedDp16 = Dp.constructor_impl(16f)
            val spacing = 8f
            // Padding is 16dp horizontally and 8dp vertically; the same 8 value is also passed on
            // as the spacing for the row arrangement.
            val paddedModifier = PaddingKt.padding_VpY3zN4(scrollModifier, fixedDp16, Dp.constructor_impl(spacing))
            
            val spacedBy = a_2.h(spacing, Arrangement, composer, 693286680)
            
            val measurePolicy: MeasurePolicy = a_2.m(
                Alignment.Companion,
                spacedBy,
                composer,
                6,
                -1323940314
            )
            
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            
            val compose = ComposeUiNode.Companion
            val nodeConstructor = compose.Constructor
            val materializer = LayoutKt.modifierMaterializerOf(paddedModifier)
            
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            
            composer.startReusableNode()
            // The row node is created on first composition and reused afterwards, so the chips
            // keep their slot positions across recompositions.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            
            val updaterComposer = Updater.constructor_impl(composer)
            val setCompositeKeyHash = ComposeNodeHelpers.setPolicyAndLocals(compose, updaterComposer, measurePolicy, updaterComposer, currentCompositionLocalMap)
            if (updaterComposer.inserting || updaterComposer.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodeHelpers.applyCompositeKeyHash(currentCompositeKeyHash, updaterComposer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            
            ComposeNodeHelpers.invokeMaterializer(
                0,
                materializer, 
                SkippableUpdater.box_impl(
                    SkippableUpdater.constructor_impl(composer)
                ),
                composer,
                2058660585
            )
            
            val rowScopeInstance = RowScopeInstance.INSTANCE
            
            // A null filter stands for all products
            val listOf = listOf(
                Pair(null, ComposeNodeHelpers.formatCount("All (", state.stats.total, ")")),
                Pair("active", ComposeNodeHelpers.formatCount("Active (", state.stats.active, ")")), 
                Pair("draft", ComposeNodeHelpers.formatCount("Draft (", state.stats.draft, ")")), 
                Pair("out_of_stock", ComposeNodeHelpers.formatCount("Out of Stock (", state.stats.outOfStock, ")"))
            )
            
            composer.startReplaceableGroup(1946974745)
            // The pairs are walked in list order, so each chip's remembered slot stays matched to
            // the same chip as long as that order is unchanged.
            for (pair in listOf) {
                val chipFilter = pair.first
                val chipLabel = pair.second
                
                // This compares nullable strings, so with currentFilter null only the All chip is
                // selected, and with "draft" only the Draft chip is.
                val selected = state.currentFilter == chipFilter
                composer.startReplaceableGroup(-184789100)
                
                val changedInstance = composer.changedInstance(onFilterSelected)
                var remembered = composer.rememberedValue()
                // The adapter is rebuilt when a different onFilterSelected instance arrives, when
                // this chip's filter changed, or when nothing was remembered yet. Otherwise the
                // stored adapter is reused, so the chip receives the same callback object.
                if (changedInstance or composer.changed(chipFilter) || remembered == Composer.Empty) {
                    remembered = ClickCallbackAdapter(onFilterSelected, chipFilter, 5)
                    composer.updateRememberedValue(remembered)
                }
                
                composer.endReplaceableGroup()
                
                // The label is a composable lambda wrapping ChipLabelContent with this chip's
                // text. Only two colour arguments are set here, AppColors.primary and Color.White,
                // and the remaining colour arguments are passed as 0L.
                ChipKt.FilterChip(
                    selected,
                    remembered as () -> Unit,
                    ComposableLambdaKt.composableLambda(composer, -1301590092, true, ChipLabelContent(chipLabel, 16)),
                    null,
                    false,
                    null,
                    null,
                    null,
                    FilterChipDefaults.filterChipColors_XqyqHi0(
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        AppColors.primary,
                        0L,
                        Color.White,
                        0L,
                        0L,
                        composer,
                        817889280,
                        FilterChipDefaults.`$stable` shl 6,
                        3455
                    ),
                    null,
                    null,
                    null,
                    composer,
                    384,
                    0,
                    3832
                )
            }
            
            // When endGroupsAndCheckTrace returns true, the trace event started above is closed.
            if (ComposeNodeHelpers.endGroupsAndCheckTrace(composer)) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
