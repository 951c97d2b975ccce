/*
 * Builds the third step of the top-up flow as one lazy-list item. It shows a heading, a summary
 * surface for the chosen service, text fields bound to the caller's game ID, optional server ID
 * and phone states, and an order button. Each field writes back through a remembered
 * StateValueSetter. Typing therefore updates the shared MutableState, and the next recomposition
 * reads it back. Whether the server ID field appears is worked out on every composition from the
 * selected category name. The same flag also feeds the button's eligibility check. The button's
 * click handler is a FlagSetter built over onPlaceOrder and the current eligibility.
 */
package app.ui.topup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.compose.FlagSetter
import app.ui.seller.StateValueSetter
import com.renroro.app.ui.viewmodel.TopupUiState

import java.util.Locale

/** Step 3 of the top-up: the selected package, the player's game ID (and zone for some games), a contact number. */
@Suppress("UNCHECKED_CAST")
class TopupFormItem(
    val uiState: State<TopupUiState>,
    val smallSpacing: MutableState<String>,
    val gameIdState: MutableState<String>,
    val serverIdState: MutableState<String>,
    val phoneState: MutableState<String>,
    val onPlaceOrder: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // com.renroro.app.ui.screens.topup.TopupScreen.<anonymous>.<anonymous>.<anonymous> (TopupScreen.kt:420)
        Spacer(Modifier.height(8.dp))
        Column(Modifier.padding(horizontal = 16.dp)) {
            Text(
                "STEP 3 \u2014 YOUR GAME DETAILS",
                color = Color.Gray,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.5.sp
            )
            Spacer(Modifier.height(8.dp))
            // The summary reads uiState and smallSpacing itself, and this surface only adds the
            // full width, 12dp corners and selectedBackground colour.
            Surface(
                Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = selectedBackground,
                content = { TopupServiceSummary(uiState, smallSpacing)() }
            )
            Spacer(Modifier.height(12.dp))
            // remember keeps one setter across recompositions, so the field does not receive a new
            // callback object on every keystroke.
            val onGameIdChange = remember { StateValueSetter(gameIdState as MutableState<Any?>, 15) }
            // The numeric keyboard type only changes the keyboard shown. Any text typed still
            // reaches the state.
            OutlinedTextField(
                gameIdState.value,
                onGameIdChange,
                Modifier.fillMaxWidth(),
                label = TopupLambdas.gameIdLabel,
                placeholder = TopupLambdas.gameIdPlaceholder,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
            Spacer(Modifier.height(8.dp))
            // Some games also need a server/zone id besides the player id
            val needsServerId = listOf("mobile legends", "genshin", "honkai", "tower of fantasy").any { game ->
                uiState.value.selectedCategory?.lowercase(Locale.ROOT)?.contains(game) == true
            }
            // The match is a case-insensitive substring test. For example, "Mobile Legends: Bang
            // Bang" lowercases to a string containing "mobile legends", so the field shows. A null
            // selectedCategory makes every test false and hides it. Locale.ROOT keeps the
            // lowercasing independent of the device language.
            if (needsServerId) {
                // This remember sits inside the if, so it holds its slot only while the field is
                // shown. When needsServerId turns off and on again, a new setter is created.
                val onServerIdChange = remember { StateValueSetter(serverIdState as MutableState<Any?>, 16) }
                OutlinedTextField(
                    serverIdState.value,
                    onServerIdChange,
                    Modifier.fillMaxWidth(),
                    label = TopupLambdas.serverIdLabel,
                    placeholder = TopupLambdas.serverIdPlaceholder,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true
                )
                Spacer(Modifier.height(8.dp))
            }
            // The phone field gets its own remembered setter, like the game ID field.
            val onPhoneChange = remember { StateValueSetter(phoneState as MutableState<Any?>, 17) }
            OutlinedTextField(
                phoneState.value,
                onPhoneChange,
                Modifier.fillMaxWidth(),
                label = TopupLambdas.phoneLabel,
                placeholder = TopupLambdas.phonePlaceholder,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true
            )
            Spacer(Modifier.height(16.dp))
            // All four conditions must hold. For example, game ID "12345", phone "8123456" (7
            // characters) and, for a zoned game, any non-blank server ID enable the button. A
            // 6-character phone or an order already in progress disables it. The phone rule counts
            // characters, so spaces or symbols count toward the 7.
            val isEligible = !gameIdState.value.isBlank() && phoneState.value.length >= 7 &&
                (!needsServerId || !serverIdState.value.isBlank()) && !uiState.value.isPlacingOrder
            // Keyed on isEligible, so the handler is rebuilt whenever eligibility changes and
            // FlagSetter always gets the current value, not the value from the first composition.
            val onClick: () -> Unit = remember(isEligible) { FlagSetter(onPlaceOrder, isEligible) }
            // enabled and the click handler come from the same isEligible value, so they always
            // agree. The label is PayButtonContent, built from uiState and smallSpacing.
            Button(
                onClick,
                Modifier.fillMaxWidth().height(50.dp),
                enabled = isEligible,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = accentColor),
                content = { PayButtonContent(uiState, smallSpacing)(this) }
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}
