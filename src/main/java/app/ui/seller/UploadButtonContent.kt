/*
 * Button content for uploading picked images: a leading indicator, a 6 dp gap and a label. Only
 * the leading part is grouped by branch, a spinner while uploadState.isUploading is true and an
 * upload icon otherwise; the spacer and text sit outside the groups and are always emitted. The
 * label reads selectedImages.value, so composition follows changes to that MutableState.
 */
package app.ui.seller

import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudUpload
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.ui.viewmodel.ImageUploadState
import kotlin.jvm.internal.Lambda

class UploadButtonContent(
    val uploadState: ImageUploadState,
    val selectedImages: MutableState<List<Uri>>
) : Lambda<Unit>(3),
Function3<RowScope, Composer, Int, Unit> {
override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
val `$this$Button` = p1
val `$composer` = p2
val `$changed` = p3

// Skipped when the masked change bits equal 16 and the composer is skipping.
if (`$changed` and 0x51 == 16 && `$composer`.skipping) {
	`$composer`.skipToGroupEnd()
} else {
	if (isTraceInProgress()) {
		traceEventStart(-965660494, `$changed`, -1, "com.renroro.app.ui.screens.seller.SellerProductFormScreen.<anonymous>.<anonymous>.<anonymous> (SellerProductFormScreen.kt:331)")
	}

	// Both branches draw an 18 dp element, so the gap and label keep their position when uploading
	// starts or ends.
	if (uploadState.isUploading) {
		`$composer`.startReplaceableGroup(-868673205)
		CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
		`$composer`.endReplaceableGroup()
	} else {
		`$composer`.startReplaceableGroup(-868673052)
		Icon(imageVector = Icons.Filled.CloudUpload, contentDescription = null, modifier = Modifier.size(18.dp))
		`$composer`.endReplaceableGroup()
	}

	Spacer(modifier = Modifier.width(6.dp))
	// The label uses the same flag as the indicator; for example, three selected URIs with no
	// upload running read "Upload 3 Image(s)", and an empty selection reads "Upload 0 Image(s)".
	Text(text = if (uploadState.isUploading) "Uploading..." else "Upload ${selectedImages.value.size} Image(s)", fontSize = 13.sp)

	if (isTraceInProgress()) {
		traceEventEnd()
	}
}
}
}
