package app.ui.actions

import com.renroro.app.data.model.ProductVariant
import com.renroro.app.ui.viewmodel.ProductViewModel

// Rappels de l'écran produit : un seul objet par geste, choisi par le mode.
private class ProductCallbacks(
    private val viewModel: ProductViewModel,
    private val mode: Int,
) : (Any?) -> Unit {
    /**
     * The class is typed (Any?) -> Unit, so one class can be returned as (Int) -> Unit and as
     * (ProductVariant) -> Unit. A payload that is not a `Number` throws.
     */
    override fun invoke(payload: Any?) {
        when (mode) {
            // Any `Number` is accepted. `toInt()` truncates, so 3.9 gives 3.
            0 -> viewModel.toggleWishlist((payload as Number).toInt())
            1 -> viewModel.setQuantity((payload as Number).toInt())
            else -> viewModel.selectVariant(payload as ProductVariant)
        }
    }
}

/** Bascule le produit dans la wishlist. */
internal fun toggleWishlistLambda(viewModel: ProductViewModel): (Int) -> Unit =
    ProductCallbacks(
        viewModel = viewModel,
        mode = 0,
    )

/** Met à jour la quantité sélectionnée. */
internal fun quantityLambda(viewModel: ProductViewModel): (Int) -> Unit =
    ProductCallbacks(
        viewModel = viewModel,
        mode = 1,
    )

/** Sélectionne une variante. */
internal fun variantLambda(viewModel: ProductViewModel): (ProductVariant) -> Unit =
    ProductCallbacks(
        viewModel = viewModel,
        mode = 2,
    )
