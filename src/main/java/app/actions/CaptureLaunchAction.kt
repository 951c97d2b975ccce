package app.actions

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.camera.permission.CameraPermissionState
import app.camera.permission.PermissionState
import app.camera.permission.PermissionStatus
import com.renroro.app.camera.PhotoCaptureViewModel

/**
 * The photo capture screen's shutter (kind 1): with the camera permission, a new file is made for the photo, the
 * camera is asked to take it there, and the location of the shot is taken; without it, the permission is asked for.
 */
class CaptureLaunchAction(
    private val permissionState: PermissionState,
    private val viewModel: PhotoCaptureViewModel,
    private val launcher: ManagedActivityResultLauncher<Uri, Boolean>,
    private val photoUri: MutableState<Uri?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val camera = permissionState as CameraPermissionState
        if (camera.status.value == PermissionStatus.Granted) {
            val uri = viewModel.createCaptureUri()
            photoUri.value = uri
            launcher.launch(uri)
            viewModel.updateLocation()
        } else {
            camera.launcher?.launch(camera.permission)
        }
    }
}
