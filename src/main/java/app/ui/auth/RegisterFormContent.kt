/*
 * Draws the registration card from state objects owned by the caller: each text field reads its
 * MutableState during composition and writes every edit straight back into it, so the caller
 * always holds the current input. An error banner appears above the fields only while errorMessage
 * is non-null. The two password fields mask their text unless their own visibility state is true,
 * and the confirmation field is flagged whenever it is non-empty and differs from the password.
 * The submit button is enabled only when isFormValid holds, and its click handler is built from
 * the focus manager, onRegister and the five text states.
 */
package app.ui.auth

import app.ui.theme.AppTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.account.ComposeContentLambda
import app.ui.hotel.DropdownItemAction
import app.ui.theme.AppColors

/** Card content of the registration screen: input fields, password check and submit button. */
class RegisterFormContent(
    val errorMessage: String?,
    val isLoading: Boolean,
    val onError: () -> Unit,
    val nameState: MutableState<String>,
    val focusManager: FocusManager,
    val usernameState: MutableState<String>,
    val phoneState: MutableState<String>,
    val emailState: MutableState<String>,
    val passwordState: MutableState<String>,
    val passwordVisibleState: MutableState<Boolean>,
    val confirmPasswordState: MutableState<String>,
    val confirmPasswordVisibleState: MutableState<Boolean>,
    val onRegister: (String, String, String, String, String) -> Unit,
) {
    /**
     * The suppression covers the casts of the String and Boolean states to MutableState<Any?> that
     * are handed to ComposeContentLambda and DropdownItemAction further down.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Everything below stacks vertically in declaration order, which is also the order the IME
        // Next actions walk through the fields.
        Column(modifier = Modifier.padding(20.dp)) {
            Text(
                "Create Account",
                color = AppTheme.colors().textPrimary,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                "Join the shopping community",
                color = AppTheme.colors().textSecondary,
                fontSize = 14.sp,
            )
            Spacer(Modifier.height(16.dp))
            // The banner and its 12 dp gap exist only while errorMessage is non-null; ErrorBanner
            // is built from the message and onError, and its result is invoked at once inside the
            // error-coloured Surface.
            errorMessage?.let { msg ->
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(8.dp),
                    color = AppColors.errorSurface,
                ) {
                    ErrorBanner(msg, onError)()
                }
                Spacer(Modifier.height(12.dp))
            }
            // Name and username share one row, each taking an equal share of the width through
            // weight(1f) with 10 dp between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Next on this field is handled by MoveRightAction with the shared focus manager;
                // the field beside it in the row is username.
                OutlinedTextField(
                    value = nameState.value,
                    onValueChange = { nameState.value = it },
                    modifier = Modifier.weight(1f),
                    label = ComposableSingletons.nameLabel,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = MoveRightAction(focusManager)),
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp),
                )
                // Next on username goes to MoveDownAction, leaving the row for the full-width
                // phone field below.
                OutlinedTextField(
                    value = usernameState.value,
                    onValueChange = { usernameState.value = it },
                    modifier = Modifier.weight(1f),
                    label = ComposableSingletons.usernameLabel,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = MoveDownAction(focusManager)),
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp),
                )
            }
            Spacer(Modifier.height(10.dp))
            OutlinedTextField(
                value = phoneState.value,
                onValueChange = { phoneState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = ComposableSingletons.phoneLabel,
                leadingIcon = ComposableSingletons.phoneIcon,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = MoveDownSecondaryAction(focusManager)),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
            )
            Spacer(Modifier.height(10.dp))
            // The email keyboard type only changes the on-screen keyboard, not what is accepted;
            // FocusDownActionA asks the focus manager to move focus downward, where the password
            // field follows.
            OutlinedTextField(
                value = emailState.value,
                onValueChange = { emailState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = ComposableSingletons.registerEmailLabel,
                leadingIcon = ComposableSingletons.registerEmailIcon,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = FocusDownActionA(focusManager)),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
            )
            Spacer(Modifier.height(10.dp))
            // The visibility flag is read on each composition: true shows the typed text
            // unchanged, false masks every character, so toggling the state recomposes and swaps
            // the transformation.
            val passwordVisible = passwordVisibleState.value
            val emptyTransformation =
                if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation()
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next)
            val keyboardActions = KeyboardActions(onNext = FocusDownActionB(focusManager))
            // The trailing icon receives the same visibility state that picks the transformation
            // above, and Next uses FocusDownActionB to move focus down to the confirmation field.
            OutlinedTextField(
                value = passwordState.value,
                onValueChange = { passwordState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = ComposableSingletons.registerPasswordLabel,
                leadingIcon = ComposableSingletons.registerPasswordIcon,
                trailingIcon = { ComposeContentLambda(passwordVisibleState as MutableState<Any?>, 8)() },
                visualTransformation = emptyTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
            )
            Spacer(Modifier.height(10.dp))
            val confirmVisible = confirmPasswordVisibleState.value
            val confirmVisualTransformation =
                if (confirmVisible) VisualTransformation.None else PasswordVisualTransformation()
            val pwOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
            // This is the last field, so its IME action is Done, handled by ClearFocusAction
            // instead of a focus move; isError flags only a non-empty confirmation that differs,
            // so password "secret12" with confirmation "" shows no error, while "secret1" against
            // it does.
            OutlinedTextField(
                value = confirmPasswordState.value,
                onValueChange = { confirmPasswordState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = ComposableSingletons.confirmPasswordLabel,
                leadingIcon = ComposableSingletons.confirmPasswordIcon,
                trailingIcon = { ComposeContentLambda(confirmPasswordVisibleState as MutableState<Any?>, 7)() },
                isError = confirmPasswordState.value.isNotEmpty() &&
                    confirmPasswordState.value != passwordState.value,
                visualTransformation = confirmVisualTransformation,
                keyboardOptions = pwOptions,
                keyboardActions = KeyboardActions(onDone = ClearFocusAction(focusManager, 0)),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
            )
            // Keep this test identical to isError above, or the red outline and this message would
            // disagree about a mismatch.
            if (confirmPasswordState.value.isNotEmpty() && confirmPasswordState.value != passwordState.value) {
                Text(
                    "Passwords do not match",
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                    color = AppColors.error,
                    fontSize = 12.sp,
                )
            }
            Spacer(Modifier.height(20.dp))
            // Example: all four text fields filled and both passwords "abcdefg" gives false
            // because seven characters fail the length check; "abcdefgh" in both gives true unless
            // isLoading is set. Whitespace-only text counts as blank and keeps the button
            // disabled.
            val isFormValid = !isLoading &&
                    nameState.value.isNotBlank() &&
                    usernameState.value.isNotBlank() &&
                    phoneState.value.isNotBlank() &&
                    emailState.value.isNotBlank() &&
                    passwordState.value.length >= 8 &&
                    passwordState.value == confirmPasswordState.value
            // The casts below narrow the states for the rest of the block, so the click handler is built after the checks
            val onRegisterClick = DropdownItemAction(focusManager, onRegister, nameState as MutableState<Any?>, usernameState as MutableState<Any?>, phoneState as MutableState<Any?>, emailState as MutableState<Any?>, passwordState as MutableState<Any?>, 2)

            // A disabled button ignores clicks, so onRegisterClick only runs for a form that
            // passed isFormValid and while no request is loading.
            Button(
                onClick = onRegisterClick,
                modifier = Modifier.fillMaxWidth().height(52.dp),
                enabled = isFormValid,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
            ) {
                // ButtonLabel is built from isLoading and invoked with the button's row scope, so
                // its content is laid out inside the button.
                ButtonLabel(isLoading)(this)
            }
        }
    }
}
