/*
 * Supplies a lazy-list header: a full-width block painted with headerGradient, holding a centered
 * column with a large glyph, a bold white title and a dimmer white subtitle.
 */
package app.ui.topup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object TopupBannerItem {
    /**
     * The LazyItemScope receiver makes this lambda match the content parameter of
     * LazyListScope.item, so it can be passed there directly.
     */
    val bannerItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier
                .fillMaxWidth()
                .background(headerGradient)
                .padding(horizontal = 16.dp, vertical = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("⚡", fontSize = 40.sp)
                Spacer(Modifier.height(6.dp))
                Text("Instant Game Credits", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // Alpha 0.85 dims the subtitle against the full-white title.
                Text("Secured by Kivora", color = Color.White.copy(alpha=0.85f), fontSize = 12.sp)
            }
        }
    }
}
