/*
 * Draws a person-add icon in the primary app color, which screen readers announce as Link Account.
 */
package app.ui.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.ui.theme.AppColors

/**
 * One top-level lambda instance that every caller shares.
 */
val LinkAccountIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.PersonAdd,
        contentDescription = "Link Account",
        tint = AppColors.Primary
    )
}
