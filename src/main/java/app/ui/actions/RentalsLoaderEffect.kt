package app.ui.actions

import com.renroro.app.ui.viewmodel.RentalViewModel

object RentalsLoaderEffect {

    fun RentalsLoaderEffect(rentalViewModel: RentalViewModel) {
        rentalViewModel.loadRentals()
    }
}
