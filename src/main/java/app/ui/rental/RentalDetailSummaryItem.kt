package app.ui.rental

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renroro.app.ui.viewmodel.RentalDetailUiState

/** Lazy list item that shows the inquiry form of the rental detail screen. */
internal fun RentalDetailSummaryItem(
    uiState: RentalDetailUiState,
    expanded: Boolean,
    onSelect: (String, String, String?, String?) -> Unit,
    onAction: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    InquiryForm(uiState, expanded, onSelect, onAction)
}
