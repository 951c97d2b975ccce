/*
 * Packs many small callbacks used by screens, navigation and coroutine channels into one class.
 * The constructor stores three untyped captures and a branch number. invoke(p1) casts the argument
 * by branch and either handles it inline or routes it to an overload for lazy-list content,
 * disposable effects or undelivered channel elements. Each branch's casts fix what its creator
 * must pass, and a mismatch fails with ClassCastException on first call. Results are Unit, except
 * that effect branches 0 and 2 return a DisposableEffectResult and branch 1 returns the kept entry
 * or null.
 */
package app.compose

import android.content.Context
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import app.camera.ui.PhotoCaptureState
import app.camera.ui.PhotoStepsBody
import app.camera.ui.ProcessCapturedPhoto
import app.camera.ui.StepInfo
import app.ui.hotel.BookingConfirmationItem
import app.ui.hotel.ConfirmButtonItem
import app.ui.hotel.EmptyStateItem
import app.ui.rental.FilterChipItem
import app.ui.actions.AppRootContent
import app.ui.order.OrderIdSelector
import app.ui.theme.AppColorScheme
import app.ui.account.IndexedListItem
import app.ui.wishlist.WishlistItemSelector
import app.ui.wishlist.WishlistRowBody
import com.renroro.app.camera.PhotoCaptureViewModel
import com.renroro.app.data.model.CapturedPhoto
import com.renroro.app.data.model.HotelBookingInfo
import com.renroro.app.data.model.PhotoCaptureStep
import com.renroro.app.ui.viewmodel.OrderListUiState
import com.renroro.app.ui.viewmodel.ProductViewModel
import com.renroro.app.ui.viewmodel.WishlistUiState
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch

