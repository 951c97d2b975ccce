/*
 * Fills the seller registration button's row with either a progress spinner or a rocket icon plus
 * the label Start Selling. The choice depends on registerState.isLoading and is made again on each
 * recomposition.
 */
package app.ui.seller

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RocketLaunch
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.ui.viewmodel.SellerRegisterState

class StartSellingButtonContent(
    val registerState: SellerRegisterState
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // com.renroro.app.ui.screens.seller.SellerRegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerRegisterScreen.kt:272)
        if (registerState.isLoading) {
            // While isLoading is true, only the white 20 dp spinner with a 2 dp stroke shows; once
            // it turns false, the icon and text return.
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            // The icon has a null description, so the Start Selling text is the button's
            // accessible label.
            Icon(imageVector = Icons.Filled.RocketLaunch, contentDescription = null, modifier = Modifier.size(20.dp))
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = "Start Selling", fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }
}
