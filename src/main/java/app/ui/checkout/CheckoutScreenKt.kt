/*
 * Draws the checkout screens in Compose, and the JvmName annotation keeps the facade class for
 * these top-level functions named CheckoutScreenKt. CheckoutScreen places a top bar and the
 * checkout content in a Scaffold and holds no state of its own: every choice goes back out through
 * callbacks. OrderConfirmationScreen shows the placed order, with optional total and payment
 * sections. AddressOption and OptionRadio are selectable rows that draw a selected flag given by
 * the caller and report taps through onSelect. Button and badge labels come from singleton lambda
 * objects, so the same instances are passed on every composition.
 */
@file:JvmName("CheckoutScreenKt")

package app.ui.checkout

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.camera.ui.ScreenContentLambda
import app.ui.theme.RenroroColors
import app.ui.theme.AppColors.Primary
import com.renroro.app.data.model.Address
import com.renroro.app.data.model.PaymentInfo
import com.renroro.app.ui.viewmodel.CheckoutUiState

/**
 * uiState and total come from the caller, and each interaction is handed back through a callback,
 * so nothing here changes them.
 */
@Composable
fun CheckoutScreen(
    uiState: CheckoutUiState,
    total: Double,
    onBack: () -> Unit,
    onSelectAddress: (Int) -> Unit,
    onSetShipping: (String) -> Unit,
    onSetPayment: (String) -> Unit,
    onSetNotes: (String) -> Unit,
    onPlaceOrder: () -> Unit
) {
    // Both slots call a factory and invoke its result at once, and the content receives
    // paddingValues so it can keep clear of the top bar. Arguments to CheckoutScreenContent are
    // positional and in a different order from this function's parameters, so changing either list
    // means checking the other. The address callback is wrapped so the content hands back an item
    // and only its id reaches onSelectAddress.
    Scaffold(
        topBar = { ScreenContentLambda(14, onBack)() }
    ) { paddingValues ->
        CheckoutScreenContent(total, uiState, onSetNotes, onPlaceOrder, { onSelectAddress(it.id) }, onSetShipping, onSetPayment)(paddingValues)
    }
}

/**
 * paymentInfo and amount default to null, and each null removes its section, so an order number
 * alone still gives a complete confirmation.
 */
@Composable
fun OrderConfirmationScreen(
    orderNumber: String,
    paymentInfo: PaymentInfo? = null,
    amount: Double? = null,
    onViewOrder: () -> Unit,
    onContinueShopping: () -> Unit
) {
    Scaffold { paddingValues ->
        val colors = RenroroColors.current
        // Scaffold insets are applied before verticalScroll, so they sit outside the scrolling
        // area, while the 16.dp horizontal padding is applied inside it.
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services,
            // leaving the heading text to carry the meaning.
            Icon(Icons.Default.CheckCircle, contentDescription = null, modifier = Modifier.size(80.dp), tint = Primary)
            Spacer(modifier = Modifier.height(24.dp))
            Text("Order Placed!", style = MaterialTheme.typography.headlineMedium, color = colors.textPrimary)
            Text("Your order has been confirmed", style = MaterialTheme.typography.bodyLarge, color = colors.textSecondary, modifier = Modifier.padding(top = 8.dp))
            Text(orderNumber, style = MaterialTheme.typography.titleMedium, color = colors.textSecondary, modifier = Modifier.padding(top = 8.dp))
            // String.format uses the default locale with two decimals, so an amount of 12.5 shows
            // as "Total: 12.50", or with a comma where the locale uses one; no currency sign is
            // added.
            amount?.let {
                Text(
                    "Total: ${String.format("%.2f", it)}",
                    style = MaterialTheme.typography.headlineSmall,
                    color = Primary,
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
            if (paymentInfo != null) {
                // Wallet payments are already paid; other methods show how to pay
                Card(Modifier.fillMaxWidth().padding(top = 16.dp), shape = RoundedCornerShape(12.dp), colors = CardDefaults.cardColors(containerColor = colors.cardSurface)) {
                    // amount, possibly null, is passed to both branches. The instructions content
                    // is invoked with the Card's ColumnScope as receiver, so it lays out in the
                    // card's column.
                    if (paymentInfo.isWallet) PaidAmountRow(amount)() else PaymentInstructionsContent(paymentInfo, amount, orderNumber)(this)
                }
            }
            Spacer(modifier = Modifier.height(32.dp))
            // The RowScope label is the shared ViewOrderButtonLambda instance, not a lambda
            // created here.
            Button(
                onClick = onViewOrder,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = Primary, contentColor = Color.White),
                content = ViewOrderButtonLambda.instance
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Outlined with a 1.dp Primary border and Primary text, and labelled by the shared
            // ContinueShoppingLambda instance.
            OutlinedButton(
                onClick = onContinueShopping,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = Primary),
                border = BorderStroke(1.dp, Primary),
                content = ContinueShoppingLambda.instance
            )
        }
    }
}

/**
 * Both the card and the radio button call onSelect, so a tap anywhere selects the address;
 * selected only affects drawing and is never changed here.
 */
@Composable
fun AddressOption(
    address: Address,
    selected: Boolean,
    onSelect: () -> Unit
) {
    val colors = RenroroColors.current
    // The 2.dp border is added only when selected and uses the card's 12.dp corner radius, so the
    // outline follows the rounded edge.
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onSelect)
            .then(if (selected) Modifier.border(2.dp, Primary, RoundedCornerShape(12.dp)) else Modifier),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = colors.cardSurface)
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = onSelect, colors = RadioButtonDefaults.colors(selectedColor = Primary))
            Spacer(modifier = Modifier.width(12.dp))
            Column {
                // Missing fields fall back: a null label shows "Address", a null recipient an
                // empty line, and a null phone leaves only "Phone: ".
                Text(address.label ?: "Address", style = MaterialTheme.typography.bodyLarge, fontWeight = FontWeight.Bold)
                Text(address.recipientName ?: "", style = MaterialTheme.typography.bodyMedium, color = colors.textSecondary)
                Text(address.fullAddress, style = MaterialTheme.typography.bodyMedium, color = colors.textSecondary)
                Text("Phone: ${address.phone ?: ""}", style = MaterialTheme.typography.bodySmall, color = colors.textSecondary)
                // isDefault is an integer flag, and only exactly 1 shows the badge; 0 or any other
                // value shows none.
                if (address.isDefault == 1) {
                    Surface(
                        modifier = Modifier.padding(top = 4.dp),
                        shape = RoundedCornerShape(4.dp),
                        color = Primary.copy(alpha = 0.1f),
                        content = DefaultLabelLambda.instance
                    )
                }
            }
        }
    }
}

/**
 * The whole row and its radio button both call onSelect, and the caller decides which option is
 * selected.
 */
@Composable
fun OptionRadio(
    label: String,
    subtitle: String? = null,
    selected: Boolean,
    onSelect: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onSelect).padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = selected, onClick = onSelect, colors = RadioButtonDefaults.colors(selectedColor = Primary))
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            Text(label, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            // A null subtitle drops the second line entirely instead of drawing an empty Text.
            subtitle?.let {
                Text(it, fontSize = 12.sp, color = RenroroColors.current.textSecondary)
            }
        }
    }
}
