/*
 * Fills a padded body from a seller earnings state in one of three ways. It shows a loading
 * indicator while loading, an error message with the retry callback when an error is set, and
 * otherwise a lazy column whose items come from SellerEarningsContent. The padding passed to
 * invoke is applied to whichever of the three is shown.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.imagecrop.CommonComponents
import com.renroro.app.ui.viewmodel.SellerEarningsState

// ===== SellerEarningsScreen.kt (Seller) =====

class SellerEarningsContent2(
    private val state: SellerEarningsState,
    private val onRetry: () -> Unit
): (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(
        it: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // When none of the bits in 14 are set, the padding is compared with the composer's stored
        // value, adding 4 if it differs and 2 if it is the same.
        if ((changed and 14) == 0) {
            changed = changed or (if (composer.changed(it)) 4 else 2)
        }
        // Starting from 16, unchanged padding gives 18, and (18 and 91) xor 18 = 0, so a skipping
        // composer skips the body. Changed padding gives 20, and (20 and 91) xor 18 = 2, so the
        // body runs.
        if (((changed and 91) xor 18) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    104862860,
                    changed,
                    -1,
                    "com.renroro.app.ui.screens.seller.SellerEarningsScreen.<anonymous> (SellerEarningsScreen.kt:43)"
                )
            }
            // Loading and error states each sit in their own replaceable group
            composer.startReplaceableGroup(-567376438)
            // Loading is checked before the error, so a state that is both loading and failed
            // shows only the indicator.
            if (state.isLoading) {
                CommonComponents.LoadingIndicator(
                    Modifier.padding(it),
                    composer,
                    0,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceableGroup()
            } else {
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-567376299)
                // A null error falls through to the list; a non-null message shows the error view
                // wired to onRetry.
                if (state.error != null) {
                    CommonComponents.ErrorMessage(
                        message = state.error,
                        onRetry = onRetry,
                        modifier = Modifier.padding(it),
                        composer,
                        0,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    composer.endReplaceableGroup()
                } else {
                    composer.endReplaceableGroup()
                    // The list takes full size plus the outer padding, then 16 dp content padding
                    // and 16 dp between items.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize().padding(it),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        content = SellerEarningsContent(state),
                        composer = composer,
                        startRestartGroup = 24960,
                        endRestartGroup = 234
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }

}
