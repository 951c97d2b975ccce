/*
 * Renders the seller settings form. Each field is a remembered state that starts empty and is
 * filled from uiState.settings once they arrive. The fields are handed, with the option lists and
 * onSave, to SellerSettingsContent. Save success and errors reach the user through a snackbar,
 * driven by two effects keyed on uiState.success and uiState.error.
 */
package common

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import app.ui.seller.ErrorSnackbarEffect
import app.ui.seller.SaveSettingsSnackbarEffect
import app.ui.seller.SellerSettingsContent
import app.ui.seller.SettingsOrTopupLambda
import com.renroro.app.data.model.UpdateSellerSettingsRequest
import com.renroro.app.ui.viewmodel.SellerSettingsState

// The shop settings screen (SellerSettingsScreen.kt): its fields start from the loaded settings; saving sends them all.
object SellerSettingsScreen {
    /**
     * The district choices. The first is the default until loaded settings supply one, and it is
     * also the fallback when the settings have none.
     */
    private val districts = listOf("Brunei-Muara", "Tutong", "Belait", "Temburong")
    /**
     * Each pair is a stored value and the text shown for it. For example, "1-2 days" is shown as
     * "1-2 business days".
     */
    private val processingTimes = listOf<Pair<String, String?>>(
        "same_day" to "Same day", "1-2 days" to "1-2 business days", "3-5 days" to "3-5 business days", "1-2 weeks" to "1-2 weeks",
    )

    @Composable
    fun Content(
        uiState: SellerSettingsState,
        onBack: () -> Unit,
        onSave: (UpdateSellerSettingsRequest) -> Unit,
        onResetState: () -> Unit,
    ) {
        // remember keeps the typed text across recompositions. The fields hold the user's edits
        // until a different settings value arrives.
        val shopName = remember { mutableStateOf("") }
        val description = remember { mutableStateOf("") }
        val email = remember { mutableStateOf("") }
        val phone = remember { mutableStateOf("") }
        val location = remember { mutableStateOf("") }
        val shippingPolicy = remember { mutableStateOf("") }
        val returnPolicy = remember { mutableStateOf("") }
        val districtExpanded = remember { mutableStateOf(false) }
        val district = remember { mutableStateOf(districts.first()) }
        val processingExpanded = remember { mutableStateOf(false) }
        val processingTime = remember { mutableStateOf("") }
        val focusManager = LocalFocusManager.current
        val snackbarHostState = remember { SnackbarHostState() }

        val settings = uiState.settings
        // Keyed on settings, so the fields are refilled only when a different settings value
        // arrives. Null settings leave the fields as they are.
        LaunchedEffect(settings) {
            if (settings != null) {
                shopName.value = settings.shopName ?: ""
                description.value = settings.shopDescription ?: ""
                email.value = settings.contactEmail ?: ""
                phone.value = settings.contactPhone ?: ""
                location.value = settings.location ?: ""
                // A missing district falls back to the first listed one, not to an empty string
                // like the text fields.
                district.value = settings.district ?: districts.first()
                shippingPolicy.value = settings.shippingPolicy ?: ""
                returnPolicy.value = settings.returnPolicy ?: ""
                processingTime.value = settings.processingTime ?: ""
            }
        }
        // Runs again whenever the success flag changes, and onResetState is handed to that effect.
        LaunchedEffect(uiState.success, block = SaveSettingsSnackbarEffect(uiState, snackbarHostState, onResetState))
        LaunchedEffect(uiState.error) { ErrorSnackbarEffect(uiState, snackbarHostState) }

        Scaffold(
            topBar = { SettingsOrTopupLambda(0, onBack)() },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding ->
            SellerSettingsContent(
                uiState, shopName, description, email, phone, location, shippingPolicy, returnPolicy, focusManager,
                districtExpanded, district, districts, processingExpanded, processingTimes, processingTime, onSave,
            )(padding)
        }
    }
}
