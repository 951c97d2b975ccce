package app.ui.actions

import androidx.navigation.NavHostController
import com.renroro.app.data.model.CapturedPhoto
import com.renroro.app.data.model.ProductSuggestions
import com.renroro.app.ui.viewmodel.HotelViewModel
import com.renroro.app.ui.viewmodel.SellerViewModel

/**
 * Two-argument callbacks bound to two captured values; [kind] selects which:
 * 2 is the seller photo capture's hand-off (captured photos and suggested listing, to a new product's form),
 * 3 submits a hotel review (rating, comment) for the hotel [second] names.
 */
class BoundCallback(private val kind: Int, private val first: Any, private val second: Any) :
    (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            2 -> {
                // The photos and the suggested listing go to the seller's form for a new product, which replaces capture
                val photos = (p1 as List<*>).filterIsInstance<CapturedPhoto>()
                (first as SellerViewModel).resetProductForm()
                (first as SellerViewModel).useCapturedPhotos(photos.map { it.uri }, p2 as ProductSuggestions?)
                (second as NavHostController).navigate("seller/product/new") {
                    popUpTo("seller/photo-capture") { inclusive = true }
                }
            }
            else -> {
                val comment = p2 as String?
                (first as HotelViewModel).submitReview(second as String, p1 as Int, null, comment?.ifBlank { null })
            }
        }
    }
}
