package handlers

import androidx.compose.runtime.MutableState
import com.renroro.app.data.model.SellerOrder

/** A seller order's status menu item (SellerOrdersScreen.kt): moves [order] to [status], then closes the menu. */
class StatusSelectAction(
    private val onAction: (Int, String) -> Unit,
    private val order: SellerOrder,
    private val status: String,
    private val expanded: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onAction(order.id, status)
        expanded.value = false
    }
}
