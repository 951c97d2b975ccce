/*
 * Reloads orders only when the flag's value is exactly true; false and null both skip the load.
 */
package app.ui.actions

import androidx.compose.runtime.State
import com.renroro.app.ui.viewmodel.OrderViewModel

object OrderRefreshEffect {

    fun OrderRefreshEffect(orderViewModel: OrderViewModel, refreshFlag: State<Boolean?>) {
        if (refreshFlag.value == true) {
            orderViewModel.loadOrders()
        }
    }
}
