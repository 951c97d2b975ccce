package app.ui.actions

import androidx.compose.runtime.State
import app.model.UrlLauncher
import com.renroro.app.ui.viewmodel.OrderViewModel

object OrderRefreshEffect {

    fun OrderRefreshEffect(orderViewModel: OrderViewModel, refreshFlag: State<Boolean?>) {
        if (UrlLauncher.readFlag(refreshFlag)) {
            orderViewModel.loadOrders()
        }
    }
}
