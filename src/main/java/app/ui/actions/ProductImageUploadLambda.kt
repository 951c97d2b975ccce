package app.ui.actions

import com.renroro.app.ui.viewmodel.SellerViewModel
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.Intrinsics
import functions.ComposableFunction2
import kotlin.jvm.internal.Lambda

/** Hands an index and the image parts on to [SellerViewModel.uploadProductImages]. */
class ProductImageUploadLambda(@JvmField val sellerViewModel: SellerViewModel) : Lambda<Any>(2), ComposableFunction2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val intValue = (p1 as Number).toInt()
        val list = p2 as List<Nothing>?
        Intrinsics.checkNotNullParameter(list, "parts")
        sellerViewModel.uploadProductImages(intValue, list!!)
        return Unit
    }
}
