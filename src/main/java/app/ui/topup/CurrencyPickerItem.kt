/*
 * Draws a right-aligned group of outlined buttons, one for each currency code, and styles the
 * chosen one differently. Tapping a button writes that code into the caller's shared
 * selectedCurrency state. Because the state is read during composition, each write recomposes this
 * item and restyles the buttons. Being an extension on LazyItemScope, it can only be called from
 * inside a lazy list item block.
 */
package app.ui.topup

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun LazyItemScope.CurrencyPickerItem(
    selectedCurrency: MutableState<String>,
) {
    // The outer row fills the width and uses End arrangement, so the inner button group stays
    // pinned to the right edge, inside the 16dp horizontal padding.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.End,
    ) {
        // One toggle button per supported currency
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each code is both the button label and the value stored in the state. Selection is
            // an exact string match, so a stored code not in this list, or in a different case,
            // leaves every button unselected.
            val items = listOf(
                "BND",
                "MYR",
            )
            for (c in items) {
                // For example, if the state holds "MYR", this is false for BND and true for MYR.
                // Reading .value here is what makes a state change recompose the row.
                val isSelected = selectedCurrency.value == c
                // The click lambda captures this iteration's c, so each button writes its own
                // code. Clicking the already-selected button writes the same value again, so the
                // selection cannot be cleared from here.
                OutlinedButton(
                    onClick = { selectedCurrency.value = c },
                    colors =
                        ButtonDefaults.outlinedButtonColors(
                            containerColor =
                                if (isSelected) {
                                    // The selected fill is the accent at 12% alpha. It is a light
                                    // tint behind the text and border, which use the full-strength
                                    // accent.
                                    accentColor.copy(
                                        alpha = 0.12f,
                                    )
                                } else {
                                    Color.Transparent
                                },
                            contentColor =
                                if (isSelected) {
                                    accentColor
                                } else {
                                    // Unselected text uses a fixed ARGB constant that does not
                                    // follow accentColor.
                                    Color(0xFF4B5563)
                                },
                        ),
                    shape = RoundedCornerShape(20.dp),
                    border =
                        BorderStroke(
                            width =
                                if (isSelected) {
                                    // Selection is shown by border width as well as color: 2dp
                                    // when chosen, 1dp otherwise.
                                    2.dp
                                } else {
                                    1.dp
                                },
                            color =
                                if (isSelected) {
                                    accentColor
                                } else {
                                    Color(0xFFD1D5DB)
                                },
                        ),
                    content = {
                        Text(
                            text = c,
                            fontWeight =
                                if (isSelected) {
                                    // The label weight also switches, so the chosen code stands
                                    // out even without the color change.
                                    FontWeight.Bold
                                } else {
                                    FontWeight.Medium
                                },
                            fontSize = 13.sp,
                        )
                    },
                )
            }
        }
    }
}
