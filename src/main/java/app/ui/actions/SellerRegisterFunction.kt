/*
 * A six-string callback that passes shop name, description, email, phone, location and district
 * straight to registerAsSeller in the same order.
 */
package app.ui.actions

import com.renroro.app.ui.viewmodel.SellerViewModel

// Registers the current user as a seller.
class SellerRegisterFunction(val viewModel: SellerViewModel) : Function6<String, String, String, String, String, String, Unit> {
    override fun invoke(shopName: String, desc: String, email: String, phone: String, location: String, district: String) {
        viewModel.registerAsSeller(shopName, desc, email, phone, location, district)
    }
}
