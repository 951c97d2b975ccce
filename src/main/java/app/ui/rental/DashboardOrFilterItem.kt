/*
 * Renders one lazy-list item chosen by an integer kind: kind 0 draws the "All" filter chip, and
 * any other kind draws a TaskCompletionCard. Every payload arrives as Any and is cast inside its
 * branch, so callers must pass the types that branch expects or composition throws a
 * ClassCastException. PropertyKeySelectorHolder captures the callback, three states and kind, and
 * forwards them when invoked.
 */
package app.ui.rental

import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import app.ui.account.FormSubmitAction
import app.ui.seller.TaskCompletionCard
import app.ui.theme.AppColors
import com.renroro.app.data.model.TaskCompletion

@Composable
fun DashboardOrFilterItem(
    kind: Int,
    content: Any,
    selectedState: Any,
    secondaryState: Any,
    tertiaryState: Any,
) {
    when (kind) {
        // The chip shows as selected only while the first state holds null, meaning no specific
        // type is chosen.
        0 -> {
            @Suppress("UNCHECKED_CAST")
            FilterChip(
                selected = (selectedState as MutableState<String?>).value == null,
                onClick = remember(content) {
                    // Keyed on content, so the same click handler survives recompositions until
                    // the callback itself changes.
                    FormSubmitAction(
                        content as (String?, String?, String?) -> Unit,
                        selectedState as MutableState<String?>,
                        secondaryState as MutableState<String?>,
                        tertiaryState as MutableState<String?>,
                        2
                    )
                },
                label = { Text("All") },
                colors = FilterChipDefaults.filterChipColors(
                    selectedContainerColor = RentalGreen,
                    selectedLabelColor = AppColors.textPrimary
                )
            )
        }

        else -> {
            // In this branch the three state slots carry () -> Unit callbacks rather than
            // MutableState, so the same parameters mean different things per kind.
            @Suppress("UNCHECKED_CAST")
            TaskCompletionCard(
                content as TaskCompletion,
                selectedState as (() -> Unit),
                secondaryState as (() -> Unit),
                tertiaryState as () -> Unit
            )
        }
    }
}

// The "All" chip heading the rental list's property type filters
class PropertyKeySelectorHolder(
    private val onSelect: Function3<*, *, *, *>,
    private val selectedState: MutableState<*>,
    private val secondaryState: MutableState<*>,
    private val tertiaryState: MutableState<*>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The LazyItemScope is not used; only the captured values reach the item.
        DashboardOrFilterItem(kind, onSelect, selectedState, secondaryState, tertiaryState)
    }
}
