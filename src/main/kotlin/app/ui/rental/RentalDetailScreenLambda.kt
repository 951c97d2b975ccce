/*
 * Picks the rental detail body from the UI state, in priority order: a loading indicator, then an
 * error message, then a not-found message when no property is given. Otherwise it shows a
 * full-size lazy list built by RentalDetailListBuilder. Every branch applies the incoming padding.
 * The context, sign-in flag and callbacks are only forwarded to the list builder.
 */
package app.ui.rental

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.imagecrop.CommonComponents.ErrorMessage
import app.imagecrop.CommonComponents.LoadingIndicator
import app.ui.theme.AppColorScheme
import com.renroro.app.data.model.Property
import com.renroro.app.ui.viewmodel.RentalDetailUiState

// Scaffold content of RentalDetailScreen: loading, error, not-found message or the detail list.
// com.renroro.app.ui.screens.rental.RentalDetailScreen.<anonymous> (RentalDetailScreen.kt:55)
class RentalDetailScreenLambda(
    private val state: RentalDetailUiState,
    private val property: Property?,
    private val theme: AppColorScheme,
    private val context: Context,
    private val isSignedIn: Boolean,
    private val onInquirySend: (String, String, String?, String?) -> Unit,
    private val onLoginClick: () -> Unit,
    private val onSimilarClick: (String) -> Unit
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Branch order matters. While loading, neither an error nor a missing property is shown.
        // An error wins over a null property, so a failed load with no property shows the error
        // text rather than "Property not found".
        when {
            state.isLoading -> LoadingIndicator(Modifier.padding(padding))
            state.error != null -> ErrorMessage(message = state.error, modifier = Modifier.padding(padding))
            // After this branch, property is known to be non-null, so the else branch passes it to
            // the list builder smart-cast.
            property == null -> ErrorMessage(
                message = "Property not found",
                modifier = Modifier.padding(padding),
            )
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(bottom = 32.dp),
                content = RentalDetailListBuilder(state, property, theme, context, isSignedIn, onInquirySend, onLoginClick, onSimilarClick)
            )
        }
    }
}
