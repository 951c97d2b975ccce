/*
 * Builds no-argument handlers for the seller product editor that clear the product form before
 * moving on. One opens the new-product route and the other pops the back stack. Both factories
 * return the same private class and differ only in its mode.
 */
package app.ui.actions

import androidx.navigation.NavHostController
import com.renroro.app.ui.viewmodel.SellerViewModel

/** « Nouveau produit » : on réinitialise le formulaire puis on navigue. */
internal fun newProductAction(viewModel: SellerViewModel, navigator: NavHostController): () -> Unit =
    SellerFormAction(
        viewModel = viewModel,
        navigator = navigator,
        mode = 0,
    )

/** On réinitialise le formulaire puis on quitte l'éditeur produit. */
internal fun leaveEditorAction(viewModel: SellerViewModel, navigator: NavHostController): () -> Unit =
    SellerFormAction(
        viewModel = viewModel,
        navigator = navigator,
        mode = 1,
    )

private class SellerFormAction(
    private val viewModel: SellerViewModel,
    private val navigator: NavHostController,
    private val mode: Int,
) : () -> Unit {
    // Both branches reset the form before navigating, so the screen opened or returned to sees a
    // cleared form. Mode 0 opens seller/product/new, and any other mode pops the back stack.
    override fun invoke() {
        when (mode) {
            0 -> {
                viewModel.resetProductForm()
                navigator.navigate("seller/product/new")
            }
            else -> {
                viewModel.resetProductForm()
                navigator.popBackStack()
            }
        }
    }
}
