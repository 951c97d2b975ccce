/*
 * Packs a mode and two untyped values, first and second, into one-argument callbacks whose
 * argument and value types change with the mode. The Function1 invoke casts its argument and
 * either handles the mode inline or routes to a typed overload: DisposableEffectScope for modes 1,
 * 2, 18 and 20, LazyListScope for modes 7, 8, 11, 12, 13, 15 and 17, the Int overload for mode 9,
 * and executeSql for modes 3 and 4. Inline modes set navigation options, process a captured photo,
 * open the product form, call a callback with an indexed element, fill a product grid, store
 * picked images, refresh camera permission status, remove a Handler callback or unlock a Mutex.
 * Values of the wrong type for a mode fail with ClassCastException at the cast.
 */
package app.ui.compose2

import android.net.Uri
import android.os.Handler
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.camera.permission.CameraPermissionState
import app.camera.ui.PhotoCaptureState
import app.camera.ui.ProcessCapturedPhoto
import app.ui.account.AccountFeedbackState
import app.ui.account.IndexedListItem
import app.ui.account.ListItemContent
import app.ui.account.ScreenCallbacks
import app.ui.actions.AppRootContent
import app.ui.compose.OrderItemContent
import app.ui.hotel.LazyItemsContent
import app.ui.order.OrderIdSelector
import app.ui.product.ChevronIconHolder
import app.ui.product.ProductContentTypes
import app.ui.product.ThumbnailRowItem
import app.ui.rental.PropertyKeySelector
import app.ui.theme.AppColorScheme
import app.ui.topup.NullResultFunction
import com.renroro.app.camera.PhotoCaptureViewModel
import com.renroro.app.data.model.AppNotification
import com.renroro.app.data.model.CartItem
import com.renroro.app.data.model.Order
import com.renroro.app.data.model.PhotoCaptureStep
import com.renroro.app.data.model.Product
import com.renroro.app.data.model.ProductVariant
import com.renroro.app.ui.viewmodel.NotificationUiState
import com.renroro.app.ui.viewmodel.OrderListUiState
import com.renroro.app.ui.viewmodel.ProductDetailUiState
import com.renroro.app.ui.viewmodel.ProductListUiState
import com.renroro.app.ui.viewmodel.SellerViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import androidx.activity.result.ActivityResultLauncher

