/*
 * Draws the small "Main" tag: bold 9sp white text with 4dp horizontal and 1dp vertical padding,
 * which keeps it compact. White text only reads against a coloured background supplied by its
 * container. The companion field `lambda-7` holds one shared instance.
 */
package app.ui.seller

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class MainLabelLambda {
    @Composable
    operator fun invoke() {
        // com.renroro.app.ui.screens.seller.ComposableSingletons$SellerProductFormScreenKt.lambda-7.<anonymous> (SellerProductFormScreen.kt:263)
        Text(text = "Main", modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp), color = Color.White, fontSize = 9.sp, fontWeight = FontWeight.Bold)
    }

    companion object {
        public val `lambda-7`: MainLabelLambda = MainLabelLambda()
    }
}
