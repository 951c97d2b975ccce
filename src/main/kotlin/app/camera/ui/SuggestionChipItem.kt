package app.camera.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AssistChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.PreviewContentLambda
import com.renroro.app.data.model.ProductSuggestions

/** One suggestion chip in the lazy list. */
class SuggestionChipItem(
    val suggestions: ProductSuggestions
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // com.renroro.app.camera.PhotoPreviewScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PhotoCaptureScreen.kt:817)
        AssistChip(
            onClick = NoOpActions.NO_OP_0,
            // The chip's label is the tag at [index] (PreviewContentLambda kind 3)
            label = { PreviewContentLambda(suggestions, index, 3)() },
            modifier = Modifier.height(24.dp)
        )
    }
}
