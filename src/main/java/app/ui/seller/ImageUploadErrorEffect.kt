/*
 * Shows the upload state's error, if there is one, in a snackbar, and calls onDismiss only once
 * showSnackbar returns after the snackbar closes.
 */
package app.ui.seller

import androidx.compose.material3.SnackbarHostState

import com.renroro.app.ui.viewmodel.ImageUploadState

suspend fun ImageUploadErrorEffect(uploadState: ImageUploadState, snackbarHostState: SnackbarHostState, onDismiss: () -> Unit) {
    val error = uploadState.error;
    if (error != null) {
        snackbarHostState.showSnackbar(error);
        onDismiss();
    }
}
