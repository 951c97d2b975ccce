/*
 * Fills a button row with a save label that gains a small spinner in front of it while loading.
 * The uiState held by the instance is read on every invoke. When isLoading is true, a 20 dp
 * circular indicator and an 8-wide spacer are emitted before the "Save Changes" text; otherwise
 * only the text is emitted.
 */
package app.ui.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.modifiers.SpacerHelpers
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.renroro.app.ui.viewmodel.AccountUiState
import kotlin.jvm.internal.Lambda
import app.ui.theme.AppColors

class SaveChangesButtonContent(
    val uiState: AccountUiState,
) : Lambda<Any?>(3), Function3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as RowScope
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // Skips the whole body when the change flags show nothing new and the composer is in
        // skipping mode.
        if (intValue and 81 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1996659135, intValue, -1, "com.renroro.app.ui.screens.account.ProfileScreen.<anonymous>.<anonymous>.<anonymous> (ProfileScreen.kt:117)")
            }
            // The loading branch sits in its own replaceable group so the composer can add or drop
            // the spinner and spacer as isLoading flips, while the label that follows keeps its
            // place.
            composer.startReplaceableGroup(-1682469930)
            if (uiState.isLoading) {
                val modifier2 = Modifier
                // Sized to 20 dp with a 2 dp stroke in onPrimary.
                ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(
                    SizeKt.size_3ABfNKs(modifier2, Dp.constructor_impl(20.0f)),
                    AppColors.onPrimary,
                    Dp.constructor_impl(2.0f),
                    0L,
                    0,
                    composer,
                    438,
                    24,
                )
                // Gap between the progress indicator and the label
                SpacerHelpers.horizontalSpacer(8, modifier2, composer, 6)
            }
            composer.endReplaceableGroup()
            // Emitted after the optional spinner so it appears to its right in the row, and shown
            // whether or not loading is in progress.
            TextKt.Text__4IGK_g(
                "Save Changes",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                6,
                0,
                131070,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit.INSTANCE
    }
}
