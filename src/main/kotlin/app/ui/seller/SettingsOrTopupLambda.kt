package app.ui.seller

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.imagecrop.CommonComponents
import app.ui.topup.TopupLambdas

// Variant 0 is the seller settings screen's top bar, any other the top-up screen's back button.
class SettingsOrTopupLambda(
    private val variant: Int,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                // com.larkmoor.app.ui.screens.seller.SellerSettingsScreen.<anonymous> (SellerSettingsScreen.kt:71)
                CommonComponents.AppTopBar(title = "Shop Settings", onBack = onClick)
            }
            else -> {
                // com.larkmoor.app.ui.screens.topup.TopupScreen.<anonymous>.<anonymous> (TopupScreen.kt:175)
                IconButton(onClick = onClick, content = TopupLambdas.iconButtonContent)
            }
        }
    }
}
