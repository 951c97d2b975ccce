/*
 * Every field reads and writes a MutableState passed in by the caller, so the Save button can read
 * all current values at once. Edits go through remembered StateValueSetter instances, and the Next
 * key on each single-line field moves focus down through one shared FocusManager. Save clears
 * focus, trims the free-text fields and sends one UpdateSellerSettingsRequest to onSave. Progress
 * comes back through sellerState.isSaving. Field names differ from request names: addressState is
 * sent as location, countryOptionsState as district, policyState as shippingPolicy, termsState as
 * returnPolicy and currencyState as processingTime.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imagecrop.CommonComponents.LoadingIndicator
import app.ui.theme.AppColors
import com.renroro.app.data.model.UpdateSellerSettingsRequest
import com.renroro.app.ui.viewmodel.SellerSettingsState

/**
 * Scaffold content of the seller settings screen.
 *
 * Shows a loading indicator while the settings load; otherwise a scrollable column with the
 * shop information, contact details and policy fields, two dropdowns and a save button.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SellerSettingsContent(
    val sellerState: SellerSettingsState,
    val shopNameState: MutableState<String>,
    val descriptionState: MutableState<String>,
    val emailState: MutableState<String>,
    val phoneState: MutableState<String>,
    val addressState: MutableState<String>,
    val policyState: MutableState<String>,
    val termsState: MutableState<String>,
    val focusManager: FocusManager,
    val countryExpandedState: MutableState<Boolean>,
    val countryOptionsState: MutableState<String>,
    val countryOptions: List<String>,
    val currencyExpandedState: MutableState<Boolean>,
    val currencyOptions: List<Pair<String, String?>>,
    val currencyState: MutableState<String>,
    val onSave: (UpdateSellerSettingsRequest) -> Unit,
) {
    /**
     * The suppression covers casting each MutableState of String or Boolean to MutableState<Any?>
     * before it goes to StateValueSetter; the number passed with each cast is handed on unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(it: PaddingValues) {
        // com.renroro.app.ui.screens.seller.SellerSettingsScreen.<anonymous> (SellerSettingsScreen.kt:75)
        if (sellerState.isLoading) {
            // While loading, only the indicator is shown, inset by the Scaffold padding, and the
            // return skips the whole form.
            LoadingIndicator(Modifier.padding(it))
            return
        }
        // The scroll state is remembered across recompositions; since it comes after the loading
        // return, it is created only once the form shows.
        val scrollState = rememberScrollState()
        val focusManager2 = this.focusManager
        // Order matters here. The Scaffold insets apply outside the scroll. imePadding and the 16
        // dp padding come after verticalScroll, so they pad the scrolled content and let the
        // lowest fields scroll above the keyboard.
        Column(
            Modifier.fillMaxSize().padding(it).verticalScroll(scrollState).imePadding().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Text("Shop Information", fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // Shop name is the only field the Save button checks: a blank value disables it.
            OutlinedTextField(
                value = shopNameState.value,
                onValueChange = remember(shopNameState) { StateValueSetter(shopNameState as MutableState<Any?>, 9) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Shop Name") },
                leadingIcon = { SettingsStoreIconLambda.INSTANCE() },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = MoveFocusDownAction(focusManager2)),
                singleLine = true,
                shape = RoundedCornerShape(12.dp)
            )
            // Shows at least 80 dp of height and up to 4 lines; it has no keyboard action, so
            // focus does not move on from here by key.
            OutlinedTextField(
                value = descriptionState.value,
                onValueChange = remember(descriptionState) { StateValueSetter(descriptionState as MutableState<Any?>, 10) },
                modifier = Modifier.fillMaxWidth().heightIn(min = 80.dp),
                label = { Text("Shop Description") },
                placeholder = { Text("Tell buyers what your shop sells") },
                maxLines = 4,
                shape = RoundedCornerShape(12.dp)
            )
            // The divider colour is a fixed ARGB literal rather than an AppColors value, so it
            // does not follow the theme.
            Divider(color = Color(4293060848L))
            Text("Contact Details", fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // The email keyboard only shapes input; nothing checks the format, and the trimmed
            // text is sent as it is.
            OutlinedTextField(
                value = emailState.value,
                onValueChange = remember(emailState) { StateValueSetter(emailState as MutableState<Any?>, 11) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Contact Email") },
                leadingIcon = { EmailIconLambda2.INSTANCE() },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = FocusDownAction2(focusManager2)),
                singleLine = true,
                shape = RoundedCornerShape(12.dp)
            )
            // No check is made on the phone number before saving; its trimmed text goes out as
            // contactPhone.
            OutlinedTextField(
                value = phoneState.value,
                onValueChange = remember(phoneState) { StateValueSetter(phoneState as MutableState<Any?>, 12) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Contact Phone") },
                leadingIcon = { SettingsPhoneIcon.INSTANCE() },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = FocusDownOnNextAction2(focusManager2)),
                singleLine = true,
                shape = RoundedCornerShape(12.dp)
            )
            // Like the fields above, onNext uses its own action object built on the same
            // focusManager2.
            OutlinedTextField(
                value = addressState.value,
                onValueChange = remember(addressState) { StateValueSetter(addressState as MutableState<Any?>, 13) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Location") },
                leadingIcon = { LocationIconLambda.`lambda-10`() },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = FocusDownOnDoneAction(focusManager2)),
                singleLine = true,
                shape = RoundedCornerShape(12.dp)
            )
            // countryExpandedState holds the open flag; the remembered setter writes each new
            // expanded value back into it.
            ExposedDropdownMenuBox(
                expanded = countryExpandedState.value,
                onExpandedChange = remember { StateValueSetter(countryExpandedState as MutableState<Any?>, 5) }
            ) {
                // CategoryDropdownContent gets the selected-value state, the open flag and the
                // option list; the selected value is later sent untrimmed as district.
                CategoryDropdownContent(countryOptionsState, countryExpandedState, countryOptions)(this)
            }
            Divider(color = Color(4293060848L))
            Text("Policies & Processing", fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // Trimmed text is sent as shippingPolicy.
            OutlinedTextField(
                value = policyState.value,
                onValueChange = remember(policyState) { StateValueSetter(policyState as MutableState<Any?>, 6) },
                modifier = Modifier.fillMaxWidth().heightIn(min = 80.dp),
                label = { Text("Shipping Policy") },
                placeholder = { Text("How and when you ship orders") },
                maxLines = 4,
                shape = RoundedCornerShape(12.dp)
            )
            // Trimmed text is sent as returnPolicy.
            OutlinedTextField(
                value = termsState.value,
                onValueChange = remember(termsState) { StateValueSetter(termsState as MutableState<Any?>, 7) },
                modifier = Modifier.fillMaxWidth().heightIn(min = 80.dp),
                label = { Text("Return Policy") },
                placeholder = { Text("Whether and how buyers can return items") },
                maxLines = 4,
                shape = RoundedCornerShape(12.dp)
            )
            // The selection held in currencyState is sent untrimmed as processingTime.
            ExposedDropdownMenuBox(
                expanded = currencyExpandedState.value,
                onExpandedChange = remember { StateValueSetter(currencyExpandedState as MutableState<Any?>, 8) }
            ) {
                // The option pairs go to SettingsDropdownLambda together with the selection state
                // and the open flag.
                SettingsDropdownLambda(currencyOptions, currencyState, currencyExpandedState)
            }
            Spacer(Modifier.height(8.dp))
            // Saving is possible only while no save is running and the shop name is not blank
            val enabled = !sellerState.isSaving && !shopNameState.value.isBlank()
            // Focus is cleared first, so no field stays focused when onSave runs. For example, a
            // shop name of "  My Shop " is sent as "My Shop".
            Button(
                onClick = {
                    focusManager2.clearFocus()
                    onSave(
                        UpdateSellerSettingsRequest(
                            shopName = shopNameState.value.trim(),
                            shopDescription = descriptionState.value.trim(),
                            contactEmail = emailState.value.trim(),
                            contactPhone = phoneState.value.trim(),
                            location = addressState.value.trim(),
                            district = countryOptionsState.value,
                            shippingPolicy = policyState.value.trim(),
                            returnPolicy = termsState.value.trim(),
                            processingTime = currencyState.value
                        )
                    )
                },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                enabled = enabled,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.Yellow)
            ) {
                // While saving, a 20 dp white spinner replaces the label; the button is also
                // disabled then, so more taps cannot send a second request.
                if (sellerState.isSaving) {
                    CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
                } else {
                    Text("Save Settings", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                }
            }
            // Adds 32 dp beyond the 16 dp padding, so the button does not sit against the bottom
            // edge when scrolled to the end.
            Spacer(Modifier.height(32.dp))
        }
    }
}
