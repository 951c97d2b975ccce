package app.ui.rental

import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.imagecrop.ScreenActionLambda
import app.ui.theme.AppColors

@Composable
fun FilterChipItem(
    items: List<Pair<String?, String>>,
    index: Int,
    itemContent: (String?, String?, String?) -> Unit,
    selectedState: MutableState<String?>,
    secondaryState: MutableState<String?>,
    tertiaryState: MutableState<String?>,
) { val (value, label) = items[index]; val isSelected = selectedState.value == value
                    FilterChip(
                        selected = isSelected,
                        onClick = remember(value, itemContent) {
                            ScreenActionLambda(
                                value,
                                itemContent,
                                selectedState,
                                secondaryState,
                                tertiaryState,
                                4
                            )
                        },
                        label = { Text(label) },
                        colors = FilterChipDefaults.filterChipColors(
                            selectedContainerColor = TextConstants.GradientStart,
                            selectedLabelColor = AppColors.textPrimary
                        )
                    ) }
