package app.camera.ui

import com.renroro.app.camera.PhotoCaptureViewModel

/** An action on the captured photo at the index it is given: 0 removes it, 1 enhances it. */
class PhotoItemAction(private val viewModel: PhotoCaptureViewModel, private val kind: Int) : (Int) -> Unit {
    override fun invoke(index: Int) {
        when (kind) {
            0 -> viewModel.removePhoto(index)
            else -> viewModel.enhancePhoto(index)
        }
    }
}
