package app.ui.seller

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.imagecrop.CommonComponents
import app.ui.home.SectionLambda
import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.SellerEarningsState

// The earnings screen (SellerEarningsScreen.kt) and its period card, under the name its callers use.
object EarningsStatCard {
    // The seller's earnings: total, this week and month, pending payout and the monthly breakdown.
    @Composable
    fun SellerEarningsScreen(uiState: SellerEarningsState, onBack: () -> Unit, onRefresh: () -> Unit) {
        Scaffold(
            topBar = {
                CommonComponents.AppTopBar("Earnings", onBack, actions = { SectionLambda(4, onRefresh)(this) })
            },
        ) { padding ->
            SellerEarningsContent2(uiState, onRefresh)(padding)
        }
    }

    // One period's earnings: icon, label and amount.
    @Composable
    operator fun invoke(icon: ImageVector, label: String, amount: Double, color: Color, modifier: Modifier = Modifier) {
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.current.cardSurface),
        ) {
            EarningPeriodCardContent(color, label, amount, icon)(this)
        }
    }
}

// The earnings list's first item: the total earnings card.
class SellerEarningsItem(val state: SellerEarningsState) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.Primary),
        ) {
            EarningsCardContent(state)(this)
        }
    }
}
