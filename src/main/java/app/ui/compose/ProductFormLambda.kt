package app.ui.compose

import androidx.compose.runtime.DisposableEffectScope
import app.navigation.BackStackEntry
import com.renroro.app.data.model.CreateProductRequest
import com.renroro.app.ui.viewmodel.SellerViewModel
import kotlin.jvm.internal.Lambda

class ProductFormLambda : Lambda<Any?>, (Any?) -> Any? {
    private var kind: Int = 0
    private var flag: Boolean = false
    private var value: Any? = null
    private var holder: Any? = null

    constructor(entry: BackStackEntry, list: List<*>, flag: Boolean) : super(1) {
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
                val scope = p1 as DisposableEffectScope
                val list = holder as List<*>
                val entry = value as BackStackEntry
                val observer = EntryLifecycleObserver(
                    entry,
                    list,
                    flag,
                )
                entry.lifecycleRegistry.addObserver(observer)
                return EffectDisposer(0, entry, observer)
            }

            else -> {
                val request = p1 as CreateProductRequest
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
