package app.ui.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.compose.ComposableFunction2
import app.ui.theme.AppColors

internal object CloseIconLambda : ComposableFunction2 {
    override fun invoke(p1: Composer?, p2: Int) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Close Ticket",
            tint = AppColors.LocalColors.current.textSecondary
        )
    }
}
