/*
 * If deleteState carries an error message, shows it in a snackbar, suspending until it is
 * dismissed, then calls onDeleted.
 */
package app.ui.seller

import androidx.compose.material3.SnackbarHostState
import com.renroro.app.ui.viewmodel.DeleteProductState

suspend fun DeleteProductErrorEffect(
    deleteState: DeleteProductState,
    snackbarHostState: SnackbarHostState,
    onDeleted: () -> Unit
) {
    deleteState.error?.let {
        snackbarHostState.showSnackbar(it)
        onDeleted()
    }
}
