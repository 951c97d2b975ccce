/*
 * A single-argument function object serves either as a lifecycle-tracking effect for a navigation
 * entry or as a product save callback, depending on which constructor built it. The constructor
 * fixes kind and fills the shared flag, value and holder fields. invoke reads those fields back by
 * casting them.
 */
package app.ui.compose

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import com.renroro.app.data.model.CreateProductRequest
import com.renroro.app.ui.viewmodel.SellerViewModel
import kotlin.jvm.internal.Lambda

class ProductFormLambda : Lambda<Any?>, (Any?) -> Any? {
    private var kind: Int = 0
    private var flag: Boolean = false
    private var value: Any? = null
    /**
     * holder is the visible-entry list for kind 0 and the seller view model for kind 1. value is
     * the entry for kind 0 and the product id for kind 1.
     */
    private var holder: Any? = null

    constructor(entry: NavBackStackEntry, list: List<*>, flag: Boolean) : super(1) {
        kind = 0
        value = entry
        this.flag = flag
        holder = list
    }

    constructor(isEditing: Boolean, value: Int?, model: SellerViewModel) : super(1) {
        kind = 1
        flag = isEditing
        this.value = value
        holder = model
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // navigation-compose's PopulateVisibleList: a started entry joins the visible list, a stopped one leaves it
                val scope = p1 as DisposableEffectScope
                @Suppress("UNCHECKED_CAST")
                val list = holder as MutableList<NavBackStackEntry>
                val entry = value as NavBackStackEntry
                val observer = LifecycleEventObserver { _, event ->
                    if (flag && !list.contains(entry)) list.add(entry)
                    if (event == Lifecycle.Event.ON_START && !list.contains(entry)) list.add(entry)
                    if (event == Lifecycle.Event.ON_STOP) list.remove(entry)
                }
                // Registering replays lifecycle events up to the current state, so an entry that
                // is already started joins the list at once.
                entry.lifecycle.addObserver(observer)
                // The returned result removes the observer when the effect leaves composition or
                // its key changes, so no observer outlives the effect.
                return with(scope) { onDispose { entry.lifecycle.removeObserver(observer) } }
            }

            else -> {
                val request = p1 as CreateProductRequest
                // For example, editing with id 42 calls updateProduct(42, request), while editing
                // with a null id creates a new product.
                val integer: Int? = value as Int?
                // Update only when editing an existing product; otherwise create a new one.
                if (flag && integer != null) {
                    (holder as SellerViewModel).updateProduct(integer, request)
                } else {
                    (holder as SellerViewModel).createProduct(request)
                }
                return Unit
            }
        }
    }
}
