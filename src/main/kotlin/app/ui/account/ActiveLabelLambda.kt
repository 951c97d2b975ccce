/*
 * Draws the small "Active" tag of an account entry in 10 sp semibold accent text with tight
 * padding.
 */
package app.ui.account

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.accentTextColor

/**
 * An object because the label has no inputs, so every call draws the same text.
 */
object ActiveLabelLambda {
    @Composable
    operator fun invoke() {
            // com.renroro.app.ui.screens.account.ComposableSingletons$SwitchAccountScreenKt.lambda-7.<anonymous> (SwitchAccountScreen.kt:214)
            Text(
                "Active",
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                color = accentTextColor,
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold
            )
    }
}
