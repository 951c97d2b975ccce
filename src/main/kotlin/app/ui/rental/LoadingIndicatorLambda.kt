/*
 * Renders a loading spinner as a full-width lazy list item: a 24 dp indicator with a 2 dp stroke
 * in RentalGreen, centered in a box. The companion keeps a single instance, since the item depends
 * on no input.
 */
package app.ui.rental

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Centered progress indicator shown as a lazy list item
// com.renroro.app.ui.screens.rental.ComposableSingletons$RentalListScreenKt.lambda-5.<anonymous> (RentalListScreen.kt:297)
class LoadingIndicatorLambda {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // fillMaxWidth with center alignment places the spinner in the horizontal middle of the
        // row. The 16 dp padding on every side makes the item about 24 + 32 = 56 dp tall.
        Box(
            contentAlignment = Alignment.Center,
            content = {
                CircularProgressIndicator(
                    color = RentalGreen,
                    strokeWidth = 2.dp,
                    modifier = Modifier.size(24.dp)
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )
    }

    companion object {
        /**
         * Holds a single reusable instance of this stateless item.
         */
        val loadingInstance = LoadingIndicatorLambda()
    }
}
