/*
 * Supplies the empty state for an orders lazy list: a receipt icon above a "No orders found" line,
 * centred horizontally and pushed 80 dp below the top. The composable is private, so other files
 * reach it only through the internal lambda.
 */
package app.ui.seller

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.ui.theme.AppTheme

/**
 * The LazyItemScope receiver lets this lambda be passed where item content is expected. Invoking
 * it forwards that scope to the placeholder.
 */
internal val orderEmptyStateLambda: @Composable LazyItemScope.() -> Unit = {
    EmptyOrdersPlaceholder()
}

@Composable
private fun LazyItemScope.EmptyOrdersPlaceholder() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 80.dp),
        contentAlignment = Alignment.Center
    ) {
        androidx.compose.foundation.layout.Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With a null contentDescription, accessibility services skip the icon and read only
            // the text below it.
            Icon(
                imageVector = Icons.Filled.Receipt,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = AppTheme.colors.textTertiary
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = "No orders found",
                color = AppTheme.colors.textSecondary,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
