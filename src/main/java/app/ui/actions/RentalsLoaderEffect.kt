package app.ui.actions

import com.renroro.app.ui.viewmodel.RentalViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Effect body that loads the rental list with default filters
class RentalsLoaderEffect(private val rentalViewModel: RentalViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * This constructor discards the continuation. Both constructors build the same effect.
     */
    constructor(rentalViewModel: RentalViewModel, continuation: Continuation<*>?) : this(rentalViewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // No filter arguments are passed.
        rentalViewModel.loadRentals()
    }
}
