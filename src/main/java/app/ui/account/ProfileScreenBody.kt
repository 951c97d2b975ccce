/*
 * Renders the profile form inside a scaffold. It shows a centred spinner while the account is
 * loading and no user is known yet. Otherwise it shows a scrollable column with two disabled
 * fields read from the user, three editable fields and a save button. The caller owns the three
 * MutableState holders: each keystroke writes into them, and the button reads them back. Clicking
 * save passes the three current strings to onSaveAction.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.theme.AppColors
import com.renroro.app.data.model.User
import com.renroro.app.ui.viewmodel.AccountUiState

/**
 * Profile screen scaffold body containing read-only account fields and the save action.
 */
class ProfileScreenBody(
    val accountState: AccountUiState,
    val user: User?,
    val fieldOneState: MutableState<String>,
    val fieldTwoState: MutableState<String>,
    val fieldThreeState: MutableState<String>,
    val onSaveAction: (String, String, String) -> Unit
) {

    /**
     * The operator lets an instance be called like a composable function, taking the scaffold's
     * content padding.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        when
        {
            // The spinner is shown only when both conditions hold. Once a user exists, a later
            // reload keeps the form on screen and only disables the save button.
            accountState.isLoading && user == null -> {
                Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }

            else -> {
                // Modifier order matters here. The scaffold padding is applied first and then
                // imePadding, so the visible area shrinks when the keyboard opens. The scroll
                // comes next, and the inner 16dp padding comes after it, so that padding moves
                // with the content.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .imePadding()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // A null user shows an empty string. The change callback is a no-op because
                    // the field is disabled and read-only.
                    OutlinedTextField(
                        value = user?.email.orEmpty(),
                        onValueChange = {},
                        modifier = Modifier.fillMaxWidth(),
                        enabled = false,
                        readOnly = true,
                        label = { Text("Email") },
                        leadingIcon = { EmailIconLambda() }
                    )
                    OutlinedTextField(
                        value = user?.username.orEmpty(),
                        onValueChange = {},
                        modifier = Modifier.fillMaxWidth(),
                        enabled = false,
                        readOnly = true,
                        label = { Text("Username") },
                        leadingIcon = { ProfileIconLambda.instance() }
                    )
                    // Each edit is written into the caller's state. The new value returns through
                    // recomposition, which keeps the field and the holder in step.
                    OutlinedTextField(
                        value = fieldOneState.value,
                        onValueChange = { fieldOneState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("First Name") },
                        leadingIcon = { ProfileIconLambda2() },
                        singleLine = true
                    )
                    OutlinedTextField(
                        value = fieldTwoState.value,
                        onValueChange = { fieldTwoState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Last Name") },
                        leadingIcon = { ProfileIconLambda3() },
                        singleLine = true
                    )
                    // The phone value takes no part in the save-enable check, so it may be left
                    // blank.
                    OutlinedTextField(
                        value = fieldThreeState.value,
                        onValueChange = { fieldThreeState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Phone") },
                        leadingIcon = { PhoneIconLambda() },
                        singleLine = true
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Save is enabled only when no load is running and both name fields have
                    // non-whitespace text. For example, first "Ann" with last " " gives isBlank
                    // true, so the button is disabled. The phone field is ignored by this check.
                    Button(
                        onClick = {
                            onSaveAction(fieldOneState.value, fieldTwoState.value, fieldThreeState.value)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = !accountState.isLoading &&
                            !fieldOneState.value.isBlank() &&
                            !fieldTwoState.value.isBlank(),
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary)
                    ) {
                        // SaveChangesButtonContent is built from the current account state, and
                        // the result is invoked with the button's row scope as its receiver.
                        SaveChangesButtonContent(accountState)(this)
                    }
                }
            }
        }
    }
}
