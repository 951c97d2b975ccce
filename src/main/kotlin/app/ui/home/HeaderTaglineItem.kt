/*
 * Draws the hero banner at the top of the home list: a full-width box with a vertical gradient
 * behind a bold headline and a dimmer subheading. It reads nothing but theme colours and holds no
 * fields, so one shared instance serves every call.
 */
package app.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors

internal class HeaderTaglineItem {
    companion object {
        /**
         * This is the single shared instance, and because the class has no state, sharing it
         * carries nothing from one caller to another.
         */
        @JvmField
        val instance = HeaderTaglineItem()
    }

    /**
     * In the modifier chain, background comes before padding, so the gradient also covers the 20dp
     * padded border and not only the text area.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.renroro.app.ui.screens.home.ComposableSingletons$HomeScreenKt.lambda-3.<anonymous> (HomeScreen.kt:147)
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(
                        brush =
                            Brush.verticalGradient(
                                colors = listOf(AppColors.heroGradientStart, AppColors.heroGradientEnd),
                            ),
                    ).padding(horizontal = 20.dp, vertical = 20.dp),
        ) {
            Column {
                // The headline is 20sp bold with a 26sp line height, so if it wraps, its lines
                // stay evenly spaced.
                Text(
                    text = "Shop Brunei, Ship Worldwide 🌍",
                    color = AppColors.heroText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 26.sp,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The subheading uses the same heroText colour at 60% alpha, which sets it apart
                // from the headline.
                Text(
                    text = "Your gateway to authentic Brunei products",
                    color = AppColors.heroText.copy(alpha = 0.6f),
                    fontSize = 13.sp,
                )
            }
        }
    }
}
