/*
 * Suspends to show uiState.error in a snackbar when it is non-null; with no error it returns at
 * once.
 */
package app.ui.seller

import androidx.compose.material3.SnackbarHostState
import com.renroro.app.ui.viewmodel.SellerSettingsState

suspend fun ErrorSnackbarEffect(uiState: SellerSettingsState, snackbarHostState: SnackbarHostState) {
    if (uiState.error != null) {
        snackbarHostState.showSnackbar(uiState.error)
    }
}
