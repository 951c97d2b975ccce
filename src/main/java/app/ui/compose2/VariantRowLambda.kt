package app.ui.compose2

import android.net.Uri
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
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.camera.permission.CameraPermissionState
import app.camera.ui.PhotoCaptureState
import app.camera.ui.ProcessCapturedPhoto
import app.ui.account.AccountFeedbackState
import app.ui.account.IndexedListItem
import app.ui.account.ListItemContent
import app.ui.account.ScreenCallbacks
import app.ui.actions.AppRootContent
import app.ui.compose.DisposeActionResult
import app.ui.compose.EmptyDisposeResult
import app.ui.compose.OrderItemContent
import app.ui.compose.StateObserver
import app.ui.hotel.HotelListLazyContent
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
import dispatch.HandlerDispatcher
import kotlinx.coroutines.launch
import launcher.LauncherDisposeResult
import launcher.ResultLauncher
import navgraph.DestinationHierarchy
import navtools.GraphSearch
import persistence.StatementSource
import sqlite.SqliteDatabase
import sync.MutexLock

class VariantRowLambda(
    val mode: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (mode) {
            1 -> {
                val controller: NavigationController = first as HostNavigationController
                val owner = second as LifecycleOwner
                if (owner != controller.lifecycleOwner) {
                    val previousOwner = controller.lifecycleOwner
                    val observer = controller.lifecycleObserver
                    previousOwner?.lifecycle?.removeObserver(observer)
                    controller.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                return EmptyDisposeResult()
            }
            2 -> {
                val state = first as State<*>
                val observer = second as StateObserver
                return DisposeActionResult(1, state, observer)
            }
            18 -> {
                val permissionState = first as CameraPermissionState
                permissionState.launcher = second as ResultLauncher
                return LauncherDisposeResult(permissionState, 3)
            }
            else -> {
                val lifecycle = first as Lifecycle
                val observer = second as LifecycleObserver
                lifecycle.addObserver(observer)
                return DisposeActionResult(2, lifecycle, observer)
            }
        }
    }

    fun invoke(scope: LazyListScope) {
        when (mode) {
            7 -> {
                val notifications: List<AppNotification> = (first as NotificationUiState).notifications
                val notificationKey = ScreenCallbacks.notificationKey
                val callback = second as Function1<Any?, Any?>
                val notificationContentType = ScreenCallbacks.notificationContentType
                scope.items(
                    notifications.size,
                    IndexedListItem(1, notifications, notificationKey) as (Int) -> Any,
                    IndexedListItem(2, notifications, notificationContentType) as (Int) -> Any?,
                    composableLambdaInstance(-632812321, true, ListItemContent(0, notifications, callback))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                return
            }
            8 -> {
                val entries = ((first as State<*>).value as AccountFeedbackState).entries
                val callback = second as Function1<Any?, Any?>
                val feedbackContentType = ScreenCallbacks.feedbackContentType
                scope.items(
                    entries.size,
                    null,
                    IndexedListItem(3, entries, feedbackContentType) as (Int) -> Any?,
                    composableLambdaInstance(-632812321, true, ListItemContent(1, entries, callback))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                return
            }
            11 -> {
                val orders: List<Order> = (first as OrderListUiState).orders
                val orderKey = OrderIdSelector.orderKey
                val callback = second as Function1<Any?, Any?>
                val orderContentType = OrderIdSelector.orderContentType
                scope.items(
                    orders.size,
                    HotelListLazyContent(6, orders, orderKey) as (Int) -> Any,
                    HotelListLazyContent(7, orders, orderContentType) as (Int) -> Any?,
                    composableLambdaInstance(-632812321, true, ListItemContent(11, orders, callback))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                return
            }
            12 -> {
                val images = first as List<*>
                scope.items(
                    images.size,
                    itemContent = composableLambdaInstance(-276226463, true, ThumbnailRowItem(images, second as MutableIntState))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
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
                    HotelListLazyContent(8, variants, variantContentType) as (Int) -> Any?,
                    composableLambdaInstance(-632812321, true, AppRootContent(variants, state, callback, 8))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                return
            }
            15 -> {
                val list = first as List<*>
                val colors = second as AppColorScheme
                val contentType = PropertyKeySelector.contentType
                scope.items(
                    list.size,
                    null,
                    HotelListLazyContent(14, list, contentType) as (Int) -> Any?,
                    composableLambdaInstance(-632812321, true, LazyItemsContent(list, colors, 1))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                return
            }
            else -> {
                val list = first as List<*>
                val state = second as MutableState<*>
                val contentType = NullResultFunction.contentType
                scope.items(
                    list.size,
                    null,
                    HotelListLazyContent(29, list, contentType) as (Int) -> Any?,
                    composableLambdaInstance(-632812321, true, OrderItemContent(7, list, state))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                return
            }
        }
    }

    fun invoke(index: Int) {
        when (mode) {
            6 -> {
                (first as SellerViewModel).resetProductForm()
                val controller = second as HostNavigationController
                val productId: Int? = index
                controller.navigate("seller/product/" + (productId ?: "new").toString())
                return
            }
            else -> {
                (first as Function2<Any?, Any?, Any?>).invoke((second as CartItem).cartId, index)
                return
            }
        }
    }

    override fun invoke(o1: Any?): Any? {
        val unit = Unit
        when (mode) {
            0 -> {
                val options = o1 as NavOptionsDsl
                val animOptions = NavOptionLambdas.animOptions
                val anim = AnimSpec()
                anim.enter = -1
                anim.exit = -1
                animOptions.invoke(anim)
                val enter = anim.enter
                val spec = options.builder
                spec.enterAnim = enter
                spec.exitAnim = anim.exit
                spec.popEnterAnim = -1
                spec.popExitAnim = -1
                val destination = first as Destination
                if (destination is DestinationGraph) {
                    val hierarchy = DestinationHierarchy.of(destination)
                    val controller = second as NavigationController
                    val iterator = hierarchy.iterator()
                    var node: Destination
                    var current: Destination?
                    // Pops up to the start destination unless the current destination's parent is in this hierarchy.
                    do {
                        if (!iterator.hasNext()) {
                            options.popUpTo(
                                GraphSearch.findStartDestination(controller.currentGraph()).id,
                                NavOptionLambdas.popUpToOptions,
                            )
                            return unit
                        }
                        node = iterator.next() as Destination
                        val entry = controller.backStack.lastOrNull() as BackStackEntry?
                        current = entry?.destination
                    } while (node != current?.parent)
                }
                return unit
            }
            1 -> return invoke(o1 as DisposableEffectScope)
            2 -> return invoke(o1 as DisposableEffectScope)
            3 -> return executeSql(o1 as SqliteDatabase)
            4 -> return executeSql(o1 as SqliteDatabase)
            5 -> {
                val uri = o1 as Uri?
                if (uri != null) {
                    val model = first as PhotoCaptureViewModel
                    val step: PhotoCaptureStep = ((second as State<*>).value as PhotoCaptureState).step
                    model.viewModelScope.launch(block = ProcessCapturedPhoto(model, uri, step, null))
                }
                return unit
            }
            6 -> {
                invoke((o1 as Number).toInt())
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
                scope.items(
                    products.size,
                    null,
                    null,
                    HotelListLazyContent(9, products, productContentType) as (Int) -> Any?,
                    composableLambdaInstance(699646206, true, ListItemContent(12, products, callback))
                        as @Composable LazyGridItemScope.(Int) -> Unit,
                )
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
                val status = permissionState.checkPermission()
                permissionState.status.value = status
                (second as Function1<Boolean, Any?>).invoke(granted)
                return unit
            }
            20 -> return invoke(o1 as DisposableEffectScope)
            21 -> {
                (first as HandlerDispatcher).handler.removeCallbacks(second as Runnable)
                return unit
            }
            else -> {
                (first as MutexLock).unlock(second)
                return unit
            }
        }
    }

    fun executeSql(db: SqliteDatabase): Any? {
        when (mode) {
            3 -> {
                db.execSQLWithArgs(first as String, second as Array<Any?>)
                return null
            }
            else -> {
                val source = first as StatementSource
                db.compileStatement(null)
                throw NullPointerException()
            }
        }
    }
}
