package app.ui.compose2

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import app.camera.ui.ScreenContentLambda2
import app.ui.account.IndexedListItem
import app.ui.account.ListItemContent
import app.ui.actions.RootScreenLambda
import app.ui.cart.CartIdMapper
import app.ui.cart.CartItemContentHolder
import app.ui.garagesale.LoadingItem
import app.ui.garagesale.SaleKeySelector
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.CartItem
import com.renroro.app.data.model.GarageSale
import com.renroro.app.ui.viewmodel.CartUiState
import com.renroro.app.ui.viewmodel.GarageSaleListUiState
import kotlin.jvm.internal.Ref

class CartItemsListBuilder(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val mode: Int,
) : Function1<Any?, Any?> {

    fun invoke(scope: LazyListScope) {
        when (mode) {
            2 -> {
                val items: List<CartItem> = (first as CartUiState).items
                val cartKey = CartIdMapper.cartKey
                val pairCallback = second as Function2<Any?, Any?, Any?>
                val firstCallback = third as Function1<Any?, Any?>
                val secondCallback = fourth as Function1<Any?, Any?>
                val cartContentType = CartIdMapper.cartContentType
                scope.items(
                    items.size,
                    IndexedListItem(8, items, cartKey) as (Int) -> Any,
                    IndexedListItem(9, items, cartContentType) as (Int) -> Any?,
                    composableLambdaInstance(-632812321, true, RootScreenLambda(items, pairCallback, firstCallback, secondCallback, 2))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                scope.item(content = CartItemContentHolder.summaryItem)
                return
            }
            else -> {
                val state = first as GarageSaleListUiState
                scope.item(
                    content = composableLambdaInstance(-445509823, true, ScreenContentLambda2(6, state, second as AppColorScheme))
                        as @Composable LazyItemScope.() -> Unit,
                )
                val garageSales: List<GarageSale> = state.garageSales
                val saleKey = SaleKeySelector.saleKey
                val callback = third as Function1<Any?, Any?>
                val saleContentType = SaleKeySelector.saleContentType
                scope.items(
                    garageSales.size,
                    IndexedListItem(11, garageSales, saleKey) as (Int) -> Any,
                    IndexedListItem(12, garageSales, saleContentType) as (Int) -> Any?,
                    composableLambdaInstance(-632812321, true, ListItemContent(2, garageSales, callback))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                if (state.garageSales.size < state.total) {
                    scope.item(
                        content = composableLambdaInstance(116839324, true, LoadingItem(fourth as Function0<Any?>))
                            as @Composable LazyItemScope.() -> Unit,
                    )
                }
                return
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        val unit = Unit
        when (mode) {
            0 -> {
                val entry = o as BackStackEntry
                (first as Ref.BooleanRef).element = true
                (second as NavigationController).pushEntry(third as Destination, fourth as Bundle?, entry, emptyList())
                return unit
            }
            1 -> {
                (first as FocusManager).clearFocus()
                val firstInput: State<String> = third as MutableState<String>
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
