/*
 * Picks the body of the support screen from the current AccountFeedbackState value and the
 * scaffold padding it receives. While loading with no tickets yet it shows a placeholder, with no
 * tickets it shows an empty state whose action wraps onCreateTicketTab, and otherwise it shows a
 * lazy list built by a remembered VariantRowLambda from state and onTicketClick. Because
 * state.value is read here, recomposition follows changes to the state.
 */
package app.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.camera.ui.ScreenContentLambda
import app.imagecrop.CommonComponents
import app.ui.lists.VariantRowLambda
import kotlin.jvm.internal.Lambda

/**
 * Scaffold content of the support screen: a loading placeholder, an empty state
 * or the list of tickets.
 */
class SupportTicketsContent(
    private val state: State<AccountFeedbackState>,
    private val onTicketClick: (String) -> Unit,
    private val onCreateTicketTab: () -> Unit,
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // When the low bits for paddingValues are clear, the composer compares the padding itself,
        // adding 0b0100 if it changed and 0b0010 if it is the same.
        if (dirty and 0b1110 == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 0b0100 else 0b0010
        }
        // With changed = 16 and the same padding, dirty is 18, 18 and 0b1011011 is 18, and xor
        // 0b0010010 gives 0, so the body is skippable; if the padding changed, dirty is 20, which
        // gives 16 and then 2, so the body runs.
        if (dirty and 0b1011011 xor 0b0010010 != 0 || !composer.skipping) {
            if (isTraceInProgress()) traceEventStart(
                105561381,
                dirty,
                -1,
                "com.renroro.app.ui.screens.account.SupportScreen.<anonymous> (SupportScreen.kt:179)",
            )
            // A load in progress while tickets already exist falls through to the list, so
            // existing tickets stay visible during a reload.
            if (state.value.isLoading && state.value.tickets.isEmpty()) {
                // Still loading and nothing to show yet
                composer.startReplaceableGroup(-198308998)
                androidx.datastore.preferences.protobuf.a_2.r(Modifier, paddingValues, composer, 0, 0)
            } else if (state.value.tickets.isEmpty()) {
                composer.startReplaceableGroup(-198308913)
                // The empty state applies the scaffold padding through its modifier.
                CommonComponents.EmptyState(
                    emoji = CategoryFieldStrings.supportEmptyEmoji,
                    title = "No support tickets",
                    subtitle = "Need help? Create a ticket and we'll get back to you",
                    content = composableLambda(
                        composer,
                        248926426,
                        true,
                        ScreenContentLambda(8, onCreateTicketTab),
                    ),
                    modifier = Modifier.padding(paddingValues),
                    composer = composer,
                    changed = 3510,
                    mask0 = 0,
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-198308007)
                // The list fills the available space inside the scaffold padding, and its items
                // get 16 dp of content padding.
                val modifier =
                    Modifier.fillMaxSize()
                        .padding(paddingValues)
                val contentPadding = PaddingValues(16.dp)
                val verticalArrangement =
                    androidx.compose.foundation.text.modifiers.a_2.h(12, Arrangement, composer, -198307708)
                // The content lambda is rebuilt only when the State holder or the onTicketClick
                // instance changes; it receives the holder itself, not its current value.
                val stateChanged = composer.changed(state)
                val onTicketClickChanged = composer.changedInstance(onTicketClick)
                val invalid = stateChanged or onTicketClickChanged
                var rememberedContent = composer.rememberedValue()
                if (invalid || rememberedContent == Composer.Empty) {
                    rememberedContent = VariantRowLambda(8, state, onTicketClick)
                    composer.updateRememberedValue(rememberedContent)
                }
                val content = rememberedContent as LazyListScope.() -> Unit
                composer.endReplaceableGroup()
                LazyColumn(
                    modifier,
                    null,
                    contentPadding,
                    false,
                    verticalArrangement,
                    null,
                    null,
                    false,
                    content,
                    composer,
                    24960,
                    234,
                )
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
