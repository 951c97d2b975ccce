/*
 * Chooses what the detail screen body shows for the given padding. It shows a loading view, the
 * state's error text, a "Property not found" message, or a LazyColumn whose items come from
 * RentalDetailListBuilder. The captured state, property, theme, context and callbacks are passed
 * through unchanged to the list builder. Before drawing, invoke works out a dirty mask for padding
 * so the body can skip when nothing changed.
 */
package app.ui.rental

import android.content.Context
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
import app.imagecrop.CommonComponents.ErrorMessage
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.Property
import com.renroro.app.ui.viewmodel.RentalDetailUiState

// Scaffold content of RentalDetailScreen: loading, error, not-found message or the detail list.
class RentalDetailScreenLambda(
    private val state: RentalDetailUiState,
    private val property: Property?,
    private val theme: AppColorScheme,
    private val context: Context,
    private val isSignedIn: Boolean,
    private val onInquirySend: Function4,
    private val onLoginClick: () -> Unit,
    private val onSimilarClick: Function1
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left the padding bits (0x0E) empty, the composer compares padding with
        // its last value. It adds 0x04 if padding changed and 0x02 if it is the same.
        if ((changed and 0x0E) == 0) dirty = dirty or if (composer.changed(padding)) 0x04 else 0x02
        // 0x5B keeps bits 0, 1, 3, 4 and 6, and skipping needs exactly 0x12. For example, dirty =
        // 0x12 can skip. Dirty = 0x14 (padding changed) gives 0x10 and recomposes.
        if ((dirty and 0x5B) == 0x12 && composer.skipping) { composer.skipToGroupEnd(); return }
        if (isTraceInProgress()) traceEventStart(-1575363777, dirty, -1, "com.renroro.app.ui.screens.rental.RentalDetailScreen.<anonymous> (RentalDetailScreen.kt:55)")
        // The order of the checks matters. Loading wins over an error, and "not found" appears
        // only when there is no error, so property is non-null only in the else branch. That
        // branch pads the list by an extra 32dp at the bottom.
        when {
            state.isLoading -> LoadingContent(Modifier, padding, composer, 0, 0)
            // Shows the state's own error text, padded by the scaffold padding.
            state.error != null -> ErrorMessage(message = state.error, modifier = Modifier.padding(padding), composer = composer, changed = 0, noBackground = 2)
            property == null -> ErrorMessage(
                message = "Property not found",
                modifier = Modifier.padding(padding),
                composer = composer,
                changed = 0x06,
                noBackground = 2
            )
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(bottom = 32.dp),
                content = RentalDetailListBuilder(state, property, theme, context, isSignedIn, onInquirySend, onLoginClick, onSimilarClick)
            )
        }
        if (isTraceInProgress()) traceEventEnd()
    }
}
