package app.ui.seller

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Spacer item in the seller earnings list.
 */
val SellerEarningsItemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(24.dp))
}
