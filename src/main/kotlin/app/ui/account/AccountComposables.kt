/*
 * Supplies four pieces of screen content from one class, selected by kind, and all of them share
 * the same onClick and Boolean state. Kind 0 builds a top bar whose actions slot gets a
 * TopBarNavigationIcon bound to state. Kind 1, kind 2 and any other kind each wrap onClick and
 * state in a ResetAndInvokeAction with their own selector. That action is remembered, so the same
 * object survives recompositions.
 */
package app.ui.account

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.imagecrop.CommonComponents
import app.ui.game.ButtonContents
import app.ui.seller.ProductsIconProvider

/**
 * Content chosen by kind: 0 the AddressesScreen top bar, 1 the LinkedAccountCard text button,
 * 2 the GameScreen icon button, any other the SellerProductCard text button.
 */
class AccountComposables(
    private val onClick: () -> Unit,
    private val state: MutableState<Boolean>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // kind is written in binary. Only 0, 1 and 2 are matched, and every other value takes the
        // else branch.
        when (kind) {
            // Here onClick serves directly as the back callback and is not wrapped.
            0b0000 -> {
                // com.renroro.app.ui.screens.account.AddressesScreen.<anonymous> (AddressesScreen.kt:40)
                CommonComponents.AppTopBar(
                    title = "My Addresses",
                    onBack = onClick,
                    actions = { TopBarNavigationIcon(state, 0)(this) },
                )
            }
            // The remembered action is recreated only when onClick changes, so a new state passed
            // with the same onClick reuses the earlier action.
            0b0001 -> {
                // com.renroro.app.ui.screens.account.LinkedAccountCard.<anonymous> (SwitchAccountScreen.kt:320)
                val rememberedOnClick = remember(onClick) { ResetAndInvokeAction(onClick, state, 0) }
                TextButton(
                    onClick = rememberedOnClick,
                    content = ButtonDefaultsHolder.linkedAccountButtonContent,
                )
            }
            // Uses selector 1 of ResetAndInvokeAction with an icon button whose icon comes from
            // ButtonContents.
            0b0010 -> {
                // com.renroro.app.ui.screens.game.GameScreen.<anonymous>.<anonymous> (GameScreen.kt:278)
                val rememberedOnClick = remember(onClick) { ResetAndInvokeAction(onClick, state, 1) }
                IconButton(
                    onClick = rememberedOnClick,
                    content = ButtonContents.iconContent,
                )
            }
            else -> {
                // SellerProductCard text button
                // com.renroro.app.ui.screens.seller.SellerProductCard.<anonymous> (SellerProductsScreen.kt:202)
                val rememberedOnClick = remember(onClick) { ResetAndInvokeAction(onClick, state, 2) }
                // Text button whose content color is set to the red 0xFFDC2626 in place of the
                // default text button color.
                TextButton(
                    onClick = rememberedOnClick,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = Color(0xFFDC2626),
                    ),
                    content = ProductsIconProvider.textButtonContent,
                )
            }
        }
    }
}
