/*
 * Renders the checkout form body inside the padding supplied by its caller, reading everything
 * from uiState and reporting each user choice through the constructor callbacks without changing
 * any state itself. While loading with no addresses yet, only a loading indicator is shown.
 * Otherwise a scrolling column stacks, in order: an optional error banner, the address list, three
 * fixed shipping options, the payment methods with fee labels, a notes field and the place-order
 * button. Selection highlighting always comes from uiState, so a tap shows up only after the
 * caller feeds a new uiState back in.
 */
package app.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renroro.app.data.model.Address
import com.renroro.app.ui.viewmodel.CheckoutUiState
import app.ui.theme.AppColors
import app.imagecrop.CommonComponents.LoadingIndicator

class CheckoutScreenContent(
    val total: Double,
    val uiState: CheckoutUiState,
    val onBuyerNotesChanged: (String) -> Unit,
    val onPlaceOrder: () -> Unit,
    val onAddressSelected: (Address) -> Unit,
    val onShippingMethodSelected: (String) -> Unit,
    val onPaymentMethodSelected: (String) -> Unit
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        LaunchedEffect(Unit) {
        }
        // The spinner replaces the form only on the first load; once addresses exist, a later
        // loading state keeps the form visible and only disables the button below.
        if (uiState.isLoading && uiState.addresses.isEmpty()) {
            LoadingIndicator(Modifier.padding(padding))
        } else {
            // Modifier order matters: the caller's padding is applied first, imePadding keeps the
            // notes field above the keyboard, scrolling covers that area, and the 16dp inner
            // padding is scrolled along with the content.
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).imePadding().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The error banner sits above every section, so it stays at the top of the scroll
                // content whenever uiState.error is non-null.
                if (uiState.error != null) {
                    Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp), color = AppColors.ErrorBackground) {
                        CheckoutErrorText(uiState)
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                }
                Text(text = "Shipping Address", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Spacer(modifier = Modifier.height(8.dp))
                // With no saved addresses, a warning card is shown instead of options, and no
                // address can become selected.
                if (uiState.addresses.isEmpty()) {
                    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), colors = CardDefaults.cardColors(containerColor = AppColors.CardBackground), content = ShippingWarningLambda.instance)
                } else {
                    for (addr in uiState.addresses) {
                        // An address counts as selected by matching its id, but the callback
                        // receives the whole Address object.
                        AddressOption(address = addr, selected = uiState.selectedAddressId == addr.id, onSelect = { onAddressSelected(addr) })
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
                Spacer(modifier = Modifier.height(20.dp))
                Text(text = "Shipping Method", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Spacer(modifier = Modifier.height(8.dp))
                // Each entry maps a code to a (label, subtitle) pair; only the code is compared
                // with uiState.shippingMethod and sent to the callback, so a shippingMethod
                // matching none of the three codes leaves every option unselected.
                val shippingMethods = listOf("standard" to ("Standard Shipping" to "7-14 business days"), "express" to ("Express Shipping" to "3-5 business days"), "sea" to ("Sea Shipping" to "30-45 business days"))
                for ((code, pair) in shippingMethods) {
                    val label = pair.first
                    val desc = pair.second
                    OptionRadio(label = label, subtitle = desc, selected = uiState.shippingMethod == code, onSelect = { onShippingMethodSelected(code) })
                }
                Spacer(modifier = Modifier.height(20.dp))
                Text(text = "Payment Method", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Spacer(modifier = Modifier.height(8.dp))
                if (uiState.paymentMethods.isEmpty()) {
                    Text(text = "No payment methods available", color = Color.Gray, fontSize = 14.sp)
                } else {
                    for (pm in uiState.paymentMethods) {
                        // A fee is shown only when it is above zero: fixed 2.5 gives " (+B$2.50
                        // fee)", percent 1.5 gives " (+1.5% fee)", and any other feeType or a zero
                        // fee adds nothing.
                        val feeLabel = if (pm.feeType == "fixed" && pm.feeValue > 0.0) {
                            " (+B$${"" + ("%.2f".format(pm.feeValue))} fee)"
                        } else if (pm.feeType == "percent" && pm.feeValue > 0.0) {
                            " (+${"" + ("%.1f".format(pm.feeValue))}% fee)"
                        } else {
                            ""
                        }
                        // A null description becomes an empty subtitle.
                        OptionRadio(label = pm.name + feeLabel, subtitle = pm.description ?: "", selected = uiState.paymentMethod == pm.code, onSelect = { onPaymentMethodSelected(pm.code) })
                    }
                }
                Spacer(modifier = Modifier.height(20.dp))
                Text(text = "Order Notes (optional)", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Spacer(modifier = Modifier.height(8.dp))
                // The field is controlled: it shows uiState.buyerNotes, so typed text appears only
                // once the callback's change comes back through uiState.
                OutlinedTextField(value = uiState.buyerNotes, onValueChange = onBuyerNotesChanged, modifier = Modifier.fillMaxWidth(), placeholder = { Text("Notes for the seller") }, minLines = 3, shape = RoundedCornerShape(12.dp))
                Spacer(modifier = Modifier.height(24.dp))
                // Orders can be placed only when not loading and an address id is selected, which
                // also blocks repeat taps while a request is loading.
                Button(onClick = onPlaceOrder, modifier = Modifier.fillMaxWidth().height(52.dp), enabled = !uiState.isLoading && uiState.selectedAddressId != null, shape = RoundedCornerShape(12.dp), colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary)) {
                    PlaceOrderButtonContent(uiState)
                }
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}
