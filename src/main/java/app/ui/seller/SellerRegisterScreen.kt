/*
 * Builds the seller registration screen and a small badge for showing a benefit. The screen keeps
 * each form field's text, the selected category and whether the category menu is open in
 * remembered state. It passes all of that, along with the focus manager and onRegister, to
 * RegisterFormContent inside a Scaffold. A LaunchedEffect keyed on the success flag runs
 * RegisterSuccessEffect, and that is where onSuccess is handed on.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.camera.ui.ScreenContentLambda
import app.ui.theme.AppColors
import com.renroro.app.ui.viewmodel.SellerRegisterState

@Composable
fun SellerRegisterScreen(uiState: SellerRegisterState, onRegister: (String, String, String, String, String, String) -> Unit, onBack: () -> Unit, onSuccess: () -> Unit) {
    var shopNameState = remember { mutableStateOf("") }
    var addressState = remember { mutableStateOf("") }
    var emailState = remember { mutableStateOf("") }
    var phoneState = remember { mutableStateOf("") }
    var ownerNameState = remember { mutableStateOf("") }
    // Starts on the first entry of categories, so a value is already selected before the user
    // opens the menu.
    var selectedCategoryState = remember { mutableStateOf("Brunei-Muara") }
    var categoryExpandedState = remember { mutableStateOf(false) }
    val focusManager: FocusManager = LocalFocusManager.current
    val categories = listOf("Brunei-Muara", "Tutong", "Belait", "Temburong")
    
    // Because the effect is keyed on uiState.success, it restarts only when that flag changes and
    // not on every recomposition.
    LaunchedEffect(key1 = uiState.success) {
        RegisterSuccessEffect(state = uiState, onSuccess = onSuccess)
    }
    
    Scaffold(
        topBar = { ScreenContentLambda(29, onBack)() },
        content = { padding ->
            RegisterFormContent(padding, uiState, shopNameState, focusManager, addressState, emailState, phoneState, ownerNameState, categoryExpandedState, selectedCategoryState, categories, onRegister)
        }
    )
}

@Composable
fun BenefitBadge(icon: ImageVector, text: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // A 40dp rounded square tinted with the primary colour at 15% alpha forms a soft tile
        // behind the icon.
        Surface(shape = RoundedCornerShape(8.dp), color = AppColors.primary.copy(alpha = 0.15f), modifier = Modifier.size(40.dp)) {
            BenefitIconContent(icon)
        }
        Spacer(modifier = Modifier.height(4.dp))
        // The label is white at 80% alpha, which keeps it dimmer than full-strength text.
        Text(text = text, color = Color.White.copy(alpha = 0.8f), fontSize = 11.sp)
    }
}
