/*
 * Holds fixed composable lambdas that the addresses screen passes as slot content: a floating
 * button's icon, the add and save button texts, and the label of each address form field. Each
 * lambda is created once, when the object is first used, so a screen that passes the same property
 * on every recomposition hands Compose the identical instance.
 */
package app.ui.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The addresses screen's shared composable lambdas (ComposableSingletons$AddressesScreenKt)
object AddressFieldLabels {
    val fabContent: @Composable () -> Unit = { AddAddressIconLambda2() }
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Add Address") }
    val saveButtonContent: @Composable RowScope.() -> Unit = { Text("Save") }
    val recipientNameLabel: @Composable () -> Unit = { Text("Recipient Name") }
    val phoneLabel: @Composable () -> Unit = { Text("Phone") }
    val addressLine1Label: @Composable () -> Unit = { Text("Address Line 1") }
    /**
     * The word optional lives only in the label text; nothing here enforces it.
     */
    val addressLine2Label: @Composable () -> Unit = { Text("Address Line 2 (optional)") }
    val cityLabel: @Composable () -> Unit = { Text("City") }
    val postalCodeLabel: @Composable () -> Unit = { Text("Postal Code") }
    /**
     * The BN in this label is fixed text and is not read from any data.
     */
    val countryCodeLabel: @Composable () -> Unit = { Text("Country Code (BN)") }
    val countryNameLabel: @Composable () -> Unit = { Text("Country") }
    val labelLabel: @Composable () -> Unit = { Text("Label (Home, Work...)") }
}
