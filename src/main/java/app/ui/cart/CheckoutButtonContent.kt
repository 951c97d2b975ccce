/*
 * Fills a checkout button's row with a 20 dp filled cart-checkout icon, a gap, and a SemiBold
 * label built from the cart's item count. Like the card content, it skips its whole body when the
 * change flags and the composer allow. It reads only uiState.itemCount from the captured state.
 */
package app.ui.cart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCartCheckoutKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

import com.renroro.app.ui.viewmodel.CartUiState
import helpers.ComposeNodeHelpers

/**
 * The CartUiState is captured at construction and never replaced, so a changed item count needs a
 * new instance of this class.
 */
class CheckoutButtonContent(
    val uiState: CartUiState
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = scopeArg as RowScope
        val composer = composerArg as Composer
        val intValue = (changedArg as Number).toInt()
        // When the flags match and the composer is skipping, the previous icon and label are kept
        // and nothing below runs.
        if ((intValue and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    290331337, intValue, -1,
                    "com.renroro.app.ui.screens.cart.CartScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CartScreen.kt:69)"
                )
            }
            val shoppingCartCheckout: ImageVector = ShoppingCartCheckoutKt.getShoppingCartCheckout(Icons.Filled)
            val companion = Modifier
            // The content description is null, so the icon is decorative and the text label
            // carries the meaning.
            IconKt.Icon_ww6aTOc(
                shoppingCartCheckout, null, SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(20)), 0L,
                composer, 432, 8
            )
            androidx.compose.foundation.text.modifiers.a_2.w(8f, companion, composer, 6)
            // The label parts "Checkout (", uiState.itemCount and " items)" are passed in that
            // order to ComposeNodeHelpers.concat.
            TextKt.Text__4IGK_g(
                ComposeNodeHelpers.concat("Checkout (", uiState.itemCount, " items)"), null, 0L, 0L, null,
                FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                196608, 0, 131038
            )
            // Closes the trace opened when the body began.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
        return Unit
    }
}
