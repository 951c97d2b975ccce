/*
 * Chooses one of three bodies from an AddressUiState, checking the cases in order: a loading
 * indicator, an empty state, or a lazy list of address cards. The scaffold padding given to invoke
 * is applied to whichever body is shown. The dialog flag is not read here. It is only passed into
 * the empty state's action.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.imagecrop.CommonComponents.EmptyState
import androidx.compose.foundation.lazy.items
import app.imagecrop.CommonComponents.LoadingIndicator
import com.renroro.app.ui.viewmodel.AddressUiState
import kotlin.jvm.internal.Lambda

/**
 * Body of the addresses screen: a loading placeholder, an empty state whose action
 * opens the add dialog, or the list of saved addresses.
 */
class AddressesScreenContent(
    private val uiState: AddressUiState,
    private val dialogState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        when {
            // The spinner shows only while loading with an empty list. A reload over existing
            // addresses falls through to the list, so the cards stay visible.
            uiState.isLoading && uiState.addresses.isEmpty() -> {
                LoadingIndicator(modifier = Modifier.padding(padding))
            }
            // Reached only when not loading and the list is empty, e.g. isLoading=false with zero
            // addresses.
            uiState.addresses.isEmpty() -> {
                // Arguments are positional: icon, title, subtitle, action, modifier. The action
                // builds a ComposeContentLambda from the dialog state and 1, then invokes it at
                // once.
                EmptyState(
                    { LocationIconComposable() },
                    "No addresses yet",
                    "Add a shipping address to get started",
                    { ComposeContentLambda(dialogState as MutableState<Any?>, 1)() },
                    Modifier.padding(padding))
            }
            else -> {
                // Items are keyed by address id, so each card's state follows its address when the
                // list changes. Ids must be unique, because LazyColumn rejects a repeated key.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    content = { items(uiState.addresses, key = { it.id }) { AddressCard(it) } }
                )
            }
        }
    }
}
