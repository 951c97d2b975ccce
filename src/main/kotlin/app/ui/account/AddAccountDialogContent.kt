/*
 * Renders the body of the link-account dialog: a hint line, then three single-line outlined text
 * fields bound to username, password and server URL states that the caller owns. Each field shows
 * its state's current value and writes every edit straight back. The caller's states therefore
 * always hold what the user has typed, and each write triggers a recomposition that redraws the
 * field.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The states are passed in rather than remembered here, so their values outlive this composable
 * and stay with whoever created them.
 */
class AddAccountDialogContent(
    @JvmField val username: MutableState<String>, @JvmField val password: MutableState<String>, @JvmField val serverUrl: MutableState<String>) {
    @Composable
    operator fun invoke() {
            // com.renroro.app.ui.screens.account.AddAccountDialog.<anonymous> (SwitchAccountScreen.kt:353)

            val arrangement = Arrangement.spacedBy(12.dp)
            val column = Modifier
            // The column spaces its children 12 dp apart; the bare Modifier adds no size or
            // padding.
            Column(column, arrangement) {

            Text("Enter the credentials for the account you want to link.", fontSize = 13.sp)

            val usernameValue = username.value
            val usernameModifier = Modifier.fillMaxWidth()
            OutlinedTextField(usernameValue, { username.value = it }, usernameModifier,
                label = ButtonDefaultsHolder.usernameField, singleLine = true)

            val passwordValue = password.value
            // The transformation masks only the characters on screen; password.value still holds
            // the plain text.
            val transformation = PasswordVisualTransformation()
            val passwordModifier = Modifier.fillMaxWidth()
            OutlinedTextField(passwordValue, { password.value = it }, passwordModifier,
                label = ButtonDefaultsHolder.passwordField, visualTransformation = transformation, singleLine = true)

            val serverUrlValue = serverUrl.value
            val serverUrlModifier = Modifier.fillMaxWidth()
            // The server URL field shows its placeholder while empty and its label once focused or
            // filled; both come from ButtonDefaultsHolder.
            OutlinedTextField(serverUrlValue, { serverUrl.value = it }, serverUrlModifier,
                label = ButtonDefaultsHolder.serverUrlLeading, placeholder = ButtonDefaultsHolder.serverUrlTrailing, singleLine = true)
            }
    }
}
