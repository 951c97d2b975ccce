/*
 * Builds the image cropper's top app bar. When invoked as a composable with a Composer and its
 * changed flags, it takes the title from CartIcons.title and wraps onNavigateBack in a
 * ScreenContentLambda for the navigation icon. It passes the menu, dialog and help flags to a
 * ScopedContentLambda for the actions, on a black bar with white content.
 */
package app.imagecrop

import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import app.camera.ui.ScreenContentLambda
import app.ui.actions.ScopedContentLambda
import kotlin.jvm.internal.Lambda

/**
 * The three MutableState fields are handed on unchanged to the actions content, so whatever it
 * writes to them is visible to every holder of those state objects.
 */
class CropperTopBarContent(val onNavigateBack: () -> Unit, val showMenu: MutableState<Boolean>, val showDialog: MutableState<Boolean>, val showHelp: MutableState<Boolean>) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val composer: Composer = p1
        // When the changed bits masked with 0xb equal 2 and the composer allows skipping, the
        // whole group is skipped and the previous output is kept.
        if ((p2 and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd()
        else {
            // Trace start and end are emitted only while a trace is running, and they must stay
            // paired around the body.
            if (isTraceInProgress()) traceEventStart(1397660750, p2, -1, "com.example.app.ui.components.ImageCropperScreen.<anonymous> (ImageCropper.kt:144)")
            // The fixed integer keys passed to composableLambda identify each slot's group across
            // recompositions.
            TopAppBar(title = CartIcons.title, navigationIcon = composableLambda(composer, 1588718868, true, ScreenContentLambda(2, onNavigateBack)), actions = composableLambda(composer, -1350678979, true, ScopedContentLambda(showMenu, showDialog, showHelp, 1)), colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Black, navigationIconContentColor = Color.White, titleContentColor = Color.White))
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
