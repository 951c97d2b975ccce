/*
 * Builds the seller registration screen's scrolling form and a success hook. The caller owns every
 * field's MutableState and passes it in, so the form only reads and writes those states and the
 * values live with the caller. Keyboard Next actions move focus down through the fields. The
 * submit button is enabled only while nothing is loading and shop name, email and phone are
 * non-blank; its action reads all six values through FormSubmitAction. RegisterSuccessEffect is a
 * suspend function, so it must be called from a coroutine.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.Store
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.account.ComposeContentLambda
import app.ui.account.DropdownMenuItemsContent
import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.SellerRegisterState

// Once the registration went through, the screen hands on to the dashboard.
suspend fun RegisterSuccessEffect(state: SellerRegisterState, onSuccess: () -> Unit) {
    // onSuccess fires on every call that sees success true, not only the first, so repeated calls
    // with the same state repeat it.
    if (state.success) {
        onSuccess()
    }
}

// The icon of a benefit badge in the registration header.
@Composable
fun BenefitIconContent(icon: ImageVector) {
    // The box fills its parent and centres the icon, so the badge's size is set by whatever
    // contains this box.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // A null content description makes screen readers skip the icon.
        Icon(icon, null, Modifier.size(22.dp), tint = AppColors.Accent)
    }
}

// A benefit of selling, as a row: icon, title and a line about it.
@Composable
fun SellerBenefitRow(icon: ImageVector, title: String, description: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        // A 40dp tile with the primary colour at 10% alpha sits behind a 22dp icon in the same
        // colour.
        Surface(Modifier.size(40.dp), shape = RoundedCornerShape(8.dp), color = AppColors.primary.copy(alpha = 0.1f)) {
            Box(contentAlignment = Alignment.Center) { Icon(icon, null, Modifier.size(22.dp), tint = AppColors.primary) }
        }
        Spacer(Modifier.width(12.dp))
        Column {
            Text(title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            // The description uses the scheme's secondary text colour, so it follows light or dark
            // mode; the title keeps Text's default colour.
            Text(description, color = AppColors.current.textSecondary, fontSize = 12.sp)
        }
    }
}

// The registration form (SellerRegisterScreen.kt): shop name, description, contact email and phone, location and
// district; "Start Selling" sends the six values to [onRegister].
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun RegisterFormContent(
    padding: PaddingValues,
    uiState: SellerRegisterState,
    shopNameState: MutableState<String>,
    focusManager: FocusManager,
    descriptionState: MutableState<String>,
    emailState: MutableState<String>,
    phoneState: MutableState<String>,
    locationState: MutableState<String>,
    districtExpandedState: MutableState<Boolean>,
    districtState: MutableState<String>,
    districts: List<String>,
    onRegister: (String, String, String, String, String, String) -> Unit,
) {
    // Order matters. The Scaffold padding comes first. imePadding placed after verticalScroll adds
    // the keyboard's height to the scrolled content, so the last fields can be scrolled above the
    // keyboard. The final 16dp pads the content itself.
    Column(
        Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).imePadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // A header banner on the fixed primary colour with white text; the three badges below it
        // share its width evenly.
        Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = AppColors.Primary) {
            Column(Modifier.padding(20.dp)) {
                Text("Open your shop on Renroro", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(4.dp))
                Text("Sell to buyers all over Brunei.", color = Color.White.copy(alpha = 0.8f), fontSize = 13.sp)
                Spacer(Modifier.height(16.dp))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    BenefitBadge(Icons.Filled.Store, "Your own shop")
                    BenefitBadge(Icons.Filled.Groups, "More buyers")
                    BenefitBadge(Icons.Filled.Payments, "Fast payouts")
                }
            }
        }
        Column {
            SellerBenefitRow(Icons.Filled.Storefront, "Your own shop page", "Buyers find all your products in one place.")
            SellerBenefitRow(Icons.Filled.Inventory2, "List products in minutes", "Add photos, prices and stock from your phone.")
            SellerBenefitRow(Icons.Filled.AccountBalanceWallet, "Get paid", "Follow your earnings and payouts as orders come in.")
        }
        // The error card shows only while the state carries an error; its row receives the whole
        // state.
        if (uiState.error != null) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.errorSurface),
            ) { SellerRegisterErrorRow(uiState)() }
        }
        // Shop name, email and phone are the three fields that gate the submit button.
        OutlinedTextField(
            value = shopNameState.value,
            onValueChange = { shopNameState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Shop Name") },
            leadingIcon = StoreIcon,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = FocusDownOnNextAction(focusManager)),
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
        )
        // This field is not single-line and has no IME action or keyboard actions, so the keyboard
        // does not move focus on from here. It shows up to four lines.
        OutlinedTextField(
            value = descriptionState.value,
            onValueChange = { descriptionState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Shop Description") },
            leadingIcon = DescriptionIcon,
            maxLines = 4,
            shape = RoundedCornerShape(12.dp),
        )
        // The email keyboard type only changes the keyboard layout; apart from the button's
        // non-blank check, nothing here checks the address.
        OutlinedTextField(
            value = emailState.value,
            onValueChange = { emailState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Contact Email") },
            leadingIcon = { EmailIconLambda() },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = ImeMoveFocusDownFirst(focusManager)),
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
        )
        OutlinedTextField(
            value = phoneState.value,
            onValueChange = { phoneState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Contact Phone") },
            leadingIcon = { PhoneIconLambda.instance() },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = ImeMoveFocusDownSecond(focusManager)),
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
        )
        // The last text field uses Done; its action goes through a focus helper rather than
        // submitting the form.
        OutlinedTextField(
            value = locationState.value,
            onValueChange = { locationState.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Location") },
            leadingIcon = { SellerRegisterMapIcon() },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = FocusDownAction(focusManager)),
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
        )
        // The district is picked from the districts list, not typed. The menu's open flag lives in
        // districtExpandedState, which the box toggles.
        ExposedDropdownMenuBox(
            expanded = districtExpandedState.value,
            onExpandedChange = { districtExpandedState.value = it },
        ) {
            // menuAnchor makes this field the box's anchor, so the menu opens under it and a tap
            // on it toggles the menu. onValueChange is empty because readOnly blocks typing.
            OutlinedTextField(
                value = districtState.value,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth().menuAnchor(),
                readOnly = true,
                label = { Text("District") },
                trailingIcon = { ComposeContentLambda(districtExpandedState as MutableState<Any?>, 18)() },
                shape = RoundedCornerShape(12.dp),
            )
            // Remembered once, so the same dismiss lambda is passed on every recomposition. It
            // only closes the menu and leaves the chosen district as it was.
            val onDismiss = remember { { districtExpandedState.value = false } }
            ExposedDropdownMenu(districtExpandedState.value, onDismiss) {
                // The items get the district and expanded states cast to MutableState<Any?>, so
                // they can write the chosen district and close the menu. The casts are unchecked,
                // so only String values may be written into districtState.
                DropdownMenuItemsContent(
                    districts, districtState as MutableState<Any?>, districtExpandedState as MutableState<Any?>, 4,
                )(this)
            }
        }
        // This notice uses a fixed colour rather than one from the light or dark scheme; its
        // content comes from PendingApprovalNoticeLambda.
        Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = Color(0xFFDBEAFE)) {
            PendingApprovalNoticeLambda.INSTANCE()
        }
        // Keyed on onRegister, so a new callback builds a new action. The states and the focus
        // manager are not keys, so a new instance of one of them keeps the old action.
        val onSubmit = remember(onRegister) {
            FormSubmitAction(focusManager, onRegister, shopNameState, descriptionState, emailState, phoneState, locationState, districtState)
        }
        // Enabling needs no load in progress and a non-blank shop name, email and phone.
        // Description, location and district may still be empty at submit.
        Button(
            onClick = onSubmit,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            enabled = !uiState.isLoading && shopNameState.value.isNotBlank() && emailState.value.isNotBlank() &&
                phoneState.value.isNotBlank(),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
        ) {
            // The label content receives the whole state rather than a fixed text.
            StartSellingButtonContent(uiState)(this)
        }
        // Extra space below the button lets it scroll clear of the bottom edge.
        Spacer(Modifier.height(24.dp))
    }
}
