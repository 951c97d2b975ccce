package app.camera.permission

/** A runtime permission the photo capture screen asks for (as accompanist-permissions models it). */
interface PermissionState

/** Whether a permission is held; when it is not, whether the system wants a rationale shown first. */
sealed interface PermissionStatus {
    object Granted : PermissionStatus

    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}
