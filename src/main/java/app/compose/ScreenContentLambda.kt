package app.compose

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.datastore.preferences.protobuf.a_2
import androidx.lifecycle.x_2
import app.back.BackDispatcher
import app.backstack.BackStackEntryFactory
import app.camera.ui.PhotoCaptureState
import app.camera.ui.PhotoStepsBody
import app.camera.ui.ProcessCapturedPhoto
import app.model.ScopeProvider
import app.ui.host.EntryDisposable
import app.ui.host.HostNavigator
import app.ui.hotel.BookingConfirmationItem
import app.ui.hotel.ConfirmButtonItem
import app.ui.hotel.EmptyStateItem
import app.ui.rental.FilterChipItem
import app.ui.lists.RowItemBody
import app.ui.navigation.BackStackEntry
import app.ui.navigation.Destination
import app.ui.navigation.DestinationNavigator
import app.ui.order.OrderIdSelector
import app.ui.theme.AppColorScheme
import app.ui.account.IndexedListItem
import app.ui.wishlist.WishlistItemSelector
import app.ui.wishlist.WishlistRowBody
import com.renroro.app.camera.PhotoCaptureViewModel
import com.renroro.app.data.model.HotelBookingInfo
import com.renroro.app.data.model.PhotoCaptureStep
import com.renroro.app.ui.viewmodel.OrderListUiState
import com.renroro.app.ui.viewmodel.ProductViewModel
import com.renroro.app.ui.viewmodel.WishlistUiState
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.q4_2
import i8.b0_2
import k8.d_2
import k8.f_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import n7.t_2

@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val branch: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    fun invoke(scope: LazyListScope) {
        when (branch) {
            3 -> {
                val photos = first as List<Any?>
                scope.items(photos.size, itemContent = composableLambdaInstance(1989513603, true, PhotoStepsBody(photos, second as List<Any?>, third as PhotoCaptureStep)))
            }
            6 -> {
                val items = (first as WishlistUiState).items
                val keySelector = WishlistItemSelector.wishlistKey
                val listener = second as Function1<Any?, Any?>
                val onAction = third as Function1<Any?, Any?>
                val typeSelector = WishlistItemSelector.wishlistType
                scope.items(items.size, IndexedListItem(6, items, keySelector), IndexedListItem(7, items, typeSelector), composableLambdaInstance(-632812321, true, WishlistRowBody(items, listener, onAction, 0)))
            }
            7 -> {
                val colors = first as AppColorScheme
                scope.item("success", null, composableLambdaInstance(-1594487458, true, EmptyStateItem(colors, 0)))
                val info = second as HotelBookingInfo
                scope.item("booking_number", null, composableLambdaInstance(1019370581, true, BookingConfirmationItem(colors, info, 0)))
                scope.item("details", null, composableLambdaInstance(1565763222, true, BookingConfirmationItem(colors, info, 1)))
                scope.item("status", null, composableLambdaInstance(2112155863, true, BookingConfirmationItem(colors, info, 2)))
                scope.item("guest_info", null, composableLambdaInstance(-1636418792, true, BookingConfirmationItem(colors, info, 3)))
                scope.item("actions", null, composableLambdaInstance(-1090026151, true, ConfirmButtonItem(third as Function0<Any?>)))
            }
            8 -> {
                val chips = first as List<Any?>
                scope.items(chips.size, itemContent = composableLambdaInstance(-1967604543, true, RowItemBody(chips, second as Function1<Any?, Any?>, third as MutableState<Any?>, 6)))
            }
            else -> {
                val orders = first as List<Any?>
                val orderList = second as OrderListUiState
                val onOrderClick = third as Function1<Any?, Any?>
                val typeSelector = OrderIdSelector.contentType
                scope.items(orders.size, null, FilterChipItem(5, orders, typeSelector), composableLambdaInstance(-632812321, true, RowItemBody(orders, orderList, onOrderClick, 7)))
            }
        }
    }

    fun invoke(e: Throwable?) {
        when (branch) {
            12 -> {
                if (first !== f_2.l) {
                    (second as d_2).f
                    a_2.x(third)
                    throw NullPointerException()
                }
            }
            else -> {
                val onUndeliveredElement = first as Function1<Any?, Any?>
                val context = third as CoroutineContext
                val failure = b0_2.f(onUndeliveredElement, second, null)
                if (failure != null) {
                    q4_2.K(context, failure)
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> return invoke(p1 as DisposableEffectScope?)
            1 -> {
                val entry = p1 as BackStackEntry
                var result: Any? = null
                val destination = entry.destination as? Destination
                if (destination != null) {
                    val navigator = first as DestinationNavigator
                    entry.arguments()
                    a_2.x(third)
                    val navigated = navigator.navigate(destination)
                    if (navigated != null) {
                        if (navigated == destination) {
                            result = entry
                        } else {
                            val navigatorState = navigator.state()
                            val arguments = navigated.withDefaultArgs(entry.arguments())
                            val controller = navigatorState.controller
                            result = BackStackEntryFactory.create(controller.context, navigated, arguments, controller.hostState(), controller.entryStore)
                        }
                    }
                }
                return result
            }
            2 -> return invoke(p1 as DisposableEffectScope?)
            3 -> invoke(p1 as LazyListScope)
            4 -> {
                if (p1 as Boolean) {
                    val uriState = second as MutableState<Uri?>
                    if (uriState.value != null) {
                        val model = first as PhotoCaptureViewModel
                        val uri = uriState.value!!
                        val step = (third as State<PhotoCaptureState>).value.step
                        q4_2.R(ScopeProvider.scopeOf(model), null, 0, ProcessCapturedPhoto(model, uri, step, null), 3)
                    }
                }
            }
            5 -> {
                val sort = p1 as String
                (first as ProductViewModel).loadProducts(second as String?, third as String?, sort)
            }
            6 -> invoke(p1 as LazyListScope)
            7 -> invoke(p1 as LazyListScope)
            8 -> invoke(p1 as LazyListScope)
            9 -> {
                val uri = p1 as Uri?
                (first as MutableState<Uri?>).value = uri
                val bytesState = third as MutableState<Any?>
                var bytes: ByteArray? = null
                if (uri != null) {
                    val context = second as Context
                    try {
                        bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                    } catch (e: Exception) {
                        // An unreadable image is stored as no image.
                    }
                }
                bytesState.value = bytes
            }
            10 -> invoke(p1 as LazyListScope)
            11 -> {
                val byteArray = p1 as ByteArray
                val imagesState = first as MutableState<Any?>
                imagesState.value = t_2.e2(byteArray, imagesState.value as List<Any?>)
                val urisState = second as MutableState<Any?>
                val uris = t_2.N1(urisState.value as List<Any?>)
                urisState.value = uris
                (third as MutableState<Any?>).value = t_2.S1(uris) as Uri?
            }
            12 -> invoke(p1 as Throwable?)
            else -> invoke(p1 as Throwable?)
        }
        return Unit
    }

    fun invoke(scope: DisposableEffectScope?): DisposableEffectResult {
        when (branch) {
            0 -> {
                val dispatcher = first as BackDispatcher
                val owner = second as x_2
                val callback = third as ScreenCallbacksHolder
                dispatcher.addCallback(owner, callback)
                return ComposeDisposable(callback, 1)
            }
            else -> {
                val entries = first as SnapshotStateList<Any?>
                val entry = second as BackStackEntry
                entries.add(entry)
                return EntryDisposable(third as HostNavigator, entry, entries)
            }
        }
    }
}
