/*
 * Builds a small composable that stacks a point amount over a label, centred with tight padding.
 * The caller chooses the amount, the label text and whether the amount is bold. The label always
 * uses the accent colour and bold weight.
 */
package app.ui.game

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors.Accent as LabelColor

/**
 * Returns a lambda instead of emitting UI, so the result can be passed as slot content; for
 * example, an amount of 50 shows "50pt".
 */
fun PointsLabelContent(
    amount: Int,
    label: String,
    bold: Boolean,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "${amount}pt",
            fontSize = 10.sp,
            fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
        )
        Text(
            text = label,
            color = LabelColor,
            fontSize = 9.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
