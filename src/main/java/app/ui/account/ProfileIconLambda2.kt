/*
 * Draws the filled person icon; a null description makes accessibility services skip it as
 * decorative.
 */
package app.ui.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val ProfileIconLambda2: @Composable () -> Unit = {
    Icon(Icons.Filled.Person, contentDescription = null)
}
