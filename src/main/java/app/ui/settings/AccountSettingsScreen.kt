package app.ui.settings

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.camera.ui.ScreenContentLambda
import app.ui.account.AccountMessageEffect
import app.ui.account.ProfileScreenBody
import com.renroro.app.ui.viewmodel.AccountUiState

// The profile route's screen (trace file ProfileScreen.kt): the "Edit Profile" bar, the account's fields with the
// editable first name, last name and phone filled from the loaded user, and Save Changes (onSave(first, last, phone));
// the view model's message or error is shown once, then cleared (onClearMessages)
@Composable
fun AccountSettingsScreen(
    uiState: AccountUiState,
    onBack: () -> Unit,
    onSave: (String, String, String) -> Unit,
    onClearMessages: () -> Unit
) {
    val user = uiState.user
    val firstName = remember(user) { mutableStateOf(user?.firstName.orEmpty()) }
    val lastName = remember(user) { mutableStateOf(user?.lastName.orEmpty()) }
    val phone = remember(user) { mutableStateOf(user?.phone.orEmpty()) }
    val snackbarHostState = remember { SnackbarHostState() }

    LaunchedEffect(uiState.message, uiState.error) {
        AccountMessageEffect(uiState, snackbarHostState, onClearMessages)
    }

    Scaffold(
        topBar = { ScreenContentLambda(4, onBack)() },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        ProfileScreenBody(uiState, user, firstName, lastName, phone, onSave)(padding)
    }
}
