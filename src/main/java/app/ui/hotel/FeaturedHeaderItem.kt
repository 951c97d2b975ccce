/*
 * Provides the bold "Featured" heading as the body of a lazy list item. An instance is passed
 * where a list expects item content, and the list calls it with the item scope, the composer and
 * the change flags.
 */
package app.ui.hotel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColorScheme

class FeaturedHeaderItem(
  private val labels: AppColorScheme,
) : (LazyItemScope, Composer, Int) -> Unit {
  @Composable
  override operator fun
    invoke(
      item: LazyItemScope,
      composer: Composer,
      changed: Int,
    ) {
      // This branch skips only when changed masked with 0x51 equals exactly 16 and the composer
      // allows skipping. For example, 0x10 gives 16 and may skip, while 0x11 gives 17 and redraws.
      if ((changed and 0x51 == 16) && composer.skipping) {
        composer.skipToGroupEnd()
      }
      else {
        // The start and end trace calls use the same guard, so every started event gets a matching
        // end.
        if (isTraceInProgress()) {
          traceEventStart(
            -1093526734,
            changed,
            -1,
            "com.renroro.app.ui.screens.hotel.HotelListScreen.<anonymous>.<anonymous>.<anonymous> (HotelListScreen.kt:290)",
          )
        }
        Text(
          text = "Featured",
          fontSize = 18.sp,
          fontWeight = FontWeight.Bold,
          color = labels.textPrimary,
          modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      }
    }

}
