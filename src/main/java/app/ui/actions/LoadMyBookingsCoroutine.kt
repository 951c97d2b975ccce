package app.ui.actions

import com.renroro.app.ui.viewmodel.HotelViewModel
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that reloads the user's bookings through the hotel view model. */
class LoadMyBookingsCoroutine(
  val viewModel: HotelViewModel,
) : suspend CoroutineScope.() -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.loadMyBookings()
  }
}
