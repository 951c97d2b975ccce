package app.ui.actions

import com.renroro.app.ui.viewmodel.HotelViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that reloads the user's bookings through the hotel view model. */
class LoadMyBookingsCoroutine(
  val viewModel: HotelViewModel,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Accepts a continuation for construction, but only the view model is stored.
   */
  constructor(viewModel: HotelViewModel, continuation: Continuation<*>?) : this(viewModel)

  /**
   * The scope argument is ignored.
   */
  override suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.loadMyBookings()
  }
}
