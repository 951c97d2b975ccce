/*
 * Stores the full argument list of a SellerProductFormScreen call and replays that call whenever
 * the object is invoked with a composer. The arguments are form and image-upload state, category,
 * the field, submit, cancel and image callbacks, three composable slots and three flag words.
 */
package app.ui.seller

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.renroro.app.ui.viewmodel.ImageUploadState
import com.renroro.app.ui.viewmodel.ProductFormState
import kotlin.jvm.internal.Lambda

class ProductFormContent(
    @JvmField val productFormState: ProductFormState,
    @JvmField val imageUploadState: ImageUploadState,
    @JvmField val isUploading: Boolean,
    @JvmField val selectedCategoryId: Int?,
    @JvmField val onFieldChange: (String) -> Unit,
    @JvmField val topContent: (Composer, Int) -> Unit,
    @JvmField val bottomContent: (Composer, Int) -> Unit,
    @JvmField val footerContent: (Composer, Int) -> Unit,
    @JvmField val onSubmit: () -> Unit,
    @JvmField val onCancel: () -> Unit,
    @JvmField val onImageRemove: () -> Unit,
    @JvmField val onImageAdd: () -> Unit,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags2: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. The first stored flag word gets its lowest bit
        // set before updateChangedFlags, the second goes through updateChangedFlags alone, and
        // defaultFlags passes through unchanged.
        SellerProductFormScreen(
            productFormState, imageUploadState, isUploading, selectedCategoryId,
            onFieldChange, topContent, bottomContent, footerContent, onSubmit,
            onCancel, onImageRemove, onImageAdd, composer,
            updateChangedFlags(this.changedFlags or 0x1),
            updateChangedFlags(this.changedFlags2),
            this.defaultFlags,
        )
    }
}
