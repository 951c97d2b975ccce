/*
 * Shows the summary block of a placed order. There is one label and value row per entry of items,
 * then a divider, the amount to pay and the reference. The constructor takes a LinkedHashMap, so
 * the rows follow the order in which the entries were inserted. Labels are derived from the keys
 * again on every composition.
 */
package app.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors.Accent as AccentColor
import app.ui.theme.AppColors.LocalAppColors
import java.util.Locale

// The payment provider's fields of a placed order, with the amount to pay and the order reference
class CheckoutSuccessContent(
    items: LinkedHashMap<String, String>,
    @JvmField val amountToPay: Double?,
    @JvmField val reference: String,
) {
    /**
     * The field is a read-only Map view of the same LinkedHashMap the caller passed, not a copy.
     * Later changes to that map are seen here, but they do not trigger recomposition on their own.
     */
    @JvmField
    val items: Map<String, String> = items

    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.checkout.CheckoutSuccessScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CheckoutScreen.kt:292)
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.Top) {
            for ((key, value) in items) {
                Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    // The key becomes a label: underscores turn into spaces, the first character is upper-cased
                    val labelText = key.replace("_", " ")
                    // Example: the key "bank_account_name" becomes "Bank account name". Only the
                    // first character changes case, and an empty key stays empty. Locale.ROOT
                    // keeps the upper-casing the same whatever the device language.
                    val label =
                        if (labelText.length > 0) {
                            labelText[0].toString().uppercase(Locale.ROOT) + labelText.substring(1)
                        } else {
                            labelText
                        }
                    Text(label, color = LocalAppColors.current.textSecondary, fontSize = 12.sp)
                    // The value takes the width left after the label, with an 8 dp gap, and is
                    // aligned to the end, so long values wrap on the right while the label keeps
                    // its width.
                    Text(
                        value,
                        Modifier.weight(1.0f).padding(start = 8.dp),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.End
                    )
                }
            }
            Divider(Modifier.padding(vertical = 6.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("Amount to Pay", fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                // A null amount is shown as 0.00, and 12.5 gives "B$12.50". String.format uses the
                // default locale, so the decimal separator follows the device settings.
                Text(
                    "B$" + "%.2f".format(amountToPay ?: 0.0),
                    color = AccentColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(Modifier.height(4.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("Reference", fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                // The reference is shown verbatim, in the same accent color as the amount.
                Text(reference, color = AccentColor, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
