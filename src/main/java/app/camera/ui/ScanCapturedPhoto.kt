/*
 * Returns null when the view model has no cameraResources; otherwise it returns checkImageQuality
 * for the uri.
 */
package app.camera.ui

import android.net.Uri
import com.renroro.app.camera.PhotoCaptureViewModel

internal suspend fun ScanCapturedPhoto(viewModel: PhotoCaptureViewModel, uri: Uri): ScanResult? {
    val cameraResources = viewModel.cameraResources
    return if (cameraResources == null) null else cameraResources.checkImageQuality(uri)
}
