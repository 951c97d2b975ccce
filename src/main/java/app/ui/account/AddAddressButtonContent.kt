/*
 * Builds the submit button of an address form: it keeps one submit action across recompositions
 * and sets the button's enabled flag from the current field values. The action is a
 * SubmitFormAction holding the callback and all ten state holders. The enabled flag is recomputed
 * on each composition from six states (street, city, state, country, phone and extra info), each
 * passed through h8.l_2.N1 with the result negated and all six combined with and. Because those
 * values are read during composition, editing one of these fields leads to a recomposition that
 * refreshes the flag.
 */
package app.ui.account

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.ui.theme.AppColors
import kotlin.jvm.internal.Lambda

class AddAddressButtonContent(
    val submitCallback: y7.c_2,
    val nameState: MutableState<String>,
    val streetState: MutableState<String>,
    val cityState: MutableState<String>,
    val stateState: MutableState<String>,
    val postalCodeState: MutableState<String>,
    val countryState: MutableState<String>,
    val phoneState: MutableState<String>,
    val emailState: MutableState<String>,
    val extraInfoState: MutableState<String>,
    val isDefaultState: MutableState<Any?>,
) : Lambda<Any?>(2), Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, i: Int): Any? {
        // Example: i = 6 gives 6 and 0xb = 2, so a skipping composer skips the button entirely; i
        // = 3 gives 3, which is not 2, so it renders.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-955947964, i, -1, "com.acmeshop.app.ui.screens.account.AddAddressDialog.<anonymous> (AddressesScreen.kt:248)")
            }
            composer.startReplaceableGroup(1024402095)
            // Only the callback's identity is compared, not the state holders. A new
            // SubmitFormAction is built on first composition, when rememberedValue is
            // Composer.Empty, or when a different callback instance arrives; otherwise the stored
            // action is reused.
            val changed = composer.changedInstance(submitCallback)
            var rememberedValue = composer.rememberedValue()
            if (changed || rememberedValue == Composer.Empty) {
                rememberedValue = SubmitFormAction(
                    submitCallback,
                    nameState,
                    streetState,
                    cityState,
                    stateState,
                    postalCodeState,
                    countryState,
                    phoneState,
                    emailState,
                    extraInfoState,
                    isDefaultState,
                )
                composer.updateRememberedValue(rememberedValue)
            }
            // The stored value is cast back to a no-argument function and handed directly to the
            // button's onClick.
            val submitAction = rememberedValue as () -> Unit
            // The group closes before Button is emitted, so only the remember lookup sits inside
            // it.
            composer.endReplaceableGroup()
            // The button is only enabled once every required field holds text
            Button(
                onClick = submitAction,
                modifier = Modifier,
                enabled = !h8.l_2.N1(streetState.value as String) &&
                    !h8.l_2.N1(cityState.value as String) &&
                    !h8.l_2.N1(stateState.value as String) &&
                    !h8.l_2.N1(countryState.value as String) &&
                    !h8.l_2.N1(phoneState.value as String) &&
                    !h8.l_2.N1(extraInfoState.value as String),
                content = AddressFieldLabels,
                shape = null,
                border = null,
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.Primary,
                    contentColor = 0L,
                    disabledContainerColor = 0L,
                    disabledContentColor = 0L,
                    composer,
                    ButtonDefaults.stable shl 12 or 6,
                    14,
                ),
                elevation = null,
                contentPadding = null,
                interactionSource = null,
                composer = composer,
                i = 805306368,
                i2 = 490,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
