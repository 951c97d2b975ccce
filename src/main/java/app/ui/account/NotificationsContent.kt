/*
 * Renders the notifications screen body inside the padding it receives, choosing one of three
 * states from NotificationUiState: loading, empty, or a list. While loading it calls a_2.r with
 * Modifier and the padding. When empty it shows an EmptyState with a message and no button label.
 * Otherwise a LazyColumn draws the items through a VariantRowLambda built from 7, the state and
 * onItemClick. Each branch sits in its own keyed replaceable group.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.a_2
import app.imagecrop.CommonComponents
import app.ui.lists.VariantRowLambda

import com.renroro.app.ui.viewmodel.NotificationUiState

class NotificationsContent(
    val state: NotificationUiState,
    val onItemClick: (Any?) -> Unit
) : (PaddingValues, Composer, Int) -> Unit {
    override operator fun invoke(values: PaddingValues, composer: Composer, changed: Int) {
        var changed = changed
        // When the caller hasn't already recorded whether values changed, the composer is asked
        // and the result is ORed in: 4 if changed, 2 if the same.
        if ((changed and 14) == 0) {
            changed = changed or (if (composer.changed(values)) 4 else 2)
        }
        // Worked case: incoming bits 0x10 with unchanged values become 18, and 18 and 91 is 18, so
        // the body is skipped. If values changed they become 20, and 20 and 91 is 16, so the body
        // recomposes.
        if ((changed and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -325991468,
                    changed, -1,
                    "com.renroro.app.ui.screens.account.NotificationsScreen.<anonymous> (NotificationsScreen.kt:46)"
                )
            }
            // Loading is tested first, so a loading state wins even when notifications are already
            // present.
            if (state.isLoading) {
                composer.startReplaceableGroup(-1609400993)
                a_2.r(
                    Modifier,
                    values,
                    composer,
                    0,
                    0
                )
                composer.endReplaceableGroup()
            } else if (state.notifications.isEmpty()) {
                composer.startReplaceableGroup(-1609400902)
                CommonComponents.EmptyState(
                    icon = TopupStyles.notificationIcon,
                    message = "No notifications",
                    subtitle = "You're all caught up!",
                    buttonLabel = null,
                    modifier = Modifier.padding(values),
                    composer,
                    438,
                    8
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1609400564)
                // The list fills the screen, is inset by the received padding, adds 16 dp content
                // padding and spaces items 8 dp apart.
                LazyDslKt.LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(values),
                    null,
                    PaddingValues(16.dp),
                    false,
                    Arrangement.spacedBy(8.dp),
                    null,
                    null, false,
                    VariantRowLambda(7, state, onItemClick),
                    composer, 24960,
                    234
                )
                composer.endReplaceableGroup()
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

}
