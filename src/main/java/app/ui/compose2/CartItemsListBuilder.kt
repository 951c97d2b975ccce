/*
 * Wraps four untyped values and a mode into a one-argument callback, so each caller must pass
 * values of the types its mode casts to. Mode 0 sets a shared boolean flag, mode 1 submits two
 * text inputs, and every other mode fills a LazyListScope through the typed overload. Mode 2 lists
 * cart items and ends with a spacer. Other modes emit a header, one row per garage sale and, while
 * more sales exist than are loaded, a loading row.
 */
package app.ui.compose2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import app.camera.ui.ScreenContentLambda2
import app.ui.account.IndexedListItem
import app.ui.account.ListItemContent
import app.ui.actions.RootScreenLambda
import app.ui.cart.CartIdMapper
import app.ui.cart.CartSpacerLambda
import app.ui.garagesale.LoadingItem
import app.ui.garagesale.SaleKeySelector
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.CartItem
import com.renroro.app.data.model.GarageSale
import com.renroro.app.ui.viewmodel.CartUiState
import com.renroro.app.ui.viewmodel.GarageSaleListUiState
import kotlin.jvm.internal.Ref
import androidx.navigation.NavBackStackEntry

class CartItemsListBuilder(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val mode: Int,
) : Function1<Any?, Any?> {

    /**
     * Reached from the Function1 invoke for mode 2 and any mode above 2. Row key and content type
     * come from IndexedListItem wrappers over the same list, so index i resolves to the same
     * element in both.
     */
    fun invoke(scope: LazyListScope) {
        when (mode) {
            2 -> {
                val items: List<CartItem> = (first as CartUiState).items
                val cartKey = CartIdMapper.BY_CART_ID
                val pairCallback = second as Function2<Any?, Any?, Any?>
                val firstCallback = third as Function1<Any?, Any?>
                val secondCallback = fourth as Function1<Any?, Any?>
                val cartContentType = CartIdMapper.NONE
                scope.items(
                    items.size,
                    IndexedListItem(8, items, cartKey) as (Int) -> Any,
                    IndexedListItem(9, items, cartContentType) as (Int) -> Any?,
                ) { RootScreenLambda(items, pairCallback, firstCallback, secondCallback, 2)(this, it) }
                // The spacer is added after the cart rows, so it sits at the end of the list.
                scope.item(content = CartSpacerLambda)
                return
            }
            else -> {
                val state = first as GarageSaleListUiState
                scope.item { ScreenContentLambda2(6, state, second as AppColorScheme)(this) }
                val garageSales: List<GarageSale> = state.garageSales
                val saleKey = SaleKeySelector.idSelector
                val callback = third as Function1<Any?, Any?>
                val saleContentType = SaleKeySelector.nullSelector
                scope.items(
                    garageSales.size,
                    IndexedListItem(11, garageSales, saleKey) as (Int) -> Any,
                    IndexedListItem(12, garageSales, saleContentType) as (Int) -> Any?,
                ) { ListItemContent(2, garageSales, callback)(this, it) }
                // With 20 sales loaded and a total of 45, 20 < 45 adds the loading row; at 45 of
                // 45 it is left out.
                if (state.garageSales.size < state.total) {
                    scope.item { LoadingItem(fourth as () -> Unit)(this) }
                }
                return
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        val unit = Unit
        when (mode) {
            0 -> {
                val entry = o as NavBackStackEntry
                (first as Ref.BooleanRef).element = true
                // NavController.navigate's callback (merged in here) then adds the entry to the controller's back stack
                // through NavController internals that no public API reaches; nothing builds this mode
                return unit
            }
            1 -> {
                (first as FocusManager).clearFocus()
                val firstInput: State<String> = third as MutableState<String>
                // A whitespace-only value such as "  " skips the callback; when both inputs pass,
                // it receives the third value and then the fourth.
                if (!firstInput.value.isBlank()) {
                    val secondInput: State<String> = fourth as MutableState<String>
                    if (!secondInput.value.isBlank()) {
                        (second as Function2<Any?, Any?, Any?>).invoke(firstInput.value, secondInput.value)
                    }
                }
                return unit
            }
            2 -> {
                invoke(o as LazyListScope)
                return unit
            }
            else -> {
                invoke(o as LazyListScope)
                return unit
            }
        }
    }
}
