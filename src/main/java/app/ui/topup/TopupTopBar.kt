/*
 * Draws the top-up screen's app bar in successColor with a white title and icon, taking its title
 * from TopupLambdas.topBarTitle and passing onBack to the navigation icon.
 */
package app.ui.topup

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.seller.SettingsOrTopupLambda

@OptIn(ExperimentalMaterial3Api::class)
class TopupTopBar(
    private val onBack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        TopAppBar(
            title = TopupLambdas.topBarTitle,
            navigationIcon = { SettingsOrTopupLambda(1, onBack)() },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = successColor, titleContentColor = Color.White,
                navigationIconContentColor = Color.White
            )
        )
    }
}
