/*
 * Exposes a flag icon without a content description as a plain function that takes a Composer and
 * an int.
 */
package app.ui.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object FlagIconComposable : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Flag,
            contentDescription = null,
        )
    }

    /**
     * The composable lambda is cast to that function type, and both arguments are passed on
     * unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        (content as (Composer, Int) -> Unit)(p1, p2)
    }
}
