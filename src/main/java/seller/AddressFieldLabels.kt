package seller

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The product form's category menu (SellerProductFormScreen.kt:384): the item that clears the category
object AddressFieldLabels {
    val label: @Composable () -> Unit = { Text("Select Category") }
}
