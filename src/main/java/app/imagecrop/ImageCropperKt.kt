/*
 * Hosts the crop screen. An image URI is decoded into state and fitted to the measured container
 * under a black top bar. On confirmation, the image goes with its zoom, pan and frame state to a
 * crop step that calls onCropped. Loading runs in one effect keyed on the URI. A second effect,
 * keyed on container size and bitmap, recomputes the fitted frame and resets zoom and pan. The
 * Check button only flips showCustomDialogState, which re-keys the final effect, while
 * computeCropRect gives a padded frame for a fixed ratio and applyExifRotation straightens decoded
 * bitmaps by their EXIF orientation tag.
 */
package app.imagecrop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize

// Margin kept between the crop frame and the container edges
private const val CROP_PADDING = 24f

/**
 * Full-screen image cropping screen with aspect ratios and zoom/pan.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImageCropperScreen(
    imageUri: Uri,
    onCropped: (ByteArray) -> Unit,
    onCancel: () -> Unit,
    aspectRatio: AspectRatio = AspectRatio.SQUARE
) {
    // Captured here because the loading effect and the EXIF reading use its content resolver
    // outside composition.
    val context = LocalContext.current
    // bitmapState holds the display copy and originalBitmapState the decoded Bitmap; both stay
    // null until loading succeeds, and the Check button tests the original.
    val bitmapState = remember { mutableStateOf<ImageBitmap?>(null) }
    val originalBitmapState = remember { mutableStateOf<Bitmap?>(null) }
    // Starts true so the Check button stays disabled until the first load attempt ends, whether it
    // succeeds or fails.
    val isLoadingState = remember { mutableStateOf(true) }
    // Raised by the Check button; it is a key of the final effect, so the change restarts that
    // effect.
    val showCustomDialogState = remember { mutableStateOf(false) }
    // remember has no key here, so a later aspectRatio argument does not replace the selection
    // made at first composition.
    val selectedAspectRatioState = remember { mutableStateOf(aspectRatio) }

    // Zoom and pan start neutral (scale 1, no offset) and are reset to these values each time the
    // image is refitted.
    val scaleState = remember { mutableFloatStateOf(1f) }
    val offsetXState = remember { mutableFloatStateOf(0f) }
    val offsetYState = remember { mutableFloatStateOf(0f) }

    // All three geometry values start at zero; the fit effect below skips its work until the
    // container has a non-zero size.
    val containerSizeState = remember { mutableStateOf(IntSize.Zero) }
    val cropRectSizeState = remember { mutableStateOf(Size.Zero) }
    val cropRectOffsetState = remember { mutableStateOf(Offset.Zero) }

    // Keyed on imageUri, so passing a different URI cancels a running load and starts a new one.
    LaunchedEffect(imageUri) {
        LaunchEffectCoroutine(context, imageUri, originalBitmapState, bitmapState, isLoadingState)
    }

    // Reruns whenever the measured container or the loaded image changes, so a resize also
    // discards the current zoom and pan.
    LaunchedEffect(containerSizeState.value, bitmapState.value) {
        val img = bitmapState.value ?: return@LaunchedEffect
        val container = containerSizeState.value
        // A zero dimension would make the fit scale zero, so nothing is computed until the
        // container has been measured.
        if (container.width == 0 || container.height == 0) return@LaunchedEffect

        // Fit the image into the container and reset zoom and pan
        val imgW = img.width.toFloat()
        val imgH = img.height.toFloat()
        // The smaller ratio makes the whole image fit: a 4000x3000 image in 1080x1920 gives
        // min(0.27, 0.64) = 0.27, a 1080x810 frame at offset (0, 555).
        val fitScale = minOf(container.width / imgW, container.height / imgH)
        val fittedSize = Size(imgW * fitScale, imgH * fitScale)
        // The crop frame starts as exactly the fitted image area, centred in the container.
        cropRectSizeState.value = fittedSize
        cropRectOffsetState.value = Offset(
            (container.width - fittedSize.width) / 2f,
            (container.height - fittedSize.height) / 2f
        )
        scaleState.value = 1f
        offsetXState.value = 0f
        offsetYState.value = 0f
    }

    // The body receives the state holders themselves, not their current values, and the function
    // returned by ImageCropperContent is then called with the scaffold padding.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Crop Image", fontWeight = FontWeight.Bold) },
                navigationIcon = {
                    IconButton(onClick = onCancel) {
                        Icon(Icons.Filled.Close, "Cancel")
                    }
                },
                actions = {
                    IconButton(
                        enabled = originalBitmapState.value != null && !isLoadingState.value,
                        onClick = {
                            if (originalBitmapState.value != null && !showCustomDialogState.value) {
                                // Raised only when a decoded original exists and the flag is not
                                // already set, so repeated taps cause no second change.
                                showCustomDialogState.value = true
                            }
                        }
                    ) {
                        Icon(Icons.Filled.Check, "Crop", tint = Color.White)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Black,
                    titleContentColor = Color.White,
                    navigationIconContentColor = Color.White,
                    actionIconContentColor = Color.White
                )
            )
        },
        containerColor = Color.Black
    ) { paddingValues ->
        ImageCropperContent(
            isLoadingState,
            bitmapState,
            containerSizeState,
            scaleState,
            cropRectOffsetState,
            selectedAspectRatioState,
            offsetXState,
            offsetYState
        )(paddingValues)
    }

    // Done: the framed part is cropped off the main thread and handed on as JPEG bytes
    LaunchedEffect(
        showCustomDialogState.value,
        CropPreconditionCoroutine(showCustomDialogState, originalBitmapState, containerSizeState, selectedAspectRatioState,
            cropRectSizeState, scaleState, offsetXState, offsetYState, onCropped)
    )
}

/**
 * Returns the crop frame for [aspectRatio], centred in a container of [containerSize].
 */
