/*
 * Builds a lazy-list item lambda for the empty state: a centred icon, a message and a button. The
 * caller's onAddClick goes straight to the button, so this code holds no state of its own.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.AppTheme

// Shown in the products list when the seller has no products
fun EmptyProductsItem(onAddClick: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth().padding(top = 80.dp),
        contentAlignment = Alignment.Center
    ) {
        // The column centres its children horizontally, while the outer Box, full width with 80dp
        // top padding, centres the column itself.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A decorative 64dp icon tinted with the theme's tertiary text colour; the null
            // description keeps it out of accessibility output.
            Icon(
                Icons.Filled.Inventory2,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = AppTheme.colors.textTertiary
            )
            Spacer(Modifier.height(12.dp))
            Text(
                "No products found",
                color = AppTheme.colors.textSecondary,
                fontWeight = FontWeight.Medium
            )
            Spacer(Modifier.height(16.dp))
            // The button colour comes from the fixed AppColors palette rather than AppTheme, and
            // its label is drawn by EmptyStateButtonContent.
            Button(
                onClick = onAddClick,
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.secondary),
                content = { EmptyStateButtonContent() }
            )
        }
    }
}
