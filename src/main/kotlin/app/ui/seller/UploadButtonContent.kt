/*
 * Supplies the inside of an image upload button. While uploadState.isUploading is true it shows a
 * small white spinner and "Uploading...". Otherwise it shows a cloud icon and a label that counts
 * the selected images. The indicator and the text both read the same flag, so they switch together
 * on the next recomposition.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroro.app.ui.viewmodel.ImageUploadState

class UploadButtonContent(
    val uploadState: ImageUploadState,
    val selectedImages: MutableState<List<Uri>>
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // com.renroro.app.ui.screens.seller.SellerProductFormScreen.<anonymous>.<anonymous>.<anonymous> (SellerProductFormScreen.kt:331)
        if (uploadState.isUploading) {
            // The spinner uses the icon's 18dp size, so the label does not shift when the state
            // flips.
            CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Icon(imageVector = Icons.Filled.CloudUpload, contentDescription = null, modifier = Modifier.size(18.dp))
        }
        Spacer(modifier = Modifier.width(6.dp))
        // The count is read from selectedImages at composition time. For example, three chosen
        // URIs give "Upload 3 Image(s)", and an empty list gives "Upload 0 Image(s)".
        Text(text = if (uploadState.isUploading) "Uploading..." else "Upload ${selectedImages.value.size} Image(s)", fontSize = 13.sp)
    }
}
