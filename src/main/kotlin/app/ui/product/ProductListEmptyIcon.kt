/*
 * Draws a 64 dp inventory icon with no content description, tinted in the theme's tertiary text
 * color. The companion exposes one shared instance, since nothing here depends on input.
 */
package app.ui.product

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalAppColors

class ProductListEmptyIcon(
    arity: Int,
) {
    @Composable
    operator fun invoke() {
        // The tint is read from LocalAppColors during composition, so it follows whichever color
        // scheme is provided above this call.
        Icon(
            imageVector = Icons.Filled.Inventory2,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = LocalAppColors.current.textTertiary
        )
    }

    /**
     * Holds a single reusable instance of this stateless icon.
     */
    companion object {
        @JvmField
        val INSTANCE = ProductListEmptyIcon(2)
    }
}
