/*
 * Builds the registration screen and the frame it shares with the sign-in screen. RegisterScreen
 * keeps every form field in remembered state and hands those holders, with the callbacks, to
 * RegisterFormContent, which runs inside a card. AuthScaffold centres that card in a scrolling
 * column and puts the question and the link to the other screen under it. Loading and error come
 * from the caller, so the screen keeps no request result of its own.
 */
package app.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

// The registration screen (its form card RegisterFormContent) and the frame it shares with LoginScreen: the card and the link to the other screen
@Composable
fun RegisterScreen(
    isLoading: Boolean,
    error: String?,
    onRegister: (String, String, String, String, String) -> Unit,
    onBack: () -> Unit,
    onClearError: () -> Unit,
) {
    // Field values survive recomposition only: they start empty each time the screen enters the
    // composition, and they are lost if the activity is recreated.
    val firstName = remember { mutableStateOf("") }
    val lastName = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    // Each password field has its own visibility flag, and both flags start false.
    val passwordVisible = remember { mutableStateOf(false) }
    val confirmPassword = remember { mutableStateOf("") }
    val confirmPasswordVisible = remember { mutableStateOf(false) }
    // The focus manager is read here and passed down to the form content.
    val focusManager = LocalFocusManager.current
    AuthScaffold("Already have an account?", "Sign In", onBack) {
        Card(Modifier.fillMaxWidth(), RoundedCornerShape(16.dp), CardDefaults.cardColors(AppColors.current.cardSurface)) {
            // The state holders themselves are passed, not their values, so the form can write
            // into them. Calling the result with this gives the form the card's column scope.
            RegisterFormContent(
                error, isLoading, onClearError, firstName, focusManager, lastName, username, email,
                password, passwordVisible, confirmPassword, confirmPasswordVisible, onRegister,
            )(this)
        }
    }
}

/**
 * Lays out an auth screen: the card first, then one centred row holding the question text and a
 * text button that calls onLink.
 */
@Composable
internal fun AuthScaffold(question: String, linkText: String, onLink: () -> Unit, card: @Composable () -> Unit) {
    // The scaffold padding is applied before the scroll and the 16 dp padding after it. The scroll
    // area therefore stays inside the scaffold insets, while the inner 16 dp padding scrolls with
    // the content.
    Scaffold(containerColor = AppColors.current.surface) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            card()
            Row(Modifier.fillMaxWidth(), Arrangement.Center, Alignment.CenterVertically) {
                Text(question, color = AppColors.current.textSecondary)
                TextButton(onClick = onLink) { Text(linkText) }
            }
        }
    }
}