class VariantRowLambda(
    val mode: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds the effect for modes 1, 2 and 18, and any other mode, such as 20 from invoke, takes
     * the lifecycle branch. Compose runs the onDispose block when the effect leaves composition or
     * restarts on new keys, so setup and teardown stay paired.
     */
    fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (mode) {
            1 -> {
                // NavHost: the controller follows the composition's lifecycle owner (NavController.setLifecycleOwner)
                val controller = first as NavHostController
                val owner = second as LifecycleOwner
                // Nothing is undone on dispose, so the controller keeps this owner until another
                // call sets a new one.
                controller.setLifecycleOwner(owner)
                return scope.onDispose { }
            }
            2 -> {
                // A library effect on a State and its observer, R8-merged here; its dispose class is not in the
                // tree and nothing builds this kind: reduced to an effect that holds them until disposed
                val state = first as State<*>
                val observer = second
                return scope.onDispose { }
            }
            18 -> {
                // The permission state's launcher is set while the effect lives (Accompanist's permission effect)
                val permissionState = first as CameraPermissionState
                permissionState.launcher = second as ActivityResultLauncher<String>
                // Clearing on dispose leaves the state without a launcher once the effect is gone,
                // so a launcher from a disposed effect is not reused.
                return scope.onDispose { permissionState.launcher = null }
            }
            else -> {
                val lifecycle = first as Lifecycle
                val observer = second as LifecycleObserver
                // A newly added Lifecycle observer is first brought up to the lifecycle's current
                // state, then follows later events until the dispose block removes it.
                lifecycle.addObserver(observer)
                return scope.onDispose { lifecycle.removeObserver(observer) }
            }
        }
    }

    /**
     * Emits rows for modes 7, 8, 11, 12, 13 and 15; any other mode, such as 17 from invoke, takes
     * the order-item branch.
     */
    operator fun invoke(scope: LazyListScope) {
        when (mode) {
            7 -> {
                val notifications: List<AppNotification> = (first as NotificationUiState).notifications
                val notificationKey = ScreenCallbacks.notificationKey
                val callback = second as Function1<Any?, Any?>
                val notificationContentType = ScreenCallbacks.notificationContentType
                // Key and content type both index the same notifications list through
                // IndexedListItem, so row i is keyed by notification i.
                scope.items(
                    notifications.size,
                    IndexedListItem(1, notifications, notificationKey) as (Int) -> Any,
                    IndexedListItem(2, notifications, notificationContentType) as (Int) -> Any?,
                ) { ListItemContent(0, notifications, callback)(this, it) }
                return
            }
            8 -> {
                // The State is read when the list content runs. The key is null, so Compose keys
                // these rows by position, and a ticket inserted above shifts the keys of the rows
                // below it.
                val entries = ((first as State<*>).value as AccountFeedbackState).tickets
                val callback = second as Function1<Any?, Any?>
                val feedbackContentType = ScreenCallbacks.feedbackContentType
                scope.items(
                    entries.size,
                    null,
                    IndexedListItem(3, entries, feedbackContentType) as (Int) -> Any?,
                ) { ListItemContent(1, entries, callback)(this, it) }
                return
            }
            11 -> {
                val orders: List<Order> = (first as OrderListUiState).orders
                val orderKey = OrderIdSelector.orderKey
                val callback = second as Function1<Any?, Any?>
                val orderContentType = OrderIdSelector.orderContentType
                scope.items(
                    orders.size,
                    IndexedListItem(6, orders, orderKey) as (Int) -> Any,
                    IndexedListItem(7, orders, orderContentType) as (Int) -> Any?,
                ) { ListItemContent(11, orders, callback)(this, it) }
                return
            }
            12 -> {
                val images = first as List<*>
                // No key or content type is given; each row receives the whole images list, its
                // index and the shared MutableIntState.
                scope.items(images.size) { ThumbnailRowItem(images, second as MutableIntState)(this, it) }
                return
            }
            13 -> {
                val state = first as ProductDetailUiState
                val variants: List<ProductVariant> = state.variants
                val callback = second as Function1<Any?, Any?>
                val variantContentType = ProductContentTypes.variantContentType
                scope.items(
                    variants.size,
                    null,
                    IndexedListItem(8, variants, variantContentType) as (Int) -> Any?,
                ) { AppRootContent(variants, state, callback, 8).invoke(this, it) }
                return
            }
            15 -> {
                val list = first as List<*>
                val colors = second as AppColorScheme
                val contentType = PropertyKeySelector.contentType
                scope.items(
                    list.size,
                    null,
                    IndexedListItem(14, list, contentType) as (Int) -> Any?,
                ) { LazyItemsContent(list as List<Any>, colors, 1)(this, it) }
                return
            }
            else -> {
                val list = first as List<*>
                val state = second as MutableState<*>
                val contentType = NullResultFunction.INSTANCE
                scope.items(
                    list.size,
                    null,
                    IndexedListItem(29, list, contentType) as (Int) -> Any?,
                ) { OrderItemContent(7, list, state)(this, it) }
                return
            }
        }
    }

    /**
     * Mode 6 treats the index as a product id and opens the form. Any other mode, including 9 from
     * invoke, passes the cart id of second and the index to the first callback.
     */
    fun invoke(index: Int) {
        when (mode) {
            6 -> {
                openProductForm(index)
                return
            }
            else -> {
                (first as Function2<Any?, Any?, Any?>).invoke((second as CartItem).cartId, index)
                return
            }
        }
    }

    // The seller's product form: a product to edit, or a new one for a null id
    fun openProductForm(productId: Int?) {
        (first as SellerViewModel).resetProductForm()
        val controller = second as NavController
        // The form is reset before navigating, so the screen opens without the previous product's
        // values. Id 42 gives route seller/product/42, and a null id gives seller/product/new.
        controller.navigate("seller/product/" + (productId ?: "new").toString())
    }

    override fun invoke(o1: Any?): Any? {
        val unit = Unit
        when (mode) {
            0 -> {
                // NavController.handleDeepLink's navigation options, R8-merged here
                val options = o1 as NavOptionsBuilder
                options.anim {
                    enter = 0
                    exit = 0
                }
                val destination = first as NavDestination
                // Only a NavGraph destination gets the pop rule; any other destination keeps just
                // the animation settings above.
                if (destination is NavGraph) {
                    val controller = second as NavController
                    val current = controller.currentBackStackEntry?.destination
                    // Pops up to the start destination unless the current destination's parent is in this hierarchy.
                    if (destination.hierarchy.none { it == current?.parent }) {
                        // saveState keeps the popped entries' state so it can be restored when
                        // they are revisited.
                        options.popUpTo(controller.graph.findStartDestination().id) { saveState = true }
                    }
                }
                return unit
            }
            1 -> return invoke(o1 as DisposableEffectScope)
            2 -> return invoke(o1 as DisposableEffectScope)
            3 -> return executeSql(o1 as SupportSQLiteDatabase)
            4 -> return executeSql(o1 as SupportSQLiteDatabase)
            5 -> {
                val uri = o1 as Uri?
                if (uri != null) {
                    val model = first as PhotoCaptureViewModel
                    // The step is read when the URI arrives, so processing uses the step that is
                    // current at that moment.
                    val step: PhotoCaptureStep = ((second as State<*>).value as PhotoCaptureState).currentStep
                    // Running in viewModelScope ties the work to the view model, so clearing the
                    // model cancels it.
                    model.viewModelScope.launch { ProcessCapturedPhoto(model, uri, step) }
                }
                return unit
            }
            6 -> {
                // A null argument becomes a null id, which opens the form for a new product.
                openProductForm((o1 as Number?)?.toInt())
                return unit
            }
            7 -> {
                invoke(o1 as LazyListScope)
                return unit
            }
            8 -> {
                invoke(o1 as LazyListScope)
                return unit
            }
            9 -> {
                invoke((o1 as Number).toInt())
                return unit
            }
            10 -> {
                val index = (o1 as Number).toInt()
                // Unlike most modes, this returns the callback's result. An index outside the
                // list's range throws IndexOutOfBoundsException from the lookup before the
                // callback runs.
                return (first as Function2<Any?, Any?, Any?>).invoke(index, (second as List<*>)[index])
            }
            11 -> {
                invoke(o1 as LazyListScope)
                return unit
            }
            12 -> {
                invoke(o1 as LazyListScope)
                return unit
            }
            13 -> {
                invoke(o1 as LazyListScope)
                return unit
            }
            14 -> {
                val scope = o1 as LazyGridScope
                val state = first as ProductListUiState
                val products: List<Product> = state.products
                val callback = second as Function1<Any?, Any?>
                val productContentType = ProductContentTypes.productContentType
                // Grid rows take a null key and a null span, so positions key them and each row
                // uses the default single-cell span.
                scope.items(
                    products.size,
                    null,
                    null,
                    IndexedListItem(9, products, productContentType) as (Int) -> Any?,
                ) { ListItemContent(12, products, callback)(this, it) }
                // The loading item follows the products only while isLoadingMore is true.
                if (state.isLoadingMore) {
                    scope.item(content = ChevronIconHolder.loadingItem)
                }
                return unit
            }
            15 -> {
                invoke(o1 as LazyListScope)
                return unit
            }
            16 -> {
                val uris = o1 as List<Uri>
                // An empty pick changes neither state. Picking [a, b, c] stores all three and
                // selects a.
                if (uris.isNotEmpty()) {
                    (first as MutableState<List<Uri>>).value = uris
                    (second as MutableState<Uri?>).value = uris.first()
                }
                return unit
            }
            17 -> {
                invoke(o1 as LazyListScope)
                return unit
            }
            18 -> return invoke(o1 as DisposableEffectScope)
            19 -> {
                val granted = o1 as Boolean
                val permissionState = first as CameraPermissionState
                // The status is recomputed from the permission state rather than taken from
                // granted, and it is written before the callback runs, so the callback already
                // sees the new status. Granted itself is passed on unchanged.
                val status = permissionState.checkStatus()
                permissionState.status.value = status
                (second as Function1<Boolean, Any?>).invoke(granted)
                return unit
            }
            20 -> return invoke(o1 as DisposableEffectScope)
            21 -> {
                // kotlinx-coroutines-android's delayed resume, cancelled: the handler drops the pending block
                (first as Handler).removeCallbacks(second as Runnable)
                return unit
            }
            else -> {
                (first as Mutex).unlock(second)
                return unit
            }
        }
    }

    /**
     * Mode 3 executes first as SQL with second as bind arguments and returns null. Mode 4, through
     * else, compiles first and returns whatever the block in second produces from the statement.
     */
    fun executeSql(db: SupportSQLiteDatabase): Any? {
        when (mode) {
            3 -> {
                // The array's elements bind, in order, to the statement's ? placeholders.
                db.execSQL(first as String, second as Array<Any?>)
                return null
            }
            else -> {
                // Room's auto-closing statement: the statement is compiled on the open database and handed to the block
                val statement = db.compileStatement(first as String)
                return (second as (SupportSQLiteStatement) -> Any?).invoke(statement)
            }
        }
    }
}
