/*
 * Handles a finished image upload by clearing the picked images, showing a snackbar and then
 * notifying the caller, in that order.
 */
package app.ui.seller

import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.renroro.app.ui.viewmodel.ImageUploadState

internal suspend fun ImageUploadEffect(uploadState: ImageUploadState, wasSuccessful: Boolean, snackbarHostState: SnackbarHostState, onUploadDone: () -> Unit, successState: MutableState<Any>) {
    if (uploadState.success && wasSuccessful) {
        successState.value = emptyList<Uri>()
        // showSnackbar suspends until the snackbar is dismissed or times out, so onUploadDone runs
        // only after that.
        snackbarHostState.showSnackbar("Images uploaded successfully!")
        onUploadDone.invoke()
    }
}
