/*
 * Renders the add-account dialog's confirm button from captured state: the confirm callback, a
 * loading flag and three text holders. The click handler is cached in the composition so
 * recompositions reuse one instance. The label is a separate lambda that only sees the loading
 * flag.
 */
package app.ui.account

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import theme.primaryColor

/** Confirm button of the add-account dialog; enabled only while idle and with name and email filled in. */
class AddAccountButtonContent2(
    val onConfirm: (String, String, String) -> Unit,
    val isLoading: Boolean,
    val accountName: MutableState<String>,
    val accountEmail: MutableState<String>,
    val accountId: MutableState<String>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-794697660, changed, -1, "com.renroro.app.ui.screens.account.AddAccountDialog.<anonymous> (SwitchAccountScreen.kt:378)")
            }
            // The replaceable group pins the cached handler to one slot, which is read back on
            // every pass.
            composer.startReplaceableGroup(-280410196)
            val changedInstance = composer.changedInstance(onConfirm)
            var onClick = composer.rememberedValue()
            // Rebuilt only when the slot is still Empty or onConfirm is a different instance;
            // typing does not rebuild it, since it gets the state holders, not their text.
            if (changedInstance || onClick == Composer.Empty) {
                onClick = AddAccountClickHandler(onConfirm, accountName, accountEmail, accountId, 1)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            // A name "Ann" with email "  " leaves the button disabled, because isBlank counts
            // whitespace as empty; the id is not checked.
            Button(
                onClick = onClick as () -> Unit,
                enabled = !isLoading && !accountName.value.isBlank() && !accountEmail.value.isBlank(),
                colors = ButtonDefaults.buttonColors(containerColor = primaryColor),
                content = composableLambda(composer, -1774550988, true, AddAccountLabelLambda(isLoading))
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
