/*
 * Renders the saved-addresses screen and its add-address dialog. AddressesScreen owns one
 * visibility flag that the top bar, floating button, list content and submit action all receive.
 * While the flag is true, AddAddressDialog is composed over the Scaffold. The dialog hands the
 * same field state objects to both the form body and the confirm button, so the button sees what
 * the form last wrote.
 */
package app.ui.account

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imagecrop.CommonComponents
import app.ui.theme.RenroroColors
import app.camera.ui.ScreenContentLambda
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.MutableState
import com.renroro.app.data.model.AddAddressRequest
import com.renroro.app.data.model.Address
import com.renroro.app.ui.viewmodel.AddressUiState

@Composable
fun AddAddressDialog(onDismiss: () -> Unit, onSubmit: (Any?) -> Unit) {
    val label = remember { mutableStateOf("") }
    // Country fields start as BN / Brunei and isDefault starts false; every other field starts
    // empty.
    val recipientName = remember { mutableStateOf("") }; val phone = remember { mutableStateOf("") }; val addressLine1 = remember { mutableStateOf("") }; val addressLine2 = remember { mutableStateOf("") }; val city = remember { mutableStateOf("") }; val postalCode = remember { mutableStateOf("") }; val countryCode = remember { mutableStateOf("BN") }; val countryName = remember { mutableStateOf("Brunei") }; val isDefault = remember { mutableStateOf<Any?>(false) }
    // Each slot calls a helper that returns a composable lambda and runs it at once through the
    // trailing ().
    AlertDialog(onDismissRequest = onDismiss, title = { Text("Add Address") }, text = {
        AddAddressDialogContent(recipientName, phone, addressLine1, addressLine2, city, postalCode, countryCode, countryName, label, isDefault as MutableState<Boolean>)()
    }, confirmButton = { AddAddressButtonContent(onSubmit, label, recipientName, phone, addressLine1, addressLine2, city, postalCode, countryCode, countryName, isDefault)() }, dismissButton = { ScreenContentLambda(3, onDismiss)() })
}

@Composable
fun AddressesScreen(uiState: AddressUiState, onBack: () -> Unit, onAddAddress: (AddAddressRequest) -> Unit) {
    // Shared by the top bar, floating button, content and submit action, so any of them can open
    // or close the dialog.
    val showAddDialog = remember { mutableStateOf(false) }
    // Remembered so the effect below and SnackbarHost work on one host across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    // A change to either message or error cancels a running AddressMessageEffect and starts a new
    // one; recompositions with the same pair do not rerun it.
    LaunchedEffect(uiState.message, uiState.error) { AddressMessageEffect(uiState, snackbarHostState) }
    // The Scaffold's inner padding p goes straight to the lambda from AddressesScreenContent.
    Scaffold(topBar = { AccountComposables(onBack, showAddDialog, 0)() }, snackbarHost = { SnackbarHost(snackbarHostState) }, floatingActionButton = { ComposeContentLambda(showAddDialog as MutableState<Any?>, 0)() }) { p ->
        AddressesScreenContent(uiState, showAddDialog)(p)
    }
    // When the flag turns false the dialog leaves composition and its remembered fields are
    // dropped, so reopening it shows an empty form.
    if (showAddDialog.value) AddAddressDialog({ showAddDialog.value = false }, AddAddressAction({ onAddAddress(it as AddAddressRequest) }, showAddDialog as MutableState<Any?>, 0))
}

@Composable
fun AddressCard(address: Address) {
    // Fills the width, takes its colour from the theme's cardSurface and uses a fixed 1dp
    // elevation.
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = RenroroColors.current.cardSurface), elevation = CardDefaults.cardElevation(1.dp)) {
        // Passing the Card's ColumnScope lets AddressCardContent's lambda place its children as a
        // column.
        AddressCardContent(address)(this)
    }
}
