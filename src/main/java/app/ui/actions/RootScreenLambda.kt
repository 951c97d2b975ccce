/*
 * Holds four untyped values plus a case number, and renders one of several composable bodies
 * chosen by that number. Cases 0 and 1 are navigation destinations: invoke hands the scope,
 * back-stack entry, composer and flags to renderRootScreen, which draws the cart screen for 0 and
 * the account screen otherwise. Every other case is a lazy-list item body: invoke unboxes the
 * index and flags and calls the typed invoke overload. That overload draws a cart row for case 2,
 * a seller review row for case 3, or otherwise a row of top-up service cards for list element i.
 * Each branch casts the four fields to the types it needs, so every case number must be paired
 * with matching values in the matching slots; a mismatch only fails at render time with a
 * ClassCastException.
 */
package app.ui.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.modifiers.RowLayoutHelpers
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

import app.model.UrlLauncher

import com.renroro.app.data.model.CartItem
import com.renroro.app.data.model.SellerReview
import com.renroro.app.data.model.TopupService
import com.renroro.app.data.model.User
import com.renroro.app.ui.viewmodel.AccountViewModel
import com.renroro.app.ui.viewmodel.AuthViewModel
import com.renroro.app.ui.viewmodel.CartUiState
import com.renroro.app.ui.viewmodel.CartViewModel
import com.renroro.app.ui.viewmodel.TopupUiState
import com.renroro.app.ui.viewmodel.TopupViewModel
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.SpacerHelper
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Intrinsics

import app.ui.account.AccountScreenKt
import app.ui.cart.CartItemAction
import app.ui.cart.CartScreenKt
import app.ui.compose.BoundAction
import app.ui.seller.SellerReviewsScreenKt
import app.ui.seller.StateValueSetter
import app.ui.shop.ContactActionLambda
import app.ui.topup.TopupScreenKt
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import navigation.CartViewModelAction
import navigation.VariantRowLambda
import nodes.ComposeNodeHelpers
import rows.RowEndHelpers
import scheduling.ActionRunner

/**
 * Extending Lambda with arity 4 and Function4 lets navigation and lazy-list builders call it as a
 * four-argument function.
 */
class RootScreenLambda : Lambda<Any>, Function4 {
    /**
     * Cases 0 and 1 go to renderRootScreen. Every other value goes to the item overload, where 2
     * and 3 have their own branches and all remaining values share the top-up row branch.
     */
    @JvmField val caseIndex: Int
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val thirdArg: Any?
    @JvmField val fourthArg: Any?

    constructor(o1: Any?, o2: Any?, o3: Any?, o4: Any?, i: Int) : super(4) {
        // Arguments are not stored in order: o1 goes to fourthArg, o2 to firstArg, o3 to thirdArg
        // and o4 to secondArg. For example, the account constructor passes (authViewModel,
        // accountViewModel, navigator, state), which leaves firstArg as the AccountViewModel and
        // fourthArg as the AuthViewModel.
        this.caseIndex = i; this.fourthArg = o1; this.firstArg = o2;
        this.thirdArg = o3; this.secondArg = o4
    }

    /**
     * Builds case 1 with firstArg the AccountViewModel, secondArg the boolean State, thirdArg the
     * NavHostController and fourthArg the AuthViewModel, which are the types the account branch of
     * renderRootScreen casts to.
     */
    constructor(accountViewModel: AccountViewModel, state: State<*>, navigator: NavHostController, authViewModel: AuthViewModel) : this(authViewModel, accountViewModel, navigator, state, 1)
    /**
     * Builds case 4, which reaches the top-up branch. fourthArg is the list of rows, firstArg the
     * MutableState passed to formatPrice, secondArg the State holding TopupUiState and thirdArg
     * the TopupViewModel.
     */
    constructor(list: ArrayList<*>, state: MutableState<*>, value: State<*>, action: TopupViewModel) : this(list, state, action, value, 4)

