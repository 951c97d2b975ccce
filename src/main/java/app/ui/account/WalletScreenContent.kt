/*
 * Draws a scrollable notice screen about a wallet service moving to another provider. The layout
 * runs top to bottom: a gradient banner with a title and message, an info card filled by
 * WalletInfoCardContent, and three link buttons. The class keeps a color scheme for the surface
 * and card colors, while the banner and button colors come from the fixed AppColors palette. The
 * UriHandler is used only through the UriNavigationAction given to each button. The actions differ
 * only by the index they receive.
 */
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

class WalletScreenContent(
    private val walletStyle: AppColorScheme,
    private val uriHandler: UriHandler
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val navyDark = AppColors.navyDark
        val green1 = AppColors.green1
        val green2 = AppColors.green2
        val green3 = AppColors.green3
        val textDark = AppColors.textDark

        // Padding comes before background, so the scheme surface is drawn only inside the scaffold
        // insets. verticalScroll is applied last so the whole column scrolls. rememberScrollState
        // keeps the scroll position across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(walletStyle.surface)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The gradient fills the full width, and the padding applied after it insets only the
            // content. linearGradient with no offsets runs diagonally from the top-left to the
            // bottom-right of the box.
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
                    // Alpha 0.8 dims the body text relative to the title above it.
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

            // The 16dp horizontal inset matches the button column below, so the card and the
            // buttons line up.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = walletStyle.cardSurface),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
            ) {
                // A new WalletInfoCardContent is built on each composition and invoked with the
                // Card's ColumnScope as its receiver.
                WalletInfoCardContent(walletStyle)(this)
            }

            Spacer(modifier = Modifier.height(24.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each button gets its label, two palette or scheme colors and a
                // UriNavigationAction sharing the same uriHandler. Indexes 0 to 2 are what
                // distinguish the three actions.
                BndqrButton("Register BNDQR eWallet", navyDark, green1, UriNavigationAction(uriHandler, 0))
                BndqrButton("Sign In to BNDQR", walletStyle.cardSurface, navyDark, UriNavigationAction(uriHandler, 1))
                BndqrButton("Open BNDQR Wallet", green3, textDark, UriNavigationAction(uriHandler, 2))
                // Because the column uses spacedBy(12.dp), this spacer adds 12 + 32 = 44dp below
                // the last button.
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}