fun computeCropRect(containerSize: IntSize, aspectRatio: AspectRatio): Rect {
    val width = containerSize.width.toFloat()
    val height = containerSize.height.toFloat()
    // FREE, and any ratio of 0 below, fall through to the padded full-container frame at the end.
    if (aspectRatio != AspectRatio.FREE) {
        // The ratio is read as width over height, since cropWidth is ratio times the available
        // height.
        val ratio = aspectRatio.ratio
        if (ratio != 0f) {
            // CROP_PADDING is removed from both sides of each axis before the ratio is fitted.
            val availableWidth = width - 2 * CROP_PADDING
            val availableHeight = height - 2 * CROP_PADDING
            // If the space is wider than the ratio, height limits the frame; otherwise width does.
            // Example: 1080x1920 with ratio 1 leaves 1032x1872, 0.55 is not above 1, so the frame
            // is 1032x1032.
            val (cropWidth, cropHeight) = if (availableWidth / availableHeight > ratio) {
                Pair(ratio * availableHeight, availableHeight)
            } else {
                Pair(availableWidth, availableWidth / ratio)
            }
            // Centring in the full container gives left = (1080 - 1032) / 2 = 24 and top = (1920 -
            // 1032) / 2 = 444, so the rect ends at (1056, 1476).
            val left = (width - cropWidth) / 2f
            val top = (height - cropHeight) / 2f
            return Rect(left, top, cropWidth + left, cropHeight + top)
        }
    }
    // Without a fixed ratio the frame is the container inset by CROP_PADDING on every side.
    return Rect(CROP_PADDING, CROP_PADDING, width - CROP_PADDING, height - CROP_PADDING)
}

/**
 * Rotates or mirrors [bitmap] according to the EXIF orientation of the image at [uri].
 * Returns [bitmap] unchanged when the orientation is normal or cannot be read.
 */
fun applyExifRotation(context: Context, uri: Uri, bitmap: Bitmap): Bitmap {
    try {
        // The image is read again through its own stream for the EXIF header, separately from
        // whatever stream decoded the bitmap.
        val stream = context.contentResolver.openInputStream(uri)
        if (stream != null) {
            // A missing tag reads as 1, the normal orientation, which reaches the else branch and
            // returns the bitmap unchanged.
            val orientation = ExifInterface(stream).getAttributeInt("Orientation", 1)
            stream.close()
            val matrix = Matrix()
            // Standard EXIF values: 2 and 4 mirror horizontally and vertically, while 3, 6 and 8
            // rotate by 180, 90 and 270 degrees; 5 and 7 are not handled and return the input.
            when (orientation) {
                2 -> matrix.preScale(-1f, 1f)
                3 -> matrix.postRotate(180f)
                4 -> matrix.preScale(1f, -1f)
                6 -> matrix.postRotate(90f)
                8 -> matrix.postRotate(270f)
                else -> return bitmap
            }
            // Builds a new filtered bitmap through the matrix; for 90 and 270 degrees its width
            // and height come out swapped.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
    } catch (e: Exception) {
    }
    // Reached when no stream could be opened or an exception was swallowed, so reading failures do
    // not reach the caller.
    return bitmap
}
