/*
 * Stands in for many small lambdas across screens, choosing its behaviour from variant. Called as
 * a two-argument function, variant 10 treats the arguments as a pointer change and a drag offset
 * and adds the drag distance to state. Every other variant casts the arguments to a composer and
 * change flags and runs the composable body. That body draws buttons whose clicks go to
 * StateSetterLambda or StateActionLambda built over the same state. It also draws dropdown arrows
 * that read state as the expanded flag, or a one-line title read from state. state's runtime type
 * must match what the chosen variant casts it to.
 */
package app.ui.account

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.ui.auth.PasswordVisibilityIcon
import app.ui.auth.PasswordVisibilityIcon2
import app.ui.auth.PasswordVisibilityIcon3
import app.ui.order.CancelDialogDefaults
import app.ui.product.SearchFieldContent
import app.ui.product.StateActionLambda
import app.ui.seller.ProductsIconProvider
import app.ui.seller.SellerProductFormContent
import app.ui.theme.AppColors
import app.ui.topup.TopupLambdas
import kotlin.jvm.internal.Lambda

/**
 * Shared body of several two-argument lambdas; [variant] selects which one runs.
 * Variant 10 accumulates drag distance into [state], all others emit composable content.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ComposeContentLambda(
    private val state: MutableState<Any?>,
    private val variant: Int
) : Lambda<Unit>(2),
    Function2<Any?, Any?, Unit> {

    // At runtime a composable lambda takes the composer and the change flags as its two arguments.
    private val content: @Composable () -> Unit = { invoke() }

    override fun invoke(p1: Any?, p2: Any?) {
        // The meaning of the two arguments depends entirely on variant; a mismatch, such as a
        // Composer arriving at variant 10, fails with a ClassCastException. Any variant other than
        // 10, including unknown ones, runs through content.
        when (variant) {
            10 -> {
                val change = p1 as PointerInputChange
                val offset = p2 as Offset
                // consume marks the change as handled, so other pointer handlers see it as already
                // used.
                change.consume()
                // state must hold a Number. It is read as a Float, so an Int starting value works,
                // but the value written back is a Float.
                val old = (state.value as Number).toFloat()
                // The sum of absolute components, not the straight-line length: an offset of (3,
                // -4) adds 7, not 5, and the total only grows.
                state.value = old + (Math.abs(offset.x) + Math.abs(offset.y))
            }

            else -> ((content as Any) as (Composer, Int) -> Any?)(p1 as Composer, (p2 as Number).toInt())
        }
    }

    /**
     * The unchecked casts narrow state to MutableState<Boolean> for the password visibility icons.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Variant 10 has no case here, so calling this body with 10, or with any number not
        // listed, falls through to the text button at the end.
        when (variant) {
            // Each click handler is remembered without keys, so recompositions reuse the handler
            // built over the first state. The number given to StateSetterLambda picks its
            // behaviour inside that class.
            0 -> {
                // com.renroro.app.ui.screens.account.AddressesScreen.<anonymous> (AddressesScreen.kt:52)
                val onClick = remember { StateSetterLambda(state, 1) }
                // A floating action button in the primary colour, with default shape and elevation
                // and content from AddressFieldLabels.
                FloatingActionButton(
                    onClick = onClick,
                    modifier = Modifier,
                    shape = FloatingActionButtonDefaults.shape,
                    containerColor = AppColors.Primary,
                    elevation = FloatingActionButtonDefaults.elevation(),
                    content = AddressFieldLabels.fabContent
                )
            }

            1 -> {
                // com.renroro.app.ui.screens.account.AddressesScreen.<anonymous>.<anonymous> (AddressesScreen.kt:68)
                val onClick = remember { StateSetterLambda(state, 2) }
                // A filled primary button whose click goes to StateSetterLambda kind 2 and whose
                // label comes from AddressFieldLabels.
                Button(
                    onClick = onClick,
                    modifier = Modifier,
                    enabled = true,
                    shape = ButtonDefaults.shape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppColors.Primary
                    ),
                    border = null,
                    contentPadding = ButtonDefaults.ContentPadding,
                    content = AddressFieldLabels.buttonContent
                )
            }

            // A dropdown arrow that flips when state, the menu's expanded Boolean, changes.
            // Variants 2, 3, 13, 14, 15, 18, 19 and 20 draw this same arrow and differ only in
            // where they are used.
            2 -> {
                // com.renroro.app.ui.screens.account.CreateTicketScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SupportScreen.kt:802)
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = state.value as Boolean
                )
            }

            // Same arrow as variant 2; state must hold a Boolean.
            3 -> {
                // com.renroro.app.ui.screens.account.CreateTicketScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SupportScreen.kt:834)
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = state.value as Boolean
                )
            }

            4 -> {
                // com.renroro.app.ui.screens.account.TicketDetailScreen.<anonymous> (SupportScreen.kt:408)
                val onClick = remember { StateSetterLambda(state, 7) }
                // A text button whose click goes to StateSetterLambda kind 7 and whose label comes
                // from CategoryFieldStrings.
                TextButton(
                    onClick = onClick,
                    modifier = Modifier,
                    enabled = true,
                    shape = ButtonDefaults.textShape,
                    elevation = null,
                    border = null,
                    content = CategoryFieldStrings.textButtonContent
                )
            }

            5 -> {
                // com.renroro.app.ui.screens.account.LinkedAccountCard.<anonymous> (SwitchAccountScreen.kt:325)
                val onClick = remember { StateSetterLambda(state, 11) }
                // The same text button shape, with StateSetterLambda kind 11 and a label from
                // ButtonDefaultsHolder.
                TextButton(
                    onClick = onClick,
                    modifier = Modifier,
                    enabled = true,
                    shape = ButtonDefaults.textShape,
                    elevation = null,
                    border = null,
                    content = ButtonDefaultsHolder.textButtonContent
                )
            }

            // Variants 6 to 8 pass state both to the click handler and, cast to
            // MutableState<Boolean>, to a password visibility icon, so the icon redraws whenever
            // the handler changes the flag.
            6 -> {
                // com.renroro.app.ui.screens.auth.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthScreens.kt:152)
                val onClick = remember { StateSetterLambda(state, 15) }
                IconButton(
                    onClick = onClick,
                    modifier = Modifier,
                    enabled = true,
                    content = { PasswordVisibilityIcon(state as MutableState<Boolean>)() }
                )
            }

            7 -> {
                // com.renroro.app.ui.screens.auth.RegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthScreens.kt:367)
                val onClick = remember { StateSetterLambda(state, 16) }
                // Same as variant 6, with StateSetterLambda kind 16 and the second icon class.
                IconButton(
                    onClick = onClick,
                    modifier = Modifier,
                    enabled = true,
                    content = { PasswordVisibilityIcon2(state as MutableState<Boolean>)() }
                )
            }

            8 -> {
                // com.renroro.app.ui.screens.auth.RegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AuthScreens.kt:349)
                val onClick = remember { StateSetterLambda(state, 17) }
                // Same as variant 6, with StateSetterLambda kind 17 and the third icon class.
                IconButton(
                    onClick = onClick,
                    modifier = Modifier,
                    enabled = true,
                    content = { PasswordVisibilityIcon3(state as MutableState<Boolean>)() }
                )
            }

            // state must hold a String. maxLines 1 with Clip cuts a long title at the edge instead
            // of adding an ellipsis.
            9 -> {
                // com.renroro.app.ui.screens.browser.InAppBrowserScreen.<anonymous>.<anonymous> (InAppBrowserScreen.kt:55)
                Text(
                    text = state.value as String,
                    modifier = Modifier,
                    color = Color.Unspecified,
                    fontSize = TextUnit.Unspecified,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = TextUnit.Unspecified,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = TextUnit.Unspecified,
                    overflow = TextOverflow.Clip,
                    softWrap = true,
                    maxLines = 1,
                    onTextLayout = null,
                    style = MaterialTheme.typography.titleSmall
                )
            }

            11 -> {
                // com.renroro.app.ui.screens.order.OrderDetailScreen.<anonymous>.<anonymous> (OrderDetailScreen.kt:498)
                val onClick = remember { StateSetterLambda(state, 29) }
                // A text button with StateSetterLambda kind 29 and a label from
                // CancelDialogDefaults.
                TextButton(
                    onClick = onClick,
                    modifier = Modifier,
                    enabled = true,
                    shape = ButtonDefaults.textShape,
                    elevation = null,
                    border = null,
                    content = CancelDialogDefaults.textButtonContent
                )
            }

            // The button appears only while the query is non-empty: with "" nothing is drawn, and
            // with "a" the button shows.
            12 -> {
                // com.renroro.app.ui.screens.product.SearchScreen.<anonymous>.<anonymous>.<anonymous> (SearchScreen.kt:61)
                if ((state.value as String).length > 0) {
                // Because remember sits inside the if, the handler leaves composition when the
                // text empties and is rebuilt when text returns.
                val onClick = remember { StateActionLambda(state, 2) }
                    IconButton(
                        onClick = onClick,
                        modifier = Modifier,
                        enabled = true,
                        content = SearchFieldContent.trailingIconContent
                    )
                }
            }

            // Same dropdown arrow as variant 2.
            13 -> {
                // com.renroro.app.ui.screens.seller.SellerProductFormScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerProductFormScreen.kt:380)
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = state.value as Boolean
                )
            }

            // Same dropdown arrow as variant 2.
            14 -> {
                // com.renroro.app.ui.screens.seller.SellerProductFormScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerProductFormScreen.kt:464)
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = state.value as Boolean
                )
            }

            // Same dropdown arrow as variant 2.
            15 -> {
                // com.renroro.app.ui.screens.seller.SellerProductFormScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerProductFormScreen.kt:544)
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = state.value as Boolean
                )
            }

            16 -> {
                // com.renroro.app.ui.screens.seller.SellerProductFormScreen.<anonymous> (SellerProductFormScreen.kt:162)
                val onClick = remember { StateActionLambda(state, 14) }
                // A text button whose click goes to StateActionLambda kind 14, with a label from
                // SellerProductFormContent.
                TextButton(
                    onClick = onClick,
                    modifier = Modifier,
                    enabled = true,
                    shape = ButtonDefaults.textShape,
                    elevation = null,
                    border = null,
                    content = SellerProductFormContent.textButtonContent
                )
            }

            17 -> {
                // com.renroro.app.ui.screens.seller.SellerProductCard.<anonymous> (SellerProductsScreen.kt:208)
                val onClick = remember { StateActionLambda(state, 16) }
                // A text button whose click goes to StateActionLambda kind 16, with a label from
                // ProductsIconProvider.
                TextButton(
                    onClick = onClick,
                    modifier = Modifier,
                    enabled = true,
                    shape = ButtonDefaults.textShape,
                    elevation = null,
                    border = null,
                    content = ProductsIconProvider.cancelButtonContent
                )
            }

            // Same dropdown arrow as variant 2.
            18 -> {
                // com.renroro.app.ui.screens.seller.SellerRegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerRegisterScreen.kt:235)
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = state.value as Boolean
                )
            }

            // Same dropdown arrow as variant 2.
            19 -> {
                // com.renroro.app.ui.screens.seller.SellerSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerSettingsScreen.kt:145)
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = state.value as Boolean
                )
            }

            // Same dropdown arrow as variant 2.
            20 -> {
                // com.renroro.app.ui.screens.seller.SellerSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SellerSettingsScreen.kt:181)
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = state.value as Boolean
                )
            }

            else -> {
                // com.renroro.app.ui.screens.topup.TopupScreen.<anonymous> (TopupScreen.kt:165)
                val onClick = remember { StateActionLambda(state, 22) }
                // Fallback for every unlisted variant: a text button with StateActionLambda kind
                // 22 and a label from TopupLambdas.
                TextButton(
                    onClick = onClick,
                    modifier = Modifier,
                    enabled = true,
                    shape = ButtonDefaults.textShape,
                    elevation = null,
                    border = null,
                    content = TopupLambdas.textButtonContent
                )
            }
        }
    }
}
