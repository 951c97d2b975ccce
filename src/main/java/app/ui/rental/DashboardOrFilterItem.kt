package app.ui.rental

import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.account.AddAccountClickHandler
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
        0 -> {
            @Suppress("UNCHECKED_CAST")
            FilterChip(
                selected = (selectedState as MutableState<String?>).value == null,
                onClick = remember(content) {
                    AddAccountClickHandler(
                        content as (String?, String?, String?) -> Unit,
                        selectedState as MutableState<String?>,
                        secondaryState as MutableState<String?>,
                        tertiaryState as MutableState<String?>,
                        2
                    )
                },
                label = content_ref_placeholder,
                colors = FilterChipDefaults.filterChipColors(
                    selectedContainerColor = TextConstants.GradientStart,
                    selectedLabelColor = AppColors.textPrimary
                )
            )
        }

        else -> {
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

// Label of the chip that is selected when no value is chosen.
private val content_ref_placeholder: @Composable () -> Unit = {}
