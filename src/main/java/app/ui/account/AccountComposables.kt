/*
 * Draws one of four composable bodies, picked by kind, so one class can serve as the content
 * lambda for several screens. Every branch follows the same path: it runs only when its changed
 * flags or the composer require it, wraps the work in trace events while a trace is running, and
 * otherwise skips to the group end. The three button branches each remember a ResetAndInvokeAction
 * built from onClick and state in their own replaceable group, and reuse it until onClick becomes
 * a different instance.
 */
package app.ui.account

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import app.imagecrop.CommonComponents
import app.ui.game.ButtonContents
import app.ui.seller.ProductsIconProvider
import kotlin.jvm.internal.Lambda

/**
 * Content chosen by kind: 0 the AddressesScreen top bar, 1 the LinkedAccountCard text button,
 * 2 the GameScreen icon button, any other the SellerProductCard text button.
 */
class AccountComposables(
    private val onClick: () -> Unit,
    private val state: MutableState<*>,
    private val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The suppression covers the casts of remembered values, because rememberedValue returns an
     * untyped value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // kind is fixed at construction, so an instance always draws the same branch; negative
        // kinds and any kind above 2 reach the seller branch.
        when (kind) {
            0b0000 -> {
                // Infix and, xor bind tighter than !=, so with changed = 2 the test is (2 and
                // 0b1011) xor 0b0010 = 0 and the body runs only if the composer is not skipping;
                // with changed = 3 it yields 1 and the body always runs.
                if (changed and 0b1011 xor 0b0010 != 0 || !composer.skipping) {
                    // The start and end calls each check isTraceInProgress, so nothing is recorded
                    // when no trace is active.
                    if (isTraceInProgress()) traceEventStart(
                        -2067722980,
                        changed,
                        -1,
                        "com.renroro.app.ui.screens.account.AddressesScreen.<anonymous> (AddressesScreen.kt:40)",
                    )
                    // onClick goes straight to the back action, while the top bar actions come
                    // from a TopBarNavigationIcon on state, wrapped by composableLambda under a
                    // fixed key so it keeps its identity across recompositions.
                    CommonComponents.AppTopBar(
                        title = "My Addresses",
                        onBack = onClick,
                        actions = composableLambda(
                            composer,
                            -873415737,
                            true,
                            TopBarNavigationIcon(state, 0),
                        ),
                        composer = composer,
                        changed = 390,
                        mask0 = 0,
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    // skipToGroupEnd leaves the previous output of this group in place; it takes
                    // the place of the body and is never called alongside it.
                    composer.skipToGroupEnd()
                }
            }
            0b0001 -> {
                if (changed and 0b1011 xor 0b0010 != 0 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(
                        1534861502,
                        changed,
                        -1,
                        "com.renroro.app.ui.screens.account.LinkedAccountCard.<anonymous> (SwitchAccountScreen.kt:320)",
                    )
                    // This replaceable group holds the remembered click handler, so the remember
                    // read and write must stay between this start and its matching end.
                    composer.startReplaceableGroup(-1161947222)
                    val onClickChanged = composer.changedInstance(onClick)
                    var rememberedOnClick = composer.rememberedValue()
                    // The handler is rebuilt on first composition, when the slot still holds
                    // Composer.Empty, or when onClick is a new instance; otherwise the stored
                    // handler is reused, so the button keeps a stable onClick.
                    if (onClickChanged or (rememberedOnClick == Composer.Empty)) {
                        // The action mode is set by the branch, not copied from kind: 0 here, 1
                        // for the game branch and 2 for the seller branch.
                        rememberedOnClick = ResetAndInvokeAction(onClick, state, 0)
                        composer.updateRememberedValue(rememberedOnClick)
                    }
                    composer.endReplaceableGroup()
                    TextButton(
                        onClick = rememberedOnClick as () -> Unit,
                        content = ButtonDefaultsHolder.linkedAccountButtonContent,
                        composer = composer,
                        changed = 805306368,
                        mask0 = 510,
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            0b0010 -> {
                if (changed and 0b1011 xor 0b0010 != 0 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(
                        346860998,
                        changed,
                        -1,
                        "com.renroro.app.ui.screens.game.GameScreen.<anonymous>.<anonymous> (GameScreen.kt:278)",
                    )
                    composer.startReplaceableGroup(1711608511)
                    val onClickChanged = composer.changedInstance(onClick)
                    var rememberedOnClick = composer.rememberedValue()
                    if (onClickChanged or (rememberedOnClick == Composer.Empty)) {
                        // Same remember pattern as the linked-account branch, with action mode 1,
                        // and the icon content comes from ButtonContents.
                        rememberedOnClick = ResetAndInvokeAction(onClick, state, 1)
                        composer.updateRememberedValue(rememberedOnClick)
                    }
                    composer.endReplaceableGroup()
                    IconButton(
                        onClick = rememberedOnClick as () -> Unit,
                        content = ButtonContents.iconContent,
                        composer = composer,
                        changed = 196608,
                        mask0 = 30,
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // SellerProductCard text button
                if (changed and 0b1011 xor 0b0010 != 0 || !composer.skipping) {
                    if (isTraceInProgress()) traceEventStart(
                        -452156765,
                        changed,
                        -1,
                        "com.renroro.app.ui.screens.seller.SellerProductCard.<anonymous> (SellerProductsScreen.kt:202)",
                    )
                    composer.startReplaceableGroup(-272088736)
                    val onClickChanged = composer.changedInstance(onClick)
                    var rememberedOnClick = composer.rememberedValue()
                    if (onClickChanged or (rememberedOnClick == Composer.Empty)) {
                        // Mode 2 is used for every kind that falls into this branch, not only for
                        // kind 3.
                        rememberedOnClick = ResetAndInvokeAction(onClick, state, 2)
                        composer.updateRememberedValue(rememberedOnClick)
                    }
                    composer.endReplaceableGroup()
                    TextButton(
                        onClick = rememberedOnClick as () -> Unit,
                        colors = ButtonDefaults.textButtonColors(
                            0L,
                            Color(0xFFDC2626),
                            0L,
                            0L,
                            composer,
                            ButtonDefaults.`$stable` shl 12 or 0b0110000,
                            13,
                        ),
                        content = ProductsIconProvider.textButtonContent,
                        composer = composer,
                        changed = 805306368,
                        mask0 = 494,
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
