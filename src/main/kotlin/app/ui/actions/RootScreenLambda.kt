/*
 * Holds list-item content and navigation destination content in one class whose integer case picks
 * which body runs. The four untyped argument slots are cast differently per case, so each case
 * relies on the constructor having put the matching object in each slot; the secondary
 * constructors reorder their parameters into those slots. The LazyItemScope invoke renders one
 * list element taken from the fourth slot at the given index. The AnimatedContentScope invoke
 * hands destination content to renderRootScreen. Slot values are read on every composition, and
 * the remembered click handlers are keyed on the slots and item they capture.
 */
package app.ui.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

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

import app.camera.ui.ComposeActionLambda
import app.ui.account.AccountScreen
import app.ui.cart.CartItemAction
import app.ui.cart.CartItemCard
import app.ui.cart.CartScreen
import app.ui.compose.BoundAction
import app.ui.compose2.VariantRowLambda
import app.ui.seller.SellerReviewItem
import app.ui.seller.StateValueSetter
import app.ui.topup.TopupPackageCard
import app.ui.topup.formatAmount
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import navigation.CartViewModelAction
import scheduling.ActionRunner

class RootScreenLambda {
    @JvmField val caseIndex: Int
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val thirdArg: Any?
    @JvmField val fourthArg: Any?

    constructor(o1: Any?, o2: Any?, o3: Any?, o4: Any?, i: Int) {
        // Arguments land out of order: o1 goes to fourthArg, o2 to firstArg, o3 to thirdArg and o4
        // to secondArg, and every case below depends on this mapping.
        this.caseIndex = i; this.fourthArg = o1; this.firstArg = o2;
        this.thirdArg = o3; this.secondArg = o4
    }

    /**
     * Builds case 1, the account destination: authViewModel becomes fourthArg, the account view
     * model firstArg, the navigator thirdArg and the state secondArg, matching the casts in
     * renderRootScreen's else branch.
     */
    constructor(accountViewModel: AccountViewModel, state: State<*>, navigator: NavHostController, authViewModel: AuthViewModel) : this(authViewModel, accountViewModel, navigator, state, 1)
    /**
     * Builds case 4, the top-up grid: the list of rows becomes fourthArg, state firstArg, the view
     * model thirdArg and value secondArg, as the lazy item else branch expects.
     */
    constructor(list: ArrayList<*>, state: MutableState<*>, value: State<*>, action: TopupViewModel) : this(list, state, action, value, 4)

