package app.ui.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import app.ui.theme.AppColorScheme

private class WalletScreenContent(
    private val walletStyle: AppColorScheme,
    private val uriHandler: UriHandler
) : ComposableFunction3<PaddingValues, Composer, Int, ComposeUnit> {
    @Composable
    override fun invoke(paddingValues: PaddingValues, composer: Composer, i: Int) {
        val navyDark = AppColors.navyDark
        val green1 = AppColors.green1
        val green2 = AppColors.green2
        val green3 = AppColors.green3
        val textDark = AppColors.textDark

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(walletStyle.surface)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Brush.linearGradient(
                            colors = listOf(green1, green2, green3)
                        )
                    )
                    .padding(horizontal = 24.dp, vertical = 36.dp),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(text = "💳", fontSize = 48.sp)
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = "Acme Pay is Retiring",
                        color = navyDark,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = "Wallet services have moved to BNDQR eWallet — Brunei's dedicated QR payment platform.",
                        color = textDark.copy(alpha = 0.8f),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    )
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = walletStyle.cardSurface),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                WalletInfoCardContent(walletStyle)
            }

            Spacer(modifier = Modifier.height(24.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                ActionButton(label = "Register BNDQR eWallet", bg = navyDark, fg = green1) {
                    uriHandler.openUri(AppConstants.BNDQR_REGISTER_URL)
                }
                ActionButton(label = "Sign In to BNDQR", bg = walletStyle.cardSurface, fg = navyDark) {
                    uriHandler.openUri(AppConstants.BNDQR_SIGNIN_URL)
                }
                ActionButton(label = "Open BNDQR Wallet", bg = green3, fg = textDark) {
                    uriHandler.openUri(AppConstants.BNDQR_OPEN_URL)
                }
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}
