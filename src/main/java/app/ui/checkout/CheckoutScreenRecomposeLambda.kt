/*
 * Bundles the checkout screen's arguments so that a composable invoke can pass them on unchanged,
 * in the same order, to CheckoutScreen.
 */
package app.ui.checkout

import androidx.compose.runtime.Composable

import com.renroro.app.data.model.Address
import com.renroro.app.ui.viewmodel.CheckoutUiState

class CheckoutScreenRecomposeLambda(
    val uiState: CheckoutUiState,
    val total: Double,
    val onBack: () -> Unit,
    val onAddressSelected: (Int) -> Unit,
    val onShippingMethodSelected: (String) -> Unit,
    val onPaymentMethodSelected: (String) -> Unit,
    val onBuyerNotesChanged: (String) -> Unit,
    val onPlaceOrder: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The address callback here takes an Int, whereas CheckoutScreenContent reports a whole
        // Address.
        CheckoutScreen(uiState, total, onBack, onAddressSelected, onShippingMethodSelected, onPaymentMethodSelected, onBuyerNotesChanged, onPlaceOrder)
    }
}
