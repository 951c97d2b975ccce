/*
 * Lays out a dismissible error message as one row: an error icon, a gap, the message text and a
 * close button that calls onDismiss. invoke emits the row layout node through the Composer step by
 * step. It builds the row's measure policy, then creates or reuses the node. It pushes the measure
 * policy, composition locals, key hash and padded modifier into the node, then composes the four
 * children inside it. The groups opened on the way in are closed in reverse order after the
 * children, which keeps the composer's slot table in step.
 */
package app.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import app.ui.theme.AppColors

/**
 * The function type takes only a Composer and a changed mask, so message and onDismiss reach the
 * row solely through these constructor values.
 */
class ErrorBanner(val message: String, val onDismiss: () -> Unit): (Composer, Int)
-> Unit {
    override fun invoke(composer: Composer, changed: Int) {
            // Work is skipped only when the changed bits masked by 11 equal 2 and the composer
            // allows skipping; skipToGroupEnd then leaves the last row as it was.
            if ((changed and 11) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1088164063,
                        changed,
                        -1,
                        "com.sampleshop.app.ui.screens.auth.RegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthScreens.kt:286)"
                    )
                }
                val companion = (Modifier.Companion)
                val modifier = (PaddingKt.`padding-3ABfNKs`(companion,
                    Dp.`constructor-impl`(12.0f)))
                val verticalAlignment = (Alignment.Companion.getCenterVertically())
                composer.startReplaceableGroup(693286680)
                // The start arrangement packs the children from the left, using the vertically
                // centred alignment chosen above.
                val rowMeasurePolicy = (RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    verticalAlignment, composer, 48))
                composer.startReplaceableGroup(-1323940314)
                val currentCompositeKeyHash = (ComposablesKt.getCurrentCompositeKeyHash(composer,
                    0))
                val localMap = (composer.getCurrentCompositionLocalMap())
                val factory = (ComposeUiNode.Companion.getConstructor())
                val materializer = (LayoutKt.modifierMaterializerOf(modifier))
                // The row node and its children are emitted only when the applier check passes.
                if (composer.getApplier() !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                } else {
                    // Emit the row node and hand it its measure policy, locals and key hash
                    composer.startReusableNode()
                    // On first composition a new node is built from the ComposeUiNode constructor;
                    // on recomposition the node already at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.`constructor-impl`(composer)
                    Updater.`set-impl`(
                        updater,
                        rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()
                    )
                    Updater.`set-impl`(
                        updater,
                        localMap,
                        ComposeUiNode.Companion.getSetResolvedCompositionLocals()
                    )
                    // The key hash is pushed to the node only on insertion, or when it differs
                    // from the value remembered last time, so it is not rewritten on every
                    // recomposition.
                    if (updater
                            .getInserting() || updater.rememberedValue() != currentCompositeKeyHash
                    ) {
                        updater.updateRememberedValue(
                            currentCompositeKeyHash
                        )
                        updater
                            .apply(
                                currentCompositeKeyHash,
                                ComposeUiNode.Companion.getSetCompositeKeyHash()
                            )
                    }
                    // The materializer applies the 12dp padding modifier to the node being built.
                    materializer
                        .invoke(SkippableUpdater.`box-impl`(SkippableUpdater.`constructor-impl`(composer)), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // RowScopeInstance supplies the weight modifier used for the message below.
                    val rowScope =
                        (RowScopeInstance.INSTANCE)
                    val errorColor = AppColors.error
                    IconKt.`Icon-ww6aTOc`(
                        ErrorKt.getError(Icons.Filled),
                        null as String?,
                        SizeKt.`size-3ABfNKs`(companion, Dp.`constructor-impl`(20.0f)),
                        errorColor, composer, 3504, 0
                    )
                    SpacerKt.Spacer(
                        SizeKt.`width-3ABfNKs`(
                            companion,
                            Dp.`constructor-impl`(8.0f)
                        ),
                        composer, 6
                    )
                    // Weight 1 gives the message whatever width the fixed children leave. In a
                    // 300dp banner, 24dp of horizontal padding plus 20, 8 and 24dp for the icon,
                    // gap and button leave 224dp for the text.
                    TextKt.`Text--4IGK_g`(
                        message, RowScope.`weight$default`(
                            rowScope, companion, 1.0f, false, 2, null
                        ),
                        errorColor,
                        TextUnitKt.getSp(13),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3456,
                        0,
                        131056
                    )
                    // The close button is a 24dp tap target whose click calls onDismiss directly;
                    // the icon drawn inside it comes from ComposableSingletons.dismissIcon.
                    IconButtonKt.IconButton(
                        onDismiss,
                        SizeKt.`size-3ABfNKs`(companion, Dp.`constructor-impl`(24.0f)),
                        false,
                        null,
                        null,
                        ComposableSingletons.dismissIcon,
                        composer,
                        196656,
                        28
                    )
                    // Closes the content group, the node and then the two groups opened before the
                    // measure policy and key hash, mirroring the start order.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
    }
}
