/*
 * Reads the camera permission for a given context and activity and exposes the outcome as Compose
 * state. The state is computed once, when the object is built. A Denied outcome carries whether a
 * rationale should be shown.
 */
package app.camera.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.activity.result.ActivityResultLauncher

internal class CameraPermissionState(
    private val context: Context,
    private val activity: Activity
) : PermissionState {

    val permission: String = Manifest.permission.CAMERA
    /**
     * Declared after permission because checkStatus reads it during construction; if moved above,
     * permission would still be null here.
     */
    val status: MutableState<PermissionStatus> = mutableStateOf(checkStatus())

    var launcher: ActivityResultLauncher<String>? = null

    /** Granted when the permission is held, otherwise denied with the rationale flag. */
    fun checkStatus(): PermissionStatus {
        val result: PermissionStatus

        // A check result of 0 maps to Granted; any other result maps to Denied.
        if (ContextCompat.checkSelfPermission(context, permission) == 0) {
            result = PermissionStatus.Granted
        } else {
            result = PermissionStatus.Denied(
                shouldShowRationale(activity, permission)
            )
        }
        return result
    }

}

private fun shouldShowRationale(
    activity: Activity,
    permission: String
): Boolean {
    return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