    /**
     * Draws the item at index i. Both scope and i feed the change flags, so an unchanged item can
     * be skipped.
     */
    fun invoke(scope: LazyItemScope, i: Int, composer: Composer, i2: Int) {
        when (caseIndex) {
            2 -> {
                Intrinsics.checkNotNullParameter(scope, "\$this\$items")
                var i5 = i2
                // If the caller left the bits under mask 14 unset, the composer is asked whether
                // scope changed and 4 or 2 is ORed in. The bits under 112 get 32 or 16 from the
                // index in the same way.
                if ((i2 and 14) == 0) {
                    i5 = i2 or (if (composer.changed(scope)) 4 else 2)
                }
                var i6 = i5
                if ((i2 and 112) == 0) {
                    i6 = i5 or if (composer.changed(i)) 32 else 16
                }
                // The body is skipped only when the flags masked with 731 equal 146 and the
                // composer allows skipping; in every other case the row is composed.
                if ((i6 and 731) != 146 || !composer.skipping) {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-632812321, i6, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
                    // Indexes the list held in fourthArg, so the item count given to the lazy list
                    // must not exceed this list's size, or the lookup throws.
                    val errorText = (fourthArg as List<*>)[i]
                    val i8 = i6 and 14
                    val item = errorText as CartItem
                    // Each callback is remembered in its own replaceable group. It is rebuilt only
                    // when the wrapped function instance or the item changes, so CartItemRow
                    // receives the same lambda object across recompositions of an unchanged item.
                    composer.startReplaceableGroup(-662916503)
                    val remember = composer.changedInstance(firstArg as Function2) or composer.changed(item)
                    var rememberedValue = composer.rememberedValue()
                    if (remember || rememberedValue == Composer.Empty) {
                        // Wraps firstArg together with this item as the row's one-argument
                        // callback.
                        rememberedValue = VariantRowLambda(9, firstArg as Function2, item)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    composer.endReplaceableGroup()
                    var i10 = i8 shr 3
                    val content = rememberedValue as Function1
                    composer.startReplaceableGroup(-662916417)
                    // The second and third callbacks follow the same keying rule, wrapping
                    // thirdArg and secondArg respectively with the item.
                    val remember2 = composer.changedInstance(thirdArg as Function1) or composer.changed(item)
                    var rememberedValue2 = composer.rememberedValue()
                    if (remember2 || rememberedValue2 == Composer.Empty) {
                        rememberedValue2 = CartItemAction(thirdArg as Function1, item, 2)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    composer.endReplaceableGroup()
                    val content2 = rememberedValue2 as () -> Unit
                    composer.startReplaceableGroup(-662916348)
                    val remember3 = composer.changedInstance(secondArg as Function1) or composer.changed(item)
                    var rememberedValue3 = composer.rememberedValue()
                    if (remember3 || rememberedValue3 == Composer.Empty) {
                        rememberedValue3 = CartItemAction(secondArg as Function1, item, 3)
                        composer.updateRememberedValue(rememberedValue3)
                    }
                    composer.endReplaceableGroup()
                    CartScreenKt.CartItemRow(item, content, content2, rememberedValue3 as () -> Unit, composer, (i10 and 14) or 0)
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                Intrinsics.checkNotNullParameter(scope, "\$this\$items")
                var i10 = i2
                if ((i2 and 14) == 0) {
                    i10 = i2 or (if (composer.changed(scope)) 4 else 2)
                }
                var i14 = i10
                if ((i2 and 112) == 0) {
                    i14 = i10 or if (composer.changed(i)) 32 else 16
                }
                if ((i14 and 731) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-632812321, i14, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
                    val errorText2 = (fourthArg as List<*>)[i]
                    val i15 = i14 and 14
                    val item2 = errorText2 as SellerReview
                    // thirdArg holds the id of the review that is currently open, or null. A
                    // review counts as open only when its id equals that value.
                    val isExpanded = (thirdArg as MutableState<Int?>).value
                    val equal = isExpanded != null && isExpanded == item2.id
                    // Only the open review receives the text held in secondArg. Every other review
                    // is given an empty string, so that text appears under a single review at a
                    // time.
                    val str3 = if ((thirdArg as MutableState<Int?>).value != null && (thirdArg as MutableState<Int?>).value!!.equals(item2.id)) (secondArg as MutableState<String?>).value!! else ""
                    composer.startReplaceableGroup(-1187339815)
                    // The click handler is keyed only on the review and captures both states along
                    // with it.
                    val remember4 = composer.changed(item2)
                    var rememberedValue4 = composer.rememberedValue()
                    if (remember4 || rememberedValue4 == Composer.Empty) {
                        rememberedValue4 = ClickActionLambda(item2, thirdArg as MutableState<Int?>, secondArg as MutableState<String?>, 12)
                        composer.updateRememberedValue(rememberedValue4)
                    }
                    val click = rememberedValue4 as () -> Unit
                    // closes the previous group and opens the next one before reading the remembered value
                    var rememberedValue5 = SpacerHelper.nextGroupRememberedValue(composer, -1187339431)
                    // This setter has no key besides the empty check, so it is created once and
                    // kept for as long as this item stays in composition.
                    if (rememberedValue5 == Composer.Empty) {
                        rememberedValue5 = StateValueSetter(secondArg as MutableState<String>, 4)
                        composer.updateRememberedValue(rememberedValue5)
                    }
                    val change = rememberedValue5 as Function1
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-1187339375)
                    // The third callback is keyed on firstArg's instance and the review, and it
                    // captures both states along with the review.
                    val remember6 = composer.changedInstance(firstArg as Function2) or composer.changed(item2)
                    var rememberedValue6 = composer.rememberedValue()
                    if (remember6 || rememberedValue6 == Composer.Empty) {
                        rememberedValue6 = ActionRunner(firstArg as Function2, item2, secondArg as MutableState<String?>, thirdArg as MutableState<Int?>, 7)
                        composer.updateRememberedValue(rememberedValue6)
                    }
                    composer.endReplaceableGroup()
                    SellerReviewsScreenKt.SellerReviewItem(item2, equal, str3, click, change, rememberedValue6 as () -> Unit, composer, (i15 shr 3) and 14 or 24576)
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
                }
            }
            else -> {
                Intrinsics.checkNotNullParameter(scope, "\$this\$items")
                var i18 = i2
                if ((i2 and 14) == 0) {
                    i18 = i2 or (if (composer.changed(scope)) 4 else 2)
                }
                var i19 = i18
                if ((i2 and 112) == 0) {
                    i19 = i18 or if (composer.changed(i)) 32 else 16
                }
                if ((i19 and 731) != 146 || !composer.skipping) {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-632812321, i19, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)")
                    // Each list element is itself a list of TopupService, drawn as one horizontal
                    // row with 10 dp spacing and 16 dp horizontal padding.
                    val errorText3 = (fourthArg as List<*>)[i] as List<*>
                    val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                    val vertical = RowLayoutHelpers.spacedByWithGroup(10, Arrangement, composer, 693286680)
                    val measurePolicy = RowLayoutHelpers.rowMeasurePolicy(Alignment.Companion, vertical, composer, 6, -1323940314)
                    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    val f = LayoutKt.modifierMaterializerOf(modifier)
                    // The row node can only be emitted under a UI applier; otherwise
                    // invalidApplier is called.
                    if (composer.applier !is Applier<*>) ComposablesKt.invalidApplier()
                    composer.startReusableNode()
                    // A new layout node is created on first composition, and the existing node is
                    // reused on recomposition.
                    if (composer.inserting) composer.createNode(constructor) else composer.useNode()
                    // the node updater works on the same composer
                    val composer1: Composer = composer
                    val set = ComposeNodeHelpers.applyMeasurePolicy(companion, composer1, measurePolicy, composer1, currentCompositionLocalMap)
                    // The composite key hash is written to the node only when the node is new or
                    // the remembered hash differs from the current one.
                    if (composer1.inserting || !Intrinsics.areEqual(composer1.rememberedValue(), currentCompositeKeyHash)) {
                        ComposeNodeHelpers.updateCompositeKeyHash(currentCompositeKeyHash, composer1, currentCompositeKeyHash, set)
                    }
                    ComposeNodeHelpers.materializeWithGroup(0, f, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    val instance = RowScopeInstance
                    composer.startReplaceableGroup(107607436)
                    // Every card gets weight 1, so the cards in a row split its width equally.
                    for (element in errorText3 as List<TopupService>) {
                        // A card is marked selected when its serviceId equals the serviceId of
                        // TopupUiState.selectedService; when selectedService is null, the left
                        // side of that comparison is null. The tap action is a BoundAction that
                        // pairs the TopupViewModel with this service.
                        TopupScreenKt.TopupServiceCard(element, TopupScreenKt.formatPrice(firstArg as MutableState<*>, element.priceBnd), Intrinsics.areEqual(((secondArg as State<*>).value as TopupUiState).selectedService?.serviceId, element.serviceId), with(instance) { Modifier.weight(1.0f) }, BoundAction(22, thirdArg as TopupViewModel, element), composer, 0, 0)
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(511050831)
                    // A row with one card also gets a spacer of equal weight, so that card takes
                    // half the row rather than the full width. Rows with any other count get no
                    // spacer.
                    if (errorText3.size == 1) {
                        SpacerKt.Spacer(with(instance) { Modifier.weight(1.0f) }, composer, 0)
                    }
                    RowLayoutHelpers.endRowGroups(composer)
                    // The trace section is closed here only when the helper returns true.
                    if (RowEndHelpers.endRowWithSpacer(8, Modifier.Companion, composer, 6)) ComposerKt.traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Unboxes p2 and p4 from Number and routes by caseIndex: 0 and 1 to the destination renderer,
     * and every other value to the list-item overload. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (this.caseIndex) {
            0 -> renderRootScreen(p1 as AnimatedContentScope, p2 as NavBackStackEntry, p3 as Composer, (p4 as Number).toInt())
            1 -> renderRootScreen(p1 as AnimatedContentScope, p2 as NavBackStackEntry, p3 as Composer, (p4 as Number).toInt())
            2 -> invoke(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
            3 -> invoke(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
            else -> invoke(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        }
        return Unit
    }

    /**
     * Case 0 draws the cart. Any other value, which in practice is case 1, draws the account
     * screen.
     */
    fun renderRootScreen(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, i: Int) {
        when (caseIndex) {
            0 -> {
                if (SpacerHelper.checkArgsAndTrace(scope, "\$this\$composable", backStackEntry, "it")) ComposerKt.traceEventStart(1471119325, i, -1, "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:259)")
                val viewModel = fourthArg as CartViewModel
                // Because the key is Unit, the cart load starts once when this destination enters
                // composition and is not restarted on recomposition.
                EffectsKt.LaunchedEffect(Unit, CartLoader(viewModel, null), composer, 70)
                val collectAsState = SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 8, 1)
                // thirdArg, the NavHostController, backs every navigation callback. secondArg is
                // passed both into a click action and, through UrlLauncher.booleanValue, as a
                // plain boolean.
                CartScreenKt.CartScreen(collectAsState.value as CartUiState, ContactActionLambda(viewModel, 5), CartViewModelAction(viewModel, 7), ClickActionLambda(firstArg as AccountViewModel, thirdArg as NavHostController, secondArg as State<Boolean>), NavigationLambda(thirdArg as NavHostController, 20), ClickHandler(thirdArg as NavHostController, 5), UrlLauncher.booleanValue(secondArg as State<Boolean>), ClickHandler(thirdArg as NavHostController, 6), composer, 8)
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            }
            else -> {
                if (SpacerHelper.checkArgsAndTrace(scope, "\$this\$composable", backStackEntry, "it")) ComposerKt.traceEventStart(-1300085349, i, -1, "com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:309)")
                val viewModel2 = firstArg as AccountViewModel
                val collectAsState2 = SnapshotStateKt.collectAsState(viewModel2.user, null, composer, 8, 1)
                // The loader is keyed on the boolean taken from secondArg, so it is cancelled and
                // relaunched whenever that value changes.
                EffectsKt.LaunchedEffect(UrlLauncher.booleanValue(secondArg as State<Boolean>), UserLoader(viewModel2, secondArg as State<Boolean>, null), composer, 64)
                // Every ClickHandler shares the same NavHostController and differs only by its
                // case number. The last action pairs the AuthViewModel with that controller.
                AccountScreenKt.AccountScreen(collectAsState2.value as User?, (secondArg as State<*>).value as Boolean?, ClickHandler(thirdArg as NavHostController, 22), ClickHandler(thirdArg as NavHostController, 23), ClickHandler(thirdArg as NavHostController, 24), ClickHandler(thirdArg as NavHostController, 25), ClickHandler(thirdArg as NavHostController, 26), ClickHandler(thirdArg as NavHostController, 27), NavigateAuthLambda(1, secondArg as State<Boolean>, thirdArg as NavHostController), ClickHandler(thirdArg as NavHostController, 28), ClickHandler(thirdArg as NavHostController, 20), ClickHandler(thirdArg as NavHostController, 21), BoundAction(4, fourthArg as AuthViewModel, thirdArg as NavHostController), composer, 0, 0)
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
            }
        }
    }
}
