/*
 * Stacks two floating action buttons in a right-aligned column with 12 dp between them. A small
 * purple button sits above a regular one in the app's primary colour. Each click goes straight to
 * its callback, and each label comes from ButtonLabels.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.ui.theme.AppColors

@Composable
fun SellerProductsFabColumn(
    smallFabContent: () -> Unit,
    fabContent: () -> Unit
) {
    androidx.compose.foundation.layout.Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.End
    ) {
        // The small button has 12 dp corners, while the main one below has 16 dp.
        SmallFloatingActionButton(
            onClick = smallFabContent,
            shape = RoundedCornerShape(12.dp),
            containerColor = Color(0xFF7C3AED),
            contentColor = Color.White,
            content = ButtonLabels.smallFabLabel
        )

        FloatingActionButton(
            onClick = fabContent,
            shape = RoundedCornerShape(16.dp),
            containerColor = AppColors.primary,
            contentColor = Color.White,
            content = ButtonLabels.fabLabel
        )
    }
}
