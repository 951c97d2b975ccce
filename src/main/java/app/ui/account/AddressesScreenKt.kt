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
import com.renroro.app.data.model.Address
import com.renroro.app.ui.viewmodel.AddressUiState

@Composable
fun AddAddressDialog(onDismiss: () -> Unit, onSubmit: (AddressRequest) -> Unit) {
    var label by remember { mutableStateOf("Home") }
    var firstName by remember { mutableStateOf("") }; var lastName by remember { mutableStateOf("") }; var street by remember { mutableStateOf("") }; var city by remember { mutableStateOf("") }; var stateField by remember { mutableStateOf("") }; var zipCode by remember { mutableStateOf("") }; var country by remember { mutableStateOf("BN") }; var countryName by remember { mutableStateOf("Brunei") }; var labelExpanded by remember { mutableStateOf(false) }
    AlertDialog(onDismissRequest = onDismiss, title = { Text("Add Address") }, text = {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Box { OutlinedTextField(value = label, onValueChange = { label = it }, label = { Text("Label") }, modifier = Modifier.fillMaxWidth(), readOnly = true, trailingIcon = { Icon(Icons.Default.ArrowDropDown, null, Modifier.clickable { labelExpanded = true }) }); DropdownMenu(labelExpanded, { labelExpanded = false }) { listOf("Home", "Work", "Office", "Other").forEach { value -> DropdownMenuItem(text = { Text(value) }, onClick = { label = value; labelExpanded = false }) } } }
            OutlinedTextField(value = firstName, onValueChange = { firstName = it }, label = { Text("First Name") }, modifier = Modifier.fillMaxWidth(), singleLine = true); OutlinedTextField(value = lastName, onValueChange = { lastName = it }, label = { Text("Last Name") }, modifier = Modifier.fillMaxWidth(), singleLine = true); OutlinedTextField(value = street, onValueChange = { street = it }, label = { Text("Street Address") }, modifier = Modifier.fillMaxWidth(), singleLine = true)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) { OutlinedTextField(value = city, onValueChange = { city = it }, label = { Text("City") }, modifier = Modifier.weight(1f), singleLine = true); OutlinedTextField(value = stateField, onValueChange = { stateField = it }, label = { Text("State") }, modifier = Modifier.weight(1f), singleLine = true) }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) { OutlinedTextField(value = zipCode, onValueChange = { zipCode = it }, label = { Text("ZIP Code") }, modifier = Modifier.weight(1f), singleLine = true); OutlinedTextField(value = country, onValueChange = { country = it }, label = { Text("Country") }, modifier = Modifier.weight(1f), singleLine = true) }
            OutlinedTextField(value = countryName, onValueChange = { countryName = it }, label = { Text("Country Name") }, modifier = Modifier.fillMaxWidth(), singleLine = true)
        }
    }, confirmButton = { TextButton(onClick = { onSubmit(AddressRequest(label, firstName, lastName, null, null, street, city, stateField, zipCode, country, countryName)) }) { Text("Add", color = RenroroColors.current.primary) } }, dismissButton = { TextButton({ onDismiss() }) { Text("Cancel") } })
}

@Composable
fun AddressesScreen(uiState: AddressUiState, onBack: () -> Unit, onAddAddress: (AddressRequest) -> Unit) {
    var showAddDialog by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(uiState.message, uiState.error) { snackbarHostState.showSnackbar(uiState.error ?: uiState.message ?: return@LaunchedEffect) }
    Scaffold(topBar = { AppTopBar("Addresses", onBack, useLargeTitle = false, actions = { IconButton({ showAddDialog = true }) { Icon(Icons.Default.Add, "Add", tint = RenroroColors.current.primary) } }) }, snackbarHost = { PriceSnackbarHost(snackbarHostState) }, floatingActionButton = { FloatingActionButton({ showAddDialog = true }) { Icon(Icons.Default.Add, "Add") } }) { p ->
        if (uiState.isLoading) Box(Modifier.fillMaxSize().padding(p), contentAlignment = androidx.compose.ui.Alignment.Center) { CircularProgressIndicator(color = RenroroColors.current.accent) }
        else if (uiState.addresses.isEmpty()) CommonComponents.EmptyState({ Icon(Icons.Default.LocationOn, null) }, "No Addresses", "Add a shipping address to get started", modifier = Modifier.padding(p))
        else LazyColumn(modifier = Modifier.fillMaxSize().padding(p), contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(uiState.addresses, key = { it.id }) { address -> AddressCard(address) }
            item { Spacer(Modifier.height(16.dp)) }
        }
    }
    if (showAddDialog) AddAddressDialog({ showAddDialog = false }, { showAddDialog = false; onAddAddress(it) })
}

@Composable
fun AddressCard(address: Address) {
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = RenroroColors.current.cardSurface), elevation = CardDefaults.cardElevation(1.dp)) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) { Text(address.label, fontWeight = FontWeight.Bold, fontSize = 14.sp); if (address.isDefault) { Spacer(Modifier.width(6.dp)); Text("Default", fontSize = 10.sp, fontWeight = FontWeight.Medium, color = Color.White, modifier = Modifier.background(RenroroColors.current.accent, RoundedCornerShape(3.dp)).padding(horizontal = 5.dp, vertical = 2.dp)) } }
                Text("${address.firstName} ${address.lastName}${address.company?.let { " ($it)" } ?: ""}", fontSize = 13.sp)
                Text(address.address1, fontSize = 12.sp, color = RenroroColors.current.textSecondary); Text("${address.city}, ${address.state}", fontSize = 12.sp, color = RenroroColors.current.textSecondary)
                Text(address.zip, fontSize = 12.sp, color = RenroroColors.current.textSecondary); Text(address.countryCode + " — " + address.countryName, fontSize = 11.sp, color = RenroroColors.current.textSecondary)
            }
        }
    }
}
