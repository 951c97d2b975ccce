/*
 * Renders an image-cropping screen driven entirely by state holders passed in from outside. It
 * shows a spinner while loading, a failure message when there is no bitmap, and otherwise a
 * pannable, zoomable image under a fixed crop frame with a row of aspect-ratio buttons. Touch
 * gestures write zoom and offsetX/offsetY, the layout writes cropBounds, and the Canvas reads all
 * of them on each draw to choose which part of the bitmap to show. Picking a ratio resets zoom and
 * offsets. Loading is checked before the bitmap, so an existing bitmap stays hidden while
 * isLoading is true.
 */
package app.imagecrop

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BrokenImage
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

/**
 * Holds no state of its own: every field is a caller-owned state holder, so the caller can read
 * back the zoom, offsets and ratio the user last set.
 */
class ImageCropperContent(
    val isLoading: MutableState<Boolean>,
    val bitmap: MutableState<ImageBitmap?>,
    val cropBounds: MutableState<IntSize>,
    val zoom: MutableFloatState,
    val offset: MutableState<Offset>,
    val aspectRatio: MutableState<AspectRatio>,
    val offsetX: MutableFloatState,
    val offsetY: MutableFloatState
) {
    /**
     * As an operator the instance is called like a composable, e.g. content(padding); the padding
     * is applied after fillMaxSize, so scaffold insets shrink the whole column.
     */
    @Composable
    operator fun invoke(
        padding: PaddingValues
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            verticalArrangement = Arrangement.Top
        ) {
            when {
                isLoading.value -> {
                    // weight(1f) gives this box all column height not used by other children, so
                    // the spinner centres in the free area.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(
                            color = AppColors.primary
                        )
                    }
                }
                bitmap.value == null -> {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Icon(
                                imageVector = Icons.Filled.BrokenImage,
                                contentDescription = null,
                                modifier = Modifier.size(48.dp),
                                tint = Color.Gray
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(text = "Failed to load image", color = Color.Gray)
                        }
                    }
                }
                else -> {
                    // The non-null assertion rests on the branch above having handled null;
                    // reading it once means the draw block below uses one bitmap for this
                    // composition.
                    val currentBitmap = bitmap.value!!
                    // Its size comes from weight and full width, and each measured size is copied
                    // into cropBounds, which the gesture handler uses as its pan limit.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .onSizeChanged(
                                remember {
                                    { newCropBounds: IntSize ->
                                        cropBounds.value = newCropBounds
                                    }
                                }
                            )
                            .pointerInput(
                                Unit,
                                remember<suspend PointerInputScope.() -> Unit> {
                                    {
                                        // pointerInput is keyed on Unit, so the gesture loop
                                        // starts once and is not restarted on recomposition; it
                                        // still sees current values because it reads the state
                                        // holders on every event. Zoom is multiplied and then
                                        // floored at 1, so the image never shrinks below its
                                        // fitted size.
                                        detectTransformGestures(
                                            onGesture = { centroid, pan, zoomChange, _ ->
                                                offsetX.floatValue += pan.x
                                                offsetY.floatValue += pan.y
                                                zoom.floatValue = (zoom.floatValue * zoomChange).coerceAtLeast(1f)

                                                run {
                                                    val cropRect = cropBounds.value
                                                    if (cropRect != null) {
                                                        // The pan limit grows with zoom: at zoom 1 it is 0,
                                                        // so no panning is possible; at zoom 3 in a 1000 px
                                                        // wide box, offsetX is held within -1000..1000.
                                                        // Clamping after the zoom update pulls an offset
                                                        // back in when the user zooms out.
                                                        val maxDisplacementX = (zoom.floatValue - 1f) * cropRect.width / 2
                                                        val maxDisplacementY = (zoom.floatValue - 1f) * cropRect.height / 2
                                                        offsetX.floatValue = offsetX.floatValue.coerceIn(-maxDisplacementX, maxDisplacementX)
                                                        offsetY.floatValue = offsetY.floatValue.coerceIn(-maxDisplacementY, maxDisplacementY)
                                                    }
                                                }
                                            }
                                        )
                                    }
                                }
                            )
                    ) {
                        Canvas(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            // The image is first fitted inside the canvas with its aspect kept, by
                            // comparing the image aspect with the canvas aspect.
                            val imageW = currentBitmap.width.toFloat()
                            val imageH = currentBitmap.height.toFloat()
                            val screenW = size.width
                            val screenH = size.height
                            val imageAspect = imageW / imageH

                            val baseDisplayW: Float
                            val baseDisplayH: Float
                            if (imageAspect > screenW / screenH) {
                                baseDisplayW = screenW
                                baseDisplayH = screenW / imageAspect
                            } else {
                                baseDisplayH = screenH
                                baseDisplayW = screenH * imageAspect
                            }

                            // drawW always equals the canvas's smaller side and drawH keeps the
                            // image aspect; left and top centre the result. Example: canvas
                            // 1000x2000, image 2000x1000 gives base 1000x500, scale 1, drawn
                            // 1000x500 at (0, 750).
                            val scale = size.minDimension / baseDisplayW
                            val drawW = baseDisplayW * scale
                            val drawH = baseDisplayH * scale
                            val left = (size.width - drawW) / 2f
                            val top = (size.height - drawH) / 2f

                            // Zoom shrinks the window of base-display space that is shown, and the
                            // offset is divided by zoom so a drag moves the picture at the zoomed
                            // scale; a positive offsetX moves the window left, so the image
                            // appears to move right.
                            val imgDisplayW = baseDisplayW / zoom.floatValue
                            val imgDisplayH = baseDisplayH / zoom.floatValue
                            val imgRectLeft = (baseDisplayW - imgDisplayW) / 2f - offsetX.floatValue / zoom.floatValue
                            val imgRectTop = (baseDisplayH - imgDisplayH) / 2f - offsetY.floatValue / zoom.floatValue

                            // Converts the window into bitmap pixels. Example: base width 1000,
                            // bitmap width 2000, zoom 2, offset 0 gives a window 500 wide starting
                            // at 250, so srcX is 500 and srcW is 1000, the middle half.
                            val srcX = (imgRectLeft / baseDisplayW) * imageW
                            val srcY = (imgRectTop / baseDisplayH) * imageH
                            val srcW = (imgDisplayW / baseDisplayW) * imageW
                            val srcH = (imgDisplayH / baseDisplayH) * imageH

                            // srcOffset is floored at 0 and srcSize capped at the bitmap size
                            // after truncation to ints; whatever window results is stretched into
                            // the same destination rectangle at every zoom.
                            drawImage(
                                image = currentBitmap,
                                srcOffset = IntOffset(srcX.toInt().coerceAtLeast(0), srcY.toInt().coerceAtLeast(0)),
                                srcSize = IntSize(srcW.toInt().coerceAtMost(currentBitmap.width), srcH.toInt().coerceAtMost(currentBitmap.height)),
                                dstOffset = IntOffset(left.toInt(), top.toInt()),
                                dstSize = IntSize(drawW.toInt(), drawH.toInt())
                            )

                            // Crop frame centred in the canvas with the selected aspect ratio
                            val ratio = aspectRatio.value.ratioOr(size.width / size.height)
                            // The frame is the largest rectangle of the chosen ratio that fits the
                            // canvas: a canvas wider than the ratio bounds it by height. Example:
                            // canvas 1000x2000, ratio 1: 0.5 is not greater than 1, so the frame
                            // is 1000x1000 at (0, 500).
                            val cropW = if (size.width / size.height > ratio) size.height * ratio else size.width
                            val cropH = cropW / ratio
                            val cropLeft = (size.width - cropW) / 2f
                            val cropTop = (size.height - cropH) / 2f

                            val overlayColor = Color.Black.copy(alpha = 0.6f)
                            // Four dim rectangles cover everything outside the frame without
                            // overlap: full-width bands above and below, then left and right
                            // strips only as tall as the frame.
                            drawRect(overlayColor, size = androidx.compose.ui.geometry.Size(size.width, cropTop))
                            drawRect(
                                overlayColor,
                                topLeft = Offset(0f, cropTop + cropH),
                                size = androidx.compose.ui.geometry.Size(size.width, size.height - cropTop - cropH)
                            )
                            drawRect(
                                overlayColor,
                                topLeft = Offset(0f, cropTop),
                                size = androidx.compose.ui.geometry.Size(cropLeft, cropH)
                            )
                            drawRect(
                                overlayColor,
                                topLeft = Offset(cropLeft + cropW, cropTop),
                                size = androidx.compose.ui.geometry.Size(size.width - cropLeft - cropW, cropH)
                            )

                            // The 2 dp width is converted to pixels for the screen density; the
                            // outline is drawn on the frame edge over the overlay.
                            drawRect(
                                color = AppColors.primary,
                                topLeft = Offset(cropLeft, cropTop),
                                size = androidx.compose.ui.geometry.Size(cropW, cropH),
                                style = Stroke(width = 2.dp.toPx())
                            )

                            val gridColor = Color.White.copy(alpha = 0.5f)
                            // Two vertical and two horizontal lines split the frame into a
                            // three-by-three grid.
                            val thirdW = cropW / 3f
                            val thirdH = cropH / 3f
                            drawLine(gridColor, Offset(cropLeft + thirdW, cropTop), Offset(cropLeft + thirdW, cropTop + cropH))
                            drawLine(gridColor, Offset(cropLeft + thirdW * 2, cropTop), Offset(cropLeft + thirdW * 2, cropTop + cropH))
                            drawLine(gridColor, Offset(cropLeft, cropTop + thirdH), Offset(cropLeft + cropW, cropTop + thirdH))
                            drawLine(gridColor, Offset(cropLeft, cropTop + thirdH * 2), Offset(cropLeft + cropW, cropTop + thirdH * 2))
                        }
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.Black)
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly
                    ) {
                        // One button per AspectRatio constant in declaration order; the selected
                        // one is found by equality with the current value and highlighted.
                        AspectRatio.values().forEach { ratio ->
                            val isSelected = ratio == aspectRatio.value
                            // remember(ratio) keeps one click lambda per constant across
                            // recompositions.
                            TextButton(
                                onClick = remember(ratio) {
                                    {
                                        aspectRatio.value = ratio
                                        // Resetting zoom and both offsets starts each ratio from
                                        // the unzoomed, centred image; without it the previous
                                        // zoom and pan would carry over into the new frame.
                                        zoom.floatValue = 1f
                                        offsetX.floatValue = 0f
                                        offsetY.floatValue = 0f
                                    }
                                }
                            ) {
                                // The label colour and weight both follow isSelected, so exactly
                                // the active ratio is shown bold in the primary colour.
                                Text(
                                    text = ratio.label,
                                    color = if (isSelected) AppColors.primary else Color.White,
                                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
