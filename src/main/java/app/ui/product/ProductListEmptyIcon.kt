/*
 * Wraps a decorative 64 dp inventory icon, tinted with the theme's tertiary text color, in a
 * callable object that takes a Composer and an Int of change flags. invoke casts the stored
 * composable lambda to a two-argument function and passes both values through unchanged, so
 * callers must supply the composer that is currently composing.
 */
package app.ui.product

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import theme.LocalAppColors

class ProductListEmptyIcon(
    arity: Int,
) : Lambda<Unit>(arity), Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Inventory2,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = LocalAppColors.current.textTertiary
        )
    }

    // Runs the composable body with the caller's composer and change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        (content as Any as Function2<Composer, Int, Unit>)(p1, p2)
    }

    companion object {
        @JvmField
        val INSTANCE = ProductListEmptyIcon(2)
    }
}
