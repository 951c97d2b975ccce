/*
 * Chooses the notifications screen body from the UI state. It shows a loading indicator while
 * loading and an empty-state message with a bell icon when the list is empty. Otherwise it shows a
 * padded lazy column of notification rows spaced 8 dp apart. Because loading is checked first, an
 * existing list is hidden whenever isLoading is true.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.imagecrop.CommonComponents
import app.ui.compose2.VariantRowLambda
import com.renroro.app.ui.viewmodel.NotificationUiState

class NotificationsContent(
    val state: NotificationUiState,
    val onItemClick: (Any?) -> Unit
) {
    // com.renroro.app.ui.screens.account.NotificationsScreen.<anonymous> (NotificationsScreen.kt:46)
    @Composable
    operator fun invoke(values: PaddingValues) {
        if (state.isLoading) {
            CommonComponents.LoadingIndicator(Modifier.padding(values))
        } else if (state.notifications.isEmpty()) {
            CommonComponents.EmptyState(
                icon = { NotificationsIconLambda() },
                title = "No notifications",
                subtitle = "You're all caught up!",
                action = null,
                modifier = Modifier.padding(values)
            )
        } else {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(values),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // VariantRowLambda with selector 7 builds the rows. It receives the whole state
                // and the click callback and emits the items into this LazyListScope.
                VariantRowLambda(7, state, onItemClick).invoke(this)
            }
        }
    }
}
