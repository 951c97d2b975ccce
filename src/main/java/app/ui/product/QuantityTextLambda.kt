package app.ui.product

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.RenroroColors
import com.renroro.app.ui.viewmodel.ProductDetailUiState

/**
 * Shows the currently selected quantity between the quantity buttons.
 */
fun quantityTextLambda(state: ProductDetailUiState): @Composable () -> Unit = {
    Text(
        state.quantity.toString(),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = RenroroColors.current.textPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
    )
}
