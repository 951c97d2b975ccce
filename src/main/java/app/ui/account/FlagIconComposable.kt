package app.ui.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object FlagIconComposable : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        Icon(
            imageVector = Icons.Default.Flag,
            contentDescription = null,
        )
    }
}