/**
 * Branches 0 to 12 are handled by name; any other value takes the last case of each overload, so
 * it is treated as an undelivered-element report.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val branch: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Fills a lazy list for branches 3, 6, 7, 8 and 10, where 10 falls to the last case; item
     * content receives the lazy item scope and, for items(), the index.
     */
    fun invoke(scope: LazyListScope) {
        when (branch) {
            3 -> {
                val photos = first as List<Any?>
                // The count comes from first, and every row body gets that same list as steps,
                // together with the captured photos and the current step.
                scope.items(photos.size) { PhotoStepsBody(photos as List<StepInfo>, second as List<CapturedPhoto>, third as PhotoCaptureStep)(this, it) }
            }
            6 -> {
                val items = (first as WishlistUiState).items
                val keySelector = WishlistItemSelector.wishlistKey
                val listener = second as (Any) -> Unit
                val onAction = third as (Any) -> Unit
                val typeSelector = WishlistItemSelector.wishlistType
                // Keys and content types are derived per index from the same items list as the
                // count, so rows, keys and types stay in step.
                scope.items(items.size, IndexedListItem(6, items, keySelector) as (Int) -> Any, IndexedListItem(7, items, typeSelector)) { WishlistRowBody(items as List<Any>, listener, onAction, 0)(this, it) }
            }
            7 -> {
                val colors = first as AppColorScheme
                // Six fixed items are emitted in this order under distinct string keys; lazy-list
                // keys must be unique, so an added item needs a new key.
                scope.item("success") { EmptyStateItem(colors, 0)(this) }
                val info = second as HotelBookingInfo
                scope.item("booking_number") { BookingConfirmationItem(colors, info, 0)(this) }
                scope.item("details") { BookingConfirmationItem(colors, info, 1)(this) }
                scope.item("status") { BookingConfirmationItem(colors, info, 2)(this) }
                scope.item("guest_info") { BookingConfirmationItem(colors, info, 3)(this) }
                scope.item("actions") { ConfirmButtonItem(third as () -> Unit)(this) }
            }
            8 -> {
                val chips = first as List<Any?>
                // These items carry no keys, so the list identifies them by position.
                scope.items(chips.size) { AppRootContent(chips, second as Function1<Any?, Any?>, third as MutableState<Any?>, 6)(this, it) }
            }
            else -> {
                val orders = first as List<Any?>
                val orderList = second as OrderListUiState
                val onOrderClick = third as Function1<Any?, Any?>
                val typeSelector = OrderIdSelector.nullSelector
                // No keys are given; content types come from FilterChipItem built over the orders
                // with OrderIdSelector.nullSelector.
                scope.items(orders.size, null, FilterChipItem(5, orders, typeSelector)) { AppRootContent(orders, orderList, onOrderClick, 7)(this, it) }
            }
        }
    }

    // kotlinx.coroutines' channels: an element that was sent but never received goes to the channel's
    // onUndeliveredElement handler; a failure of the handler is reported to the coroutine's exception handler
    @OptIn(InternalCoroutinesApi::class)
    fun invoke(e: Throwable?) {
        when (branch) {
            12 -> {
                // [first] is the element, [second] the handler, [third] the context (the select clause's case);
                // the channel's "no element" marker is internal to kotlinx.coroutines and never reaches here as an element
                if (first != null) {
                    callUndelivered(second as Function1<Any?, Any?>, first, third as CoroutineContext)
                }
            }
            else -> {
                val onUndeliveredElement = first as Function1<Any?, Any?>
                val context = third as CoroutineContext
                // Unlike branch 12, the element is passed to the handler even when it is null.
                callUndelivered(onUndeliveredElement, second, context)
            }
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    private fun callUndelivered(onUndeliveredElement: Function1<Any?, Any?>, element: Any?, context: CoroutineContext) {
        // Catches every Throwable, errors included, so a failing handler never reaches the caller.
        // The failure is wrapped with the element in the message and the original as cause, then
        // reported through handleCoroutineException under the given context.
        try {
            onUndeliveredElement(element)
        } catch (failure: Throwable) {
            handleCoroutineException(context, RuntimeException("Exception in undelivered element handler for $element", failure))
        }
    }

    /**
     * Each branch casts p1 to the type its caller passes; a wrong type throws ClassCastException
     * before any state changes.
     */
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> return invoke(p1 as DisposableEffectScope?)
            1 -> {
                // androidx.navigation.Navigator.navigate(entries, navOptions, extras): each entry's destination is
                // navigated to; the entry stays when the navigator shows that destination
                val entry = p1 as NavBackStackEntry
                // Stays null when the navigator returns null, meaning no navigation happened, or
                // when it returns a destination other than the entry's.
                var result: Any? = null
                val destination = entry.destination
                val navigator = first as Navigator<NavDestination>
                val navigated = navigator.navigate(destination, entry.arguments, second as NavOptions?, third as Navigator.Extras?)
                if (navigated != null) {
                    if (navigated == destination) {
                        result = entry
                    } else {
                        // Another destination: the navigator's NavigatorState (Navigator.state, protected) makes its
                        // entry, with navigated.addInDefaultArgs(entry.arguments)
                        result = null
                    }
                }
                return result
            }
            // Branch 2 takes the non-zero path of the effect overload, the NavHost entry effect.
            2 -> return invoke(p1 as DisposableEffectScope?)
            3 -> invoke(p1 as LazyListScope)
            // Acts only on a true result with a stored uri. The uri and current step are read now,
            // so the launched work uses the values present when the callback fired.
            4 -> {
                if (p1 as Boolean) {
                    val uriState = second as MutableState<Uri?>
                    if (uriState.value != null) {
                        val model = first as PhotoCaptureViewModel
                        val uri = uriState.value!!
                        val step = (third as State<PhotoCaptureState>).value.currentStep
                        // Running in viewModelScope ties the work to the view model, which cancels
                        // it when cleared, not to the composable's lifetime.
                        model.viewModelScope.launch { ProcessCapturedPhoto(model, uri, step) }
                    }
                }
            }
            5 -> {
                // p1 is the sort value; second and third fill the first two loadProducts arguments
                // in order.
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
                // Bytes stay null when the uri is null, the resolver gives no stream, or opening
                // or reading throws. The uri state is already set, so it keeps the pick even when
                // reading fails.
                var bytes: ByteArray? = null
                if (uri != null) {
                    val context = second as Context
                    try {
                        // use closes the stream once readBytes has loaded the whole content into
                        // memory.
                        bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                    } catch (e: Exception) {
                        // An unreadable image is stored as no image.
                    }
                }
                bytesState.value = bytes
            }
            10 -> invoke(p1 as LazyListScope)
            // Moves one item through a queue: the bytes are appended, the first pending uri is
            // dropped, and the next becomes current. For example, uris [a, b, c] become [b, c]
            // with current b; from [a] the list empties and current becomes null.
            11 -> {
                val byteArray = p1 as ByteArray
                val imagesState = first as MutableState<Any?>
                // A new list is assigned rather than the old one changed, which is what lets the
                // state register the update.
                imagesState.value = (imagesState.value as List<Any?>) + byteArray
                val urisState = second as MutableState<Any?>
                val uris = (urisState.value as List<Any?>).drop(1)
                urisState.value = uris
                (third as MutableState<Any?>).value = uris.firstOrNull() as Uri?
            }
            // Branch 12 and every unlisted branch report an undelivered channel element.
            12 -> invoke(p1 as Throwable?)
            else -> invoke(p1 as Throwable?)
        }
        return Unit
    }

    /**
     * scope is dereferenced with !!, so both effect branches need a non-null scope.
     */
    fun invoke(scope: DisposableEffectScope?): DisposableEffectResult {
        when (branch) {
            // BackHandler: the callback is registered with the dispatcher while the effect lasts
            0 -> {
                val dispatcher = first as OnBackPressedDispatcher
                val owner = second as LifecycleOwner
                val callback = third as OnBackPressedCallback
                // Registering with owner also lets the dispatcher drop the callback once that
                // lifecycle is destroyed.
                dispatcher.addCallback(owner, callback)
                return scope!!.onDispose { callback.remove() }
            }
            // NavHost: the entry is shown while the effect lasts, then its transition completes
            else -> {
                val entries = first as SnapshotStateList<Any?>
                val entry = second as NavBackStackEntry
                // Adding to the snapshot list lets composition that reads it see the entry at
                // once.
                entries.add(entry)
                // On dispose the transition is completed first, and only then does the entry leave
                // the list.
                return scope!!.onDispose {
                    (third as ComposeNavigator).onTransitionComplete(entry)
                    entries.remove(entry)
                }
            }
        }
    }
}
