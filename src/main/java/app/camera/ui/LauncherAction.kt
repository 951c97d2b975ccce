package app.camera.ui

import androidx.activity.compose.ManagedActivityResultLauncher

/** Opens the picker [launcher] stands for; kind 0 picks an image from the gallery. */
class LauncherAction(private val launcher: ManagedActivityResultLauncher<String, *>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        launcher.launch("image/*")
    }
}
