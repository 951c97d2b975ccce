/*
 * Builds a suspend block that, only when the save succeeded, shows a confirmation snackbar and
 * then calls onSaved.
 */
package app.ui.seller

import androidx.compose.material3.SnackbarHostState
import com.renroro.app.ui.viewmodel.SellerSettingsState
import kotlinx.coroutines.CoroutineScope

fun SaveSettingsSnackbarEffect(
    settingsState: SellerSettingsState,
    snackbarHostState: SnackbarHostState,
    onSaved: () -> Unit
): suspend CoroutineScope.() -> Unit = {
    if (settingsState.success) {
        // showSnackbar suspends until the snackbar is dismissed, so onSaved runs only afterwards.
        snackbarHostState.showSnackbar("Settings saved successfully!")
        onSaved()
    }
}
