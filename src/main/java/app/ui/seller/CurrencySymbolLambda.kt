/*
 * Shows the currency prefix B$ as bold text in the theme's dark primary color.
 */
package app.ui.seller

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.AppColors.PrimaryDark

val CurrencySymbolLambda: @Composable () -> Unit = {
    Text(text = "B$", fontWeight = FontWeight.Bold, color = PrimaryDark)
}
