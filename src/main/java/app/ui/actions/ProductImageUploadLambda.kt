package app.ui.actions

import com.renroro.app.ui.viewmodel.SellerViewModel
import kotlin.jvm.internal.Lambda
import okhttp3.MultipartBody

/** Hands an index and the image parts on to [SellerViewModel.uploadProductImages]. */
class ProductImageUploadLambda(@JvmField val sellerViewModel: SellerViewModel) : Lambda<Unit>(2), (Int, List<MultipartBody.Part>) -> Unit {
    /**
     * Both arguments go through unchanged and in the same order; an empty list is forwarded as is.
     */
    override fun invoke(p1: Int, p2: List<MultipartBody.Part>) {
        val intValue = p1
        val list = p2
        sellerViewModel.uploadProductImages(intValue, list)
    }
}
