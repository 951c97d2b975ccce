package app.ui.topup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renroro.app.ui.viewmodel.TopupUiState
import com.renroro.app.ui.viewmodel.TopupViewModel
import kotlin.jvm.internal.Lambda

/**
 * Carries the top-up screen's state holders, callbacks and view model, and can be called as a
 * three-argument function taking the content padding, the composer and a changed-flags mask. Each
 * call forwards every captured value unchanged to TopupLazyListBuilder.
 */
class TopupListContent(
    val canSubmit: Boolean,
    val amountState: MutableState<String>,
    val onAmountChange: () -> Unit,
    val uiState: State<TopupUiState>,
    val viewModel: TopupViewModel,
    services: List<String>,
    val selectedServiceState: MutableState<String>,
    val priceState: MutableState<String>,
    val playerIdState: MutableState<String>,
    val errorState: MutableState<String>,
    val dialogState: MutableState<String>,
    val sheetState: MutableState<Boolean>,
    val onDismiss: () -> Unit
) : Lambda<Unit>(3), (PaddingValues, Composer, Int) -> Unit {
    /**
     * Stored from the constructor parameter so that invoke can pass the service list to the list
     * builder.
     */
    val services: List<String> = services

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        var i = changed
        // If the caller left the padding bits of the mask unset, the padding is compared with the
        // previous composition, and the result is recorded as 4 when it changed or 2 when it did
        // not.
        if ((i and 0xe) == 0) {
            i = i or if (composer.changed(padding)) 4 else 2
        }
        // When the masked flags equal 18 and the composer allows skipping, the whole group is
        // skipped and the previous output is kept.
        if ((i and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd();
            return
        }
        // The trace start and end calls are guarded by the same check, so they stay paired while
        // tracing is active.
        if (isTraceInProgress()) {
            traceEventStart(
                -1416437910,
                i,
                -1,
                "com.renroro.app.ui.screens.topup.TopupScreen.<anonymous> (TopupScreen.kt:185)"
            )
        }
        // The list fills the available space, is inset by the given padding, and uses no spacing
        // between items.
        LazyColumn(
            Modifier.fillMaxSize().padding(padding),
            null,
            null,
            false,
            Arrangement.spacedBy(0.dp),
            null,
            null,
            false,
            TopupLazyListBuilder(
                canSubmit,
                amountState,
                onAmountChange,
                uiState,
                viewModel,
                services,
                selectedServiceState,
                priceState,
                playerIdState,
                errorState,
                dialogState,
                sheetState,
                onDismiss
            ),
            composer,
            24576,
            238
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
