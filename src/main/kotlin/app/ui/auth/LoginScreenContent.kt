/*
 * Builds the body of the sign-in form: a heading, an optional dismissible error banner, email and
 * password fields, and a submit button. Field text and password visibility live in MutableState
 * objects the caller owns and passes in. This class only reads and writes those states, so the
 * caller sees every edit. The email field's Next key moves focus down. The password field's Done
 * key and the button each pass onSubmit together with both text states to a helper object. While
 * isLoading is true the button is disabled and shows a spinner instead of its label.
 */
package app.ui.auth

import app.ui.account.ComposeContentLambda
import app.ui.actions.ClickActionLambda
import app.ui.compose2.CartItemsListBuilder
import app.ui.theme.AppTheme
import app.ui.theme.AppColors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class LoginScreenContent(
    val errorMessage: String?,
    val onSubmit: (String, String) -> Unit,
    val isLoading: Boolean,
    val onDismissError: () -> Unit,
    val emailState: MutableState<String>,
    val focusManager: FocusManager,
    val passwordState: MutableState<String>,
    val passwordVisibleState: MutableState<Boolean>
) {
    /**
     * The scope parameter is not used; the form builds its own padded Column with content aligned
     * to the start.
     */
    @Composable
    operator fun invoke(
        scope: ColumnScope
    ) {
            // com.sampleshop.app.ui.screens.auth.LoginScreen.<anonymous>.<anonymous>.<anonymous> (AuthScreens.kt:88)
            val modifier = Modifier.padding(24.dp)
            val verticalArrangement = Arrangement.Top
            Column(modifier, verticalArrangement, Alignment.Start) {
                // The heading colors come from AppTheme.colors(), while the banner and the button
                // take AppColors values directly.
                Text("Welcome Back", color = AppTheme.colors().textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                Text(
                    "Sign in to continue shopping",
                    color = AppTheme.colors().textSecondary,
                    fontSize = 14.sp
                )
                Spacer(Modifier.height(24.dp))
                val message = errorMessage
                // A null errorMessage leaves out both the banner and the 16 dp spacer after it, so
                // the email field moves up by that much.
                if (message != null) {
                    // The banner Surface spans the full width with 8 dp corners on the error
                    // background; LoginErrorRow gets the message and onDismissError.
                    Surface(
                        Modifier.fillMaxWidth(),
                        RoundedCornerShape(8.dp),
                        AppColors.errorBackground
                    ) { LoginErrorRow(message, onDismissError)() }
                    Spacer(Modifier.height(16.dp))
                }
                // Reading emailState.value here subscribes the form to that state, so each write
                // from onEmailChange recomposes it with the new text.
                val email = emailState.value
                val emailModifier = Modifier.fillMaxWidth()
                val emailKeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next)
                // The Next key hands the shared focusManager to MoveFocusDownAction; the password
                // field's Done key goes to the submit helper instead.
                val emailKeyboardActions = KeyboardActions(onNext = MoveFocusDownAction(focusManager))
                val emailShape = RoundedCornerShape(12.dp)
                // The change callback is created once and kept across recompositions
                val onEmailChange = remember { { value: String -> emailState.value = value } }

                OutlinedTextField(
                    email,
                    onEmailChange,
                    emailModifier,
                    label = ComposableSingletons.emailLabel,
                    leadingIcon = ComposableSingletons.emailIcon,
                    keyboardOptions = emailKeyboardOptions, keyboardActions = emailKeyboardActions, singleLine = true, shape = emailShape
                )
                Spacer(Modifier.height(12.dp))
                val password = passwordState.value
                val passwordModifier = Modifier.fillMaxWidth()
                // While the password is hidden, a new PasswordVisualTransformation is built on
                // each composition. The text is shown plain only while passwordVisibleState is
                // true, and the trailing icon receives that same state.
                val passwordTransformation = if (passwordVisibleState.value) VisualTransformation.None else PasswordVisualTransformation()
                val passwordKeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
                // CartItemsListBuilder is given the focus manager, onSubmit, both text states and
                // selector 1, and is invoked with the KeyboardActionScope as its receiver.
                val passwordKeyboardActions = KeyboardActions(onDone = { CartItemsListBuilder(focusManager, onSubmit, emailState, passwordState, 1)(this) })
                val passwordShape = RoundedCornerShape(12.dp)
                val onPasswordChange = remember { { value: String -> passwordState.value = value } }
                OutlinedTextField(
                    password,
                    onPasswordChange,
                    passwordModifier,
                    label = ComposableSingletons.passwordLabel,
                    leadingIcon = ComposableSingletons.passwordIcon,
                    trailingIcon = { ComposeContentLambda(passwordVisibleState as MutableState<Any?>, 6)() },
                    visualTransformation = passwordTransformation,
                    keyboardOptions = passwordKeyboardOptions, keyboardActions = passwordKeyboardActions, singleLine = true, shape = passwordShape
                )
                Spacer(Modifier.height(24.dp))
                // The click handler is rebuilt only when the submit callback changes
                val onClick = remember(onSubmit) { ClickActionLambda(onSubmit, emailState, passwordState, 2) }
                // The button is disabled while isLoading is true, so it cannot be tapped again
                // during loading; in that state SignInButtonContent swaps the label for a spinner.
                Button(
                    onClick,
                    Modifier.fillMaxWidth().height(52.dp),
                    !isLoading,
                    RoundedCornerShape(12.dp),
                    ButtonDefaults.buttonColors(
                        AppColors.primary
                    )
                ) { SignInButtonContent(isLoading)(this) }
            }
    }
}