    /**
     * Renders element i of the list in fourthArg, so i must be a valid index into that list. Cases
     * 2 and 3 cast the element to a single cart item or review, while any other case treats it as
     * a whole row of top-up services.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)
        when (caseIndex) {
            2 -> {
                val errorText = (fourthArg as List<*>)[i]
                val item = errorText as CartItem
                // Each handler is remembered per callback and item, so a new one is built only
                // when either changes; the variant row object is cast to an Int callback.
                val content = remember(firstArg, item) { VariantRowLambda(9, firstArg as (Any?, Any?) -> Any?, item) } as (Int) -> Unit
                val content2 = remember(thirdArg, item) { CartItemAction(thirdArg as (Any?) -> Unit, item, 2) }
                val rememberedValue3 = remember(secondArg, item) { CartItemAction(secondArg as (Any?) -> Unit, item, 3) }
                CartItemCard(item, content, content2, rememberedValue3)
            }
            3 -> {
                val errorText2 = (fourthArg as List<*>)[i]
                val item2 = errorText2 as SellerReview
                val isExpanded = (thirdArg as MutableState<Int?>).value
                // A review counts as expanded only when the shared id state is non-null and equals
                // this review's id; because the state holds a single id, at most one review
                // matches at a time.
                val equal = isExpanded != null && isExpanded == item2.id
                // Only the expanded review gets the shared text draft, and every other review gets
                // an empty string.
                val str3 = if ((thirdArg as MutableState<Int?>).value != null && (thirdArg as MutableState<Int?>).value!!.equals(item2.id)) (secondArg as MutableState<String?>).value!! else ""
                val click = remember(item2) { ClickActionLambda(item2, thirdArg as MutableState<Int?>, secondArg as MutableState<String?>, 12) }
                val change = remember { StateValueSetter(secondArg as MutableState<Any?>, 4) }
                // Captures the callback in firstArg together with both shared states, and is
                // rebuilt when the callback or the review changes.
                val rememberedValue6 = remember(firstArg, item2) { ActionRunner(firstArg as (Any?, Any?) -> Any?, item2, secondArg as MutableState<String?>, thirdArg as MutableState<Int?>, 7) }
                SellerReviewItem(item2, equal, str3, click, change, rememberedValue6)
            }
            else -> {
                val errorText3 = (fourthArg as List<*>)[i] as List<*>
                val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                Row(modifier, Arrangement.spacedBy(10.dp)) {
                    for (element in errorText3 as List<TopupService>) {
                        // A card is marked selected when the state's selected service has the same
                        // serviceId; when no service is selected, no card is.
                        TopupPackageCard(element, formatAmount(firstArg as MutableState<String>, element.priceBnd), ((secondArg as State<*>).value as TopupUiState).selectedService?.serviceId == element.serviceId, Modifier.weight(1.0f), BoundAction(22, thirdArg as TopupViewModel, element))
                    }
                    // Without the spacer, a lone card would stretch across the whole row. The
                    // spacer takes the second weight, so on a 300dp row the card and the spacer
                    // each get (300 - 10) / 2 = 145dp.
                    if (errorText3.size == 1) {
                        Spacer(Modifier.weight(1.0f))
                    }
                }
                // Adds 8dp below each row, which separates consecutive rows in the list.
                Spacer(Modifier.height(8.dp))
            }
        }
    }

    /**
     * Entry point for a destination; neither case of renderRootScreen uses the scope or the back
     * stack entry.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) = renderRootScreen(scope, backStackEntry)

    @Composable
    fun renderRootScreen(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        when (caseIndex) {
            0 -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:259)
                val viewModel = fourthArg as CartViewModel
                // Keyed on Unit, so the CartLoader block starts once when the destination enters
                // composition and is not restarted by recomposition; it is cancelled when the
                // destination leaves.
                LaunchedEffect(Unit, CartLoader(viewModel, null) as suspend CoroutineScope.() -> Unit)
                // The screen recomposes with each new cart state the view model emits.
                val collectAsState = viewModel.uiState.collectAsState()
                // All navigation callbacks share the NavHostController in thirdArg and differ only
                // in their index; the Boolean read from secondArg is passed on as is.
                CartScreen(collectAsState.value as CartUiState, ComposeActionLambda(viewModel, 5) as (Int, Int) -> Unit, CartViewModelAction(viewModel, 7), ClickActionLambda(firstArg as AccountViewModel, thirdArg as NavHostController, secondArg as State<Boolean>), NavigationLambda(thirdArg as NavHostController, 20), ClickHandler(thirdArg as NavHostController, 5), (secondArg as State<Boolean>).value, ClickHandler(thirdArg as NavHostController, 6))
            }
            else -> {
                // com.renroro.app.ui.RenroroAppRoot.<anonymous>.<anonymous>.<anonymous> (RenroroAppRoot.kt:309)
                val viewModel2 = firstArg as AccountViewModel
                val collectAsState2 = viewModel2.user.collectAsState()
                // Keyed on the Boolean from secondArg, so each change, such as false becoming
                // true, cancels the running UserLoader block and starts a new one.
                LaunchedEffect((secondArg as State<Boolean>).value, UserLoader(viewModel2, secondArg as State<Boolean>))
                // The last action binds the AuthViewModel in fourthArg to the navigator; every
                // other callback is a handler over the same controller with its own index.
                AccountScreen(collectAsState2.value as User?, (secondArg as State<Boolean>).value, ClickHandler(thirdArg as NavHostController, 22), ClickHandler(thirdArg as NavHostController, 23), ClickHandler(thirdArg as NavHostController, 24), ClickHandler(thirdArg as NavHostController, 25), ClickHandler(thirdArg as NavHostController, 26), ClickHandler(thirdArg as NavHostController, 27), NavigateAuthLambda(1, secondArg as State<Boolean>, thirdArg as NavHostController), ClickHandler(thirdArg as NavHostController, 28), ClickHandler(thirdArg as NavHostController, 20), ClickHandler(thirdArg as NavHostController, 21), BoundAction(4, fourthArg as AuthViewModel, thirdArg as NavHostController))
            }
        }
    }
}
